/*
 * Stand-in for the MagicShow camera and filter library: the filtered camera preview. Its
 * "device" frame is a generated colour gradient; takePicture hands back a filtered copy.
 */
package com.zero.magicshow.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zero.magicshow.core.filter.utils.MagicFilterType;

public class MagicCameraView extends ImageView {
    public static final int FRAME_WIDTH = 480;
    public static final int FRAME_HEIGHT = 640;

    public interface OnPictureTakenListener {
        void onPictureTaken(Bitmap bitmap);
    }

    private MagicFilterType filter = MagicFilterType.NONE;

    public MagicCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setImageBitmap(frame());
    }

    public void setFilter(MagicFilterType filter) {
        this.filter = filter;
        setImageBitmap(frame());
    }

    public void takePicture(OnPictureTakenListener listener) {
        listener.onPictureTaken(frame());
    }

    /** A new frame from the stand-in device: red grows left to right, green top to bottom. */
    private Bitmap frame() {
        int[] pixels = new int[FRAME_WIDTH * FRAME_HEIGHT];
        for (int y = 0; y < FRAME_HEIGHT; y++) {
            for (int x = 0; x < FRAME_WIDTH; x++) {
                pixels[y * FRAME_WIDTH + x] = 0xff000000 | (255 * x / FRAME_WIDTH) << 16
                        | (255 * y / FRAME_HEIGHT) << 8 | 160;
            }
        }
        filter.apply(pixels);
        Bitmap bitmap = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, FRAME_WIDTH, 0, 0, FRAME_WIDTH, FRAME_HEIGHT);
        return bitmap;
    }
}
