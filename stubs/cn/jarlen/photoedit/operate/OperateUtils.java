/*
 * Stand-in for the cn.jarlen photo-edit library (OperateUtils): fits a picture into a view.
 */
package cn.jarlen.photoedit.operate;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

public class OperateUtils {

    public OperateUtils(Activity activity) {
    }

    /** Scales the bitmap to the largest size that fits the view, keeping its aspect ratio. */
    public Bitmap compressionFiller(Bitmap bitmap, View view) {
        float scale = Math.min((float) view.getWidth() / bitmap.getWidth(),
                (float) view.getHeight() / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
