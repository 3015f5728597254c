/*
 * Binds watermark models to rows showing an open or closed icon from the model's state, plus its
 * title and description.
 */
package com.garreza.camera.sten.adapter;

import androidx.annotation.Nullable;

import com.garreza.camera.sten.R;
import com.garreza.camera.sten.entity.WatermarkModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class WatermarkEditorAdapter extends BaseQuickAdapter<WatermarkModel, BaseViewHolder> {

    public WatermarkEditorAdapter(@Nullable List<WatermarkModel> data) {
        super(R.layout.item_watermark_editor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WatermarkModel item) {
        // Both branches set an icon, so a reused row always matches the current item's isOpen
        // state.
        if (item.isOpen()) {
            helper.setImageResource(R.id.iv_item, R.mipmap.ic_watermark_open);
        } else {
            helper.setImageResource(R.id.iv_item, R.mipmap.ic_watermark_close);
        }

        helper.setText(R.id.tv_item1, item.getTitle());
        helper.setText(R.id.tv_item2, item.getDes());
    }
}
