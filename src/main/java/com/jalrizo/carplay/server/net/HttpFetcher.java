/*
 * Blocking HTTP GET helper: one shared OkHttp client sends the request, and the body comes back
 * either as raw text when String.class is asked for or bound by Gson to the given class. Every
 * failure path, whether a non-2xx status, an I/O error or bad JSON, ends in null, so callers only
 * need a null check.
 */
package com.jalrizo.carplay.server.net;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jalrizo.log.DriveKitLogger;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpFetcher {
    /**
     * Volatile together with the double check in getInstance, so only one fetcher, and so one
     * OkHttp client, is created.
     */
    private static volatile HttpFetcher instance;
    private OkHttpClient client = new OkHttpClient();

    private HttpFetcher() {
    }

    public static HttpFetcher getInstance() {
        if (instance == null) {
            synchronized (HttpFetcher.class) {
                if (instance == null)
                    instance = new HttpFetcher();
            }
        }
        return instance;
    }


    public final <T> T fetch(String url, Class<T> tClass) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        // execute blocks the calling thread, and try-with-resources closes the response on every
        // path.
        try (Response response = client.newCall(request).execute()) {
            if (response != null && response.isSuccessful()) {
                String json = response.body().string();
                DriveKitLogger.debug("HttpClient", "sync white app from server[" + url + "] [result: " + json + "]");
                if (tClass == String.class) {
                    return (T) json;
                } else {
                    return new Gson().fromJson(json, tClass);
                }
            }
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
        }
        return null;
    }

}
