/*
 * Points every RxHttp request at one base address and gives it an OkHttp client whose connect,
 * read and write steps each fail after 10 seconds. Both are rebuilt on every init call, and init
 * must run before any request is made; until then getServerUrl returns null.
 */
package com.garreza.camera.sten.util;

import android.content.Context;

import com.garreza.camera.sten.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.RxHttp;

/**
 * Sets up the HTTP client for the backend. The address is the string resource server_url, which the
 * JVM system property "server.url" overrides; it ends with "/".
 */
public class RxHttpManager {

    private static String serverUrl;

    public static void init(Context context) {
        serverUrl = System.getProperty("server.url", context.getString(R.string.server_url));
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        RxHttp.init(client, serverUrl);
    }

    public static String getServerUrl() {
        return serverUrl;
    }
}
