/*
 * Update host names and the download-complete broadcast action, gathered as compile-time constants
 * for the updater code.
 */
package com.jalrizo.updater;

import android.app.DownloadManager;

public class Constants {
	public static final String APK_HOST = "updates.example";
	public static final String APK_TEST_HOST_NAME = "update.vendor-os.example";
	public static final String APK_HOST2_NAME = "dl2.updates.example";
	public static final String APK_HOST_NAME = "dl.updates.example";
	/**
	 * For receiving download completion broadcasts.
	 */
	public static final String DOWNLOAD_COMPLETE = DownloadManager.ACTION_DOWNLOAD_COMPLETE;
}
