package com.jalrizo.updater;

public class Constants {
	public static final String APK_HOST = "updates.example";
	public static final String APK_TEST_HOST_NAME = "update.vendor-os.example";
	public static final String APK_HOST2_NAME = "dl2.updates.example";
	public static final String APK_HOST_NAME = "dl.updates.example";
	/**
	 * Same string as DownloadManager.ACTION_DOWNLOAD_COMPLETE, for receiving download completion
	 * broadcasts.
	 */
	public static final String DOWNLOAD_COMPLETE = "android.intent.action.DOWNLOAD_COMPLETE";
}
