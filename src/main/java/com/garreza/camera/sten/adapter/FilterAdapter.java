/*
 * Shows each filter type as a thumbnail and name looked up through FilterTypeHelper, and marks the
 * row chosen through BaseCheckPositionAdapter.
 */
package com.garreza.camera.sten.adapter;

import androidx.annotation.Nullable;

import com.garreza.camera.sten.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zero.magicshow.common.utils.FilterTypeHelper;
import com.zero.magicshow.core.filter.utils.MagicFilterType;

import java.util.List;

public class FilterAdapter extends BaseCheckPositionAdapter<MagicFilterType, BaseViewHolder> {

    public FilterAdapter(@Nullable List<MagicFilterType> data) {
        super(R.layout.item_filter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MagicFilterType item) {
        helper.setImageResource(R.id.qiv2_item, FilterTypeHelper.FilterType2Thumb(item));
        helper.setText(R.id.tv_item, FilterTypeHelper.FilterType2Name(item));

        // The mark view is removed from layout on every row except the one whose index in the data
        // equals baseCheckPosition.
        helper.setGone(R.id.iv_item, baseCheckPosition != getItemPosition(item));
    }
}
