/*
 * Binds each media item to a row showing a thumbnail, name, size and pixel dimensions, with a view
 * that removes that item from the list when tapped.
 */
package com.garreza.camera.sten.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.garreza.camera.sten.R;
import com.garreza.camera.sten.entity.MediaModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CompressPicturesAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    private int checkPosition = 0;

    public CompressPicturesAdapter(@Nullable List<MediaModel> data) {
        super(R.layout.item_compress_pictures, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        ImageView imageView = helper.getView(R.id.iv_item1);
        Glide.with(getContext()).load(item.getPath()).placeholder(R.mipmap.icon_default).into(imageView);
        // Removal is by the item itself rather than a position captured at bind time, so it still
        // hits the right row after earlier removals shift indices.
        helper.getView(R.id.iv_item2).setOnClickListener(v -> remove(item));
        helper.setText(R.id.tv_item1, item.getName());
        helper.setText(R.id.size, item.getSize());
        // For height 1080 and width 720 the label reads "高=1080宽=720".
        helper.setText(R.id.xiangsu, "高=" + item.getHeight() + "宽=" + item.getWidth());
    }

    /**
     * Returns a new list, so adding to or removing from it leaves the adapter's own data
     * unchanged.
     */
    public ArrayList<MediaModel> getArrayListData() {
        return new ArrayList<>(getData());
    }
}
