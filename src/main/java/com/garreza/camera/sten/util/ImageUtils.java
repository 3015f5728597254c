/*
 * Saves bitmaps as JPEG files named by the time of the save, in the folder App supplies.
 */
package com.garreza.camera.sten.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.garreza.camera.sten.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageUtils {

    public static String getTimeStamp() {
        // Millisecond precision keeps saves made in different milliseconds apart; two in the same
        // millisecond would share a name and the later one would overwrite the earlier.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }

    /**
     * Writes the bitmap as a JPEG into Pictures/<app_name> and returns the file, or null on failure.
     */
    public static File saveBitmapJPG(Context context, Bitmap bitmap) {
        File file = new File(App.getContext().getImgPath(), "IMG_" + getTimeStamp() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 asks for the least JPEG compression, so files are large.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
