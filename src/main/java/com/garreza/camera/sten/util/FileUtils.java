/*
 * Static file helpers that create folders, copy, delete, format a size for display, and share a
 * file through a FileProvider. Copy, delete and folder creation report failure as false instead of
 * throwing, so callers must check the result.
 */
package com.garreza.camera.sten.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class FileUtils {

    /**
     * Returns true when the folder exists afterwards.
     */
    public static boolean createFolder(String path) {
        File dir = new File(path);
        // isDirectory comes first because mkdirs returns false for a folder that already exists.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean copyFile(String from, String to) {
        // try-with-resources closes both streams even when the copy fails midway. An existing
        // target is truncated and overwritten.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 only at end of file. Writing n bytes, not the whole buffer, keeps
            // the last partial chunk exact.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean delFile(String path) {
        return new File(path).delete();
    }

    /**
     * The size as text, e.g. "512B", "1.50KB", "2.25MB".
     */
    public static String getFileSize(File file) {
        // A null file counts as 0 bytes and gives "0B".
        long size = file == null ? 0 : file.length();
        if (size < 1024) return size + "B";
        // 1536 bytes gives "1.50KB". Locale.US keeps the decimal point a dot on every device.
        if (size < 1024 * 1024) return String.format(Locale.US, "%.2fKB", size / 1024f);
        return String.format(Locale.US, "%.2fMB", size / 1024f / 1024f);
    }

    /**
     * Offers the file to other apps through the app's FileProvider.
     */
    public static void shareFile(Context context, File file) {
        // The authority must match the FileProvider declared for this package, or getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this flag the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
