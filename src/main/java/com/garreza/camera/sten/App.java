/*
 * Application subclass that stores itself in a static field, then initialises QMUI swipe-back,
 * RxHttpManager, LitePal, MagicParams and Umeng pre-init with this context, after MultiDex has
 * been installed. It also builds storage paths. Cache paths start from the external cache
 * directory when it exists, otherwise the internal one. Media paths are a public Pictures, Movies,
 * Music or Downloads directory plus an app-name subfolder. Every getter except getCachePath asks
 * FileUtils to create its folder before returning the path.
 */
package com.garreza.camera.sten;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.garreza.camera.sten.ad.AdConfig;
import com.garreza.camera.sten.util.FileUtils;
import com.garreza.camera.sten.util.RxHttpManager;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;
import com.zero.magicshow.common.utils.MagicParams;

import java.io.File;

import org.litepal.LitePal;

public class App extends Application {

    /**
     * Null until onCreate runs; after that, getContext hands out this one instance.
     */
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the initialisers below, so anything they reach that calls getContext
        // already gets this instance.
        context = this;
        QMUISwipeBackActivityManager.init(this);
        RxHttpManager.init(this);
        LitePal.initialize(this);
        MagicParams.context = this;
        UMConfigure.preInit(this, AdConfig.UmengId,getString(R.string.channel));
    }

    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so secondary dex files are loaded before any
        // initialiser there needs their classes.
        super.attachBaseContext(base);
        MultiDex.install(this); //多dex分包方法
    }

    public String getCachePath() {
        File cacheFile = getExternalCacheDir();
        // Falls back to the internal cache when getExternalCacheDir returns null or the directory
        // is absent.
        if (cacheFile != null && cacheFile.exists()) {
            return cacheFile.getAbsolutePath();
        } else {
            return getCacheDir().getAbsolutePath();
        }
    }

    public String getCacheTempPath() {
        // For example, an external cache of /x/cache gives /x/cache/temp; folder creation is
        // attempted on every call.
        String tempPath = getCachePath() + "/temp";
        FileUtils.createFolder(tempPath);
        return tempPath;
    }

    public String getDatabasePath() {
        String tempPath = getCachePath() + "/databases";
        // Prints createFolder's result; the path is returned whether or not creation worked.
        System.out.println(FileUtils.createFolder(tempPath));
        return tempPath;
    }

    public String getImgPath() {
        // For example, an app_name of Cam gives the public Pictures path followed by /Cam.
        String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(savePath));
        return savePath;
    }

    public String getVideoPath() {
        String tempPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(tempPath));
        return tempPath;
    }

    public String getAudioPath() {
        String tempPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(tempPath));
        return tempPath;
    }

    public String getDownloadPath() {
        String tempPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(tempPath));
        return tempPath;
    }


}
