/*
 * Shows sticker images whose list of drawable resource ids comes from ThisUtils.getSticker, taken
 * once when the adapter is built.
 */
package com.garreza.camera.sten.adapter;

import com.garreza.camera.sten.R;
import com.garreza.camera.sten.util.ThisUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StickerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public StickerAdapter() {
        super(R.layout.item_sticker, ThisUtils.getSticker());
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Each item is used directly as a drawable resource id.
        helper.setImageResource(R.id.iv_item, item);
    }
}
