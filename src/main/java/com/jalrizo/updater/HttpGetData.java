package com.jalrizo.updater;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

public class HttpGetData {

    private static final int RETRY_TIMES = 3;

    /**
     * retry for 3 times
     *
     * @param url
     * @return
     */
    public InputStream executeHttpGetWithRetry(String url) {
        InputStream ins = null;
        // A null or empty url skips all attempts and returns null.
        if (!TextUtils.isEmpty(url)) {
            // Up to three attempts with no delay between them; stops at the first non-null stream.
            for (int i = 0; i < RETRY_TIMES; i++) {
                if ((ins = executeHttpGet(url)) != null) {
                    break;
                }
            }
        }//if end
        return ins;
    }

    /**
     * execute Http get request
     *
     * @param url : request url
     * @return : response stream, or null on failure
     */
    public InputStream executeHttpGet(String url) {
        InputStream ins = null;
        try {
            URL aurl = new URL(url);
            // Any failure, including a malformed URL, is swallowed and returned as null, which is
            // what drives the retry loop.
            ins = aurl.openStream();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ins;
    }

    /**
     * get data from http get inputStream
     *
     * @param ins
     * @param charset
     * @return data string, or null if the stream is null
     */
    public static String getDataFrom(InputStream ins, String charset) {
        try {
            if (ins != null) {
                StringBuffer sb = new StringBuffer();
                // The caller keeps ownership of ins and must close it; nothing here closes the
                // stream or the reader.
                InputStreamReader reader = new InputStreamReader(ins, charset);
                char[] buffer = new char[1024 * 10];
                int len = 0;
                while ((len = reader.read(buffer)) > 0) {
                    sb.append(buffer, 0, len);
                }
                return sb.toString();
            }
            return null;
        } catch (Throwable e) {
            // IOException or an unsupported charset escapes unchecked, though the method declares
            // no throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * close inputStream
     *
     * @param ins
     */
    public static void close(InputStream ins) {
        if (ins != null) {
            try {
                ins.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original exception is thrown unchanged; the
        // return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
