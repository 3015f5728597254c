package com.garreza.camera.sten.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.garreza.camera.sten.R;
import com.garreza.camera.sten.entity.ArticleModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Binds article models to rows holding an image loaded from the item's img field and the item's
 * title text, using the item_tab2_2 layout.
 */
public class Tab2Adapter2 extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public Tab2Adapter2(@Nullable List<ArticleModel> data) {
        super(R.layout.item_tab2_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        // The ic_empty placeholder is shown while Glide loads item.img into the row's image view.
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img));

        helper.setText(R.id.title, item.title);
    }
}
