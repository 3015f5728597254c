/*
 * Lists font asset paths as selectable rows. Row 0 stands for the system font. Every other row
 * shows sample text, and its typeface is loaded from assets on a background thread and applied on
 * the main thread. The row at baseCheckPosition gets the selected background and white text.
 */
package com.garreza.camera.sten.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garreza.camera.sten.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TypefaceAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    public TypefaceAdapter(@Nullable List<String> data) {
        super(R.layout.item_typeface, data);
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView view = helper.getView(R.id.tv_item);
        // The index comes from looking the path up in the data, so duplicate paths resolve to the
        // first one.
        int position = getItemPosition(item);
        // Rows are reused: a font loaded late applies only if the row still shows its item.
        view.setTag(item);
        // Row 0 always shows the default typeface, and its string is never loaded as an asset.
        if (position == 0) {
            view.setText("系统字体");
            view.setTypeface(Typeface.DEFAULT);
        } else {
            // Each bind of a non-first row starts a new thread, even if the same font was loaded
            // before.
            view.setText("示例文字");
            // Load the font off the main thread, then apply it on the main thread
            new Thread(() -> {
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), item);
                // A Handler on the main looper makes setTypeface run on the UI thread, which owns
                // the view.
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (item.equals(view.getTag())) {
                            view.setTypeface(typeface);
                        }
                    }
                }.sendEmptyMessage(0);
            }).start();
        }

        // Both branches set background and text color, so a reused row never keeps the style of
        // the row it last showed.
        if (position == baseCheckPosition) {
            view.setBackgroundResource(R.mipmap.ic_txt_style_c);
            view.setTextColor(Color.WHITE);
        } else {
            view.setBackgroundResource(R.mipmap.ic_txt_style);
            view.setTextColor(Color.BLACK);
        }
    }
}
