/*
 * Base for quick adapters that mark a single checked row, whose index is kept in baseCheckPosition
 * for subclasses to read in convert.
 */
package com.garreza.camera.sten.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * Starts at 0, so the first row shows as checked before any selection.
     */
    protected int baseCheckPosition = 0;

    public BaseCheckPositionAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Returns false with no refresh when the position is already checked; otherwise both the old
     * and new rows are rebound so the mark moves.
     */
    public boolean updateCheckPosition(int position) {
        if (baseCheckPosition == position) {
            return false;
        }

        int old = baseCheckPosition;
        baseCheckPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(baseCheckPosition);

        return true;
    }

    public int getBaseCheckPosition() {
        return baseCheckPosition;
    }
}
