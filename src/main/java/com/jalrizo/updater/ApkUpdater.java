/*
 * Runs an update check in three steps. checkUpdate fetches and parses the config on a worker
 * thread, onChecked answers on the UI thread with a toast or a download dialog, and download hands
 * the package to the system DownloadManager, whose completion broadcast DownloadCompleteReceiver
 * picks up. In between, the data travels in a Bundle: the before-interrupts may rewrite its uri
 * and add the need-update flag and md5, and the after-interrupts see it with the Version added.
 * The download id and the installed md5 reach the receiver through UpdateSharedPreference.
 */
package com.jalrizo.updater;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.jalrizo.updater.interrupt.CollectionInterrupt;
import com.jalrizo.updater.interrupt.Interrupt;
import com.jalrizo.updater.interrupt.InterruptUtil;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Checks the update config at a url off the main thread, runs the before-interrupts on its "uri",
 * and offers the package found there for download; a verified download goes to the installer.
 */
public final class ApkUpdater {

    private static final String APK_MIME = "application/vnd.android.package-archive";

    private final Activity mActivity;
    private final Context mContext;
    private final String mUrl;
    private final boolean mHint;
    private final String mAppName;
    /**
     * Read when the download finishes, not when it starts. It is false by default, so no check is
     * done unless setIsCheckMd5(true) was called.
     */
    private boolean mCheckMd5;
    /**
     * A string resource id shown as the update dialog's message; set it before an update can be
     * offered.
     */
    private int mVersionMessage;
    /**
     * The before-interrupts' result feeds the Version, while the after-interrupts' result is
     * discarded, so the after-interrupts can only observe or store.
     */
    private final CollectionInterrupt mBeforeInterrupts;
    private final CollectionInterrupt mAfterInterrupts;

    /**
     * @param hint whether the user asked: only then are "no update" and failures shown
     * @param unused its meaning isn't shown by the callers; it is accepted and not used
     */
    public ApkUpdater(Activity activity, String url, boolean hint, String appName, long unused) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mUrl = url;
        mHint = hint;
        mAppName = appName;
        mBeforeInterrupts = new CollectionInterrupt(mContext);
        mAfterInterrupts = new CollectionInterrupt(mContext);
    }

    public void setIsCheckMd5(boolean checkMd5) {
        mCheckMd5 = checkMd5;
    }

    public void setVerisonMessage(int messageRes) {
        mVersionMessage = messageRes;
    }

    public void registerBeforeInterrupt(Interrupt interrupt) {
        mBeforeInterrupts.registerInterrupt(interrupt);
    }

    public void registerAfterInterrupt(Interrupt interrupt) {
        mAfterInterrupts.registerInterrupt(interrupt);
    }

    public void checkUpdate() {
        // The network fetch must stay off the UI thread. The result is posted back with
        // runOnUiThread, so onChecked may touch views.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Version version = fetchVersion();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onChecked(version);
                    }
                });
            }
        }, "apk-updater").start();
    }

    /** Null when the config or the real download address can't be had. */
    private Version fetchVersion() {
        InputStream is = new HttpGetData().executeHttpGetWithRetry(mUrl);
        try {
            JSONObject config = new JSONObject(HttpGetData.getDataFrom(is, "UTF-8"));
            // The bundle starts with only the config's uri field; optString turns a missing field
            // into an empty string.
            Bundle data = InterruptUtil.put(null, InterruptUtil._URI, config.optString(InterruptUtil._URI));
            data = mBeforeInterrupts.execute(data);
            String uri = InterruptUtil.bString(data, InterruptUtil._URI);
            // An empty uri after the interrupts means there is no usable download address, so the
            // check reports failure.
            if (TextUtils.isEmpty(uri)) {
                return null;
            }
            // Only a NEED_UPDATE of exactly 1 offers an update; any other value means no update.
            Version version = new Version(InterruptUtil.bInt(data, InterruptUtil.NEED_UPDATE) == 1, uri,
                    InterruptUtil.bString(data, InterruptUtil.MD5));
            mAfterInterrupts.execute(InterruptUtil.put(data, version));
            // Recorded only when a Version is produced, so failures leave the last check time
            // unchanged.
            UpdateSharedPreference.getInstance(mContext).setLastCheckTime(System.currentTimeMillis());
            return version;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closes the stream on every path, including failures.
            HttpGetData.close(is);
        }
    }

    private void onChecked(final Version version) {
        if (version == null) {
            if (mHint) {
                // With hint on, a failure is told apart: while connected it reads as a failed
                // check, while not connected as no network.
                Toast.makeText(mActivity, isConnected() ? R.string.check_update_fail : R.string.no_network,
                        Toast.LENGTH_SHORT).show();
            }
        } else if (!version.isNeedUpdate()) {
            if (mHint) {
                Toast.makeText(mActivity, R.string.no_updated_version, Toast.LENGTH_SHORT).show();
            }
        } else {
            new AlertDialog.Builder(mActivity)
                    .setTitle(mAppName)
                    .setMessage(mVersionMessage)
                    .setPositiveButton(R.string.update_download, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            download(version);
                        }
                    })
                    .setNegativeButton(R.string.update_cancel, null)
                    .show();
        }
    }

    private boolean isConnected() {
        NetworkInfo info = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private void download(Version version) {
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(version.getUri()));
        request.setTitle(mAppName);
        request.setMimeType(APK_MIME);
        // The file lands in the app's external files under Downloads, named as the app name plus
        // .apk.
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, mAppName + ".apk");
        long id = downloadManager.enqueue(request);
        // The id is stored so the receiver can tell this download's broadcast from the others.
        UpdateSharedPreference.getInstance(mContext).setDownloadId(id);
        // Registered on the application context, so it outlives the activity until it unregisters
        // itself.
        mContext.registerReceiver(new DownloadCompleteReceiver(version.getMd5()),
                new IntentFilter(Constants.DOWNLOAD_COMPLETE));
        Toast.makeText(mActivity, R.string.updating, Toast.LENGTH_SHORT).show();
    }

    /** Installs the finished download when its MD5 is the one the server gave (if checked). */
    private final class DownloadCompleteReceiver extends BroadcastReceiver {

        private final String md5;

        DownloadCompleteReceiver(String md5) {
            this.md5 = md5;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Broadcasts for other downloads are ignored, and the receiver stays registered.
            if (id != UpdateSharedPreference.getInstance(context).getDownloadId()) {
                return;
            }
            // Unregistered before the checks, so one finished download gets exactly one attempt,
            // whether it passes or fails.
            context.unregisterReceiver(this);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            String localUri = null;
            Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                }
                cursor.close();
            }
            // Fails when the file isn't found, or when checking is on and the hex digest differs
            // in anything but letter case. md5Of's "" never equals a 32-digit md5.
            if (localUri == null || (mCheckMd5 && !md5Of(new File(Uri.parse(localUri).getPath())).equalsIgnoreCase(md5))) {
                Toast.makeText(context, R.string.system_downloader_err, Toast.LENGTH_SHORT).show();
                return;
            }
            // The installed package's md5: the next check of the same package says "no update".
            UpdateSharedPreference.getInstance(context).setUploadMd5(md5);
            Intent install = new Intent(Intent.ACTION_VIEW);
            // getUriForDownloadedFile gives a content uri from DownloadManager, and the read grant
            // lets the installer open it.
            install.setDataAndType(downloadManager.getUriForDownloadedFile(id), APK_MIME);
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(install);
        }
    }

    /** Hex MD5 of a file, or "" when it can't be read. */
    private static String md5Of(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            // Sign 1 keeps the BigInteger positive and %032x pads it, so a digest whose first byte
            // is 0x0a still prints as 32 digits starting with 0a, not a.
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (Exception e) {
            return "";
        }
    }
}
