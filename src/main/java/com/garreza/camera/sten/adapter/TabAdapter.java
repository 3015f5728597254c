/*
 * Binds tab models to rows holding an image loaded from the item's img field and a title.
 */
package com.garreza.camera.sten.adapter;

import android.widget.ImageView;

import com.garreza.camera.sten.R;
import com.garreza.camera.sten.entity.TabModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TabAdapter extends BaseQuickAdapter<TabModel, BaseViewHolder> {

    public TabAdapter(List<TabModel> data) {
        super(R.layout.item_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabModel item) {
        // The ic_defult placeholder fills the image until Glide finishes loading item.img.
        Glide.with(getContext())
                .load(item.img).placeholder(R.mipmap.ic_defult)
                .into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}
