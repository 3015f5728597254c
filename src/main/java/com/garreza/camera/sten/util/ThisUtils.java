/*
 * Static helpers used by several screens: a holder for the latest photo, a whole-file asset
 * reader, and fixed lists of sticker drawable ids and text colours.
 */
package com.garreza.camera.sten.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.garreza.camera.sten.App;
import com.garreza.camera.sten.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public class ThisUtils {

    /**
     * The picture the camera took last, shown and saved by PhotoActivity.
     */
    public static Bitmap currentPhoto;

    /**
     * Reads an asset as UTF-8 text; an empty string when it cannot be read.
     */
    public static String getStringFromAssets(String path) {
        try (InputStream in = App.getContext().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies in 4096-byte chunks until read returns -1; the bytes are decoded only once,
            // at the end, so a UTF-8 character split across two chunks still comes out whole.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static List<Integer> getSticker() {
        // A new fixed-size list on each call; its order decides which index gives which sticker.
        return Arrays.asList(R.drawable.stamp0star, R.drawable.stamp1star, R.drawable.stamp2star,
                R.drawable.stamp3star);
    }

    public static List<Integer> getTxtColor() {
        return Arrays.asList(Color.WHITE, Color.BLACK, Color.RED, 0xffff9800, Color.YELLOW, Color.GREEN,
                Color.BLUE, 0xff9c27b0);
    }
}
