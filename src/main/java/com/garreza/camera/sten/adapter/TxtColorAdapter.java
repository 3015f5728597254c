/*
 * Shows text-color swatches from ThisUtils.getTxtColor and marks the checked one through
 * BaseCheckPositionAdapter.
 */
package com.garreza.camera.sten.adapter;

import com.garreza.camera.sten.R;
import com.garreza.camera.sten.util.ThisUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TxtColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public TxtColorAdapter() {
        super(R.layout.item_txt_color, ThisUtils.getTxtColor());
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setBackgroundColor(R.id.qiv2_item, item);
        // Unchecked rows hide the mark but keep its space. getItemPosition finds the first equal
        // value, so two equal colors both resolve to the first index.
        helper.setVisible(R.id.iv_item, getItemPosition(item) == baseCheckPosition);
    }
}
