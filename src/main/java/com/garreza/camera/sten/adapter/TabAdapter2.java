/*
 * Shows a row per integer item, each used as an image resource id.
 */
package com.garreza.camera.sten.adapter;

import com.garreza.camera.sten.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TabAdapter2 extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public TabAdapter2(List<Integer> data) {
        super(R.layout.item_tab_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The item value is passed straight to setImageResource as a drawable id.
        helper.setImageResource(R.id.img, item);
    }
}
