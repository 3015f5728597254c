/*
 * Shows sticker resource ids from ThisUtils.getSticker, the same source StickerAdapter uses, in
 * the item_watermark layout.
 */
package com.garreza.camera.sten.adapter;

import com.garreza.camera.sten.R;
import com.garreza.camera.sten.util.ThisUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WatermarkAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public WatermarkAdapter() {
        super(R.layout.item_watermark, ThisUtils.getSticker());
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Each item is passed directly to setImageResource as a drawable id.
        helper.setImageResource(R.id.iv_item, item);

    }
}
