/*
 * Binds each media item to a row holding one image, loaded by Glide from the item's path.
 */
package com.garreza.camera.sten.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.garreza.camera.sten.R;
import com.garreza.camera.sten.entity.MediaModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {
    public HomeAdapter(@Nullable List<MediaModel> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        // No placeholder is set, so the image view stays empty until the load finishes.
        Glide.with(getContext())
                .load(item.getPath())
                .into((ImageView) helper.findView(R.id.img));
    }
}
