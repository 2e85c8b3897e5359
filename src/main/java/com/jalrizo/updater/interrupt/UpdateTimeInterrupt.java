/*
 * When the Version in the Bundle reports no update needed, the Bundle's MD5 value is saved as the
 * last md5. Otherwise the Bundle is returned untouched.
 */
package com.jalrizo.updater.interrupt;

import android.content.Context;
import android.os.Bundle;

import com.jalrizo.updater.UpdateSharedPreference;
import com.jalrizo.updater.Version;

/**
 * 如果不需要更新，则保存本次的md5
 */
public class UpdateTimeInterrupt implements Interrupt {

    @Override
    public Bundle interrupt(Bundle data, Context context) {
        Version version = InterruptUtil.bParcelable(data, Version.class);
        if (version != null && !version.isNeedUpdate()) {
            // This is null unless an earlier step put MD5, and that null is then passed to
            // setUploadMd5.
            String md5 = InterruptUtil.bString(data, InterruptUtil.MD5);
            UpdateSharedPreference.getInstance(context).setUploadMd5(md5);
        }
        return data;
    }
}
