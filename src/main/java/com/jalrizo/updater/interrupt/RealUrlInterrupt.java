/*
 * Fetches JSON from the address under _URI and replaces _URI with the address the server returns.
 * It sets NEED_UPDATE to 0 when the returned md5 matches the saved one, or to 1 and stores MD5
 * when it differs. Without a _URI, the Bundle passes through unchanged.
 */
package com.jalrizo.updater.interrupt;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalrizo.updater.HttpGetData;
import com.jalrizo.updater.UpdateSharedPreference;

import java.io.InputStream;

import org.json.JSONObject;

public class RealUrlInterrupt implements Interrupt {

    @Override
    public Bundle interrupt(Bundle data, Context context) {
        String uri = InterruptUtil.bString(data, InterruptUtil._URI);
        if (!TextUtils.isEmpty(uri)) {
            InputStream is = new HttpGetData().executeHttpGet(uri);
            //服务器返回的真实下载地址，失败时为null
            String _uri = null;
            try {
                String result = HttpGetData.getDataFrom(is, "UTF-8");
                JSONObject root = new JSONObject(result);
                // A missing key yields an empty string, and an empty md5 below sets neither MD5
                // nor NEED_UPDATE, leaving any earlier values.
                _uri = root.optString(InterruptUtil._URI, "");
                //真实下载地址对应的md5
                String md5 = root.optString(InterruptUtil.MD5, "");
                //判断md5和上一次保存的md5是否一致
                String lastMd5 = UpdateSharedPreference.getInstance(context).getUploadMd5();
                //md5一样则不需要更新
                if (!TextUtils.isEmpty(md5) && md5.equals(lastMd5)) {
                    // kept, so that UpdateTimeInterrupt saves it again
                    data = InterruptUtil.put(data, InterruptUtil.MD5, md5);
                    data = InterruptUtil.put(data, InterruptUtil.NEED_UPDATE, 0);
                } else if (!TextUtils.isEmpty(md5)) {
                    data = InterruptUtil.put(data, InterruptUtil.MD5, md5);
                    //md5不一样需要更新
                    data = InterruptUtil.put(data, InterruptUtil.NEED_UPDATE, 1);
                }
            } catch (Throwable e) {
                //出错时保留已解析到的地址
            } finally {
                HttpGetData.close(is);
            }
            // This runs even after a failure, so if the fetch or parse throws before the uri is
            // read, _URI is overwritten with null.
            data = InterruptUtil.put(data, InterruptUtil._URI, _uri);
        }
        return data;
    }
}
