/*
 * Checks for a newer app version on an update server and installs it. downloadTxt fetches
 * versionCode.txt on a background thread into the data folder, where it can be compared with
 * versionCode. If the user agrees in checkUpdateInfo, a second thread downloads the APK and then
 * starts the installer on the UI thread. mActivity is the activity shared by the dialog, the
 * UI-thread post and the installer.
 */
package com.example.WanCanShiPuDaQuan391;

import android.Wei.ApkOper;
import android.Wei.FileOper;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.net.URL;

public class UpdateManager {// 版本更新
	// 当前版本号，与 AndroidManifest.xml 中的 versionCode 一致
	public static int versionCode = 1;
	// 更新服务器上存放 versionCode.txt 和安装包的目录
	public static String UpdateUrl = "http://update.example/WanCanShiPuDaQuan391/";
	private static final String ApkName = "WanCanShiPuDaQuan391.apk";
	private Activity mActivity;

	public UpdateManager(Activity activity) {
		mActivity = activity;
	}

	// 后台下载最新版本号
	public void downloadTxt() {
		// Network I/O must run off the main thread; Android throws NetworkOnMainThreadException
		// otherwise.
		new Thread() {
			public void run() {
				download("versionCode.txt");
			}
		}.start();
	}

	// 显示版本更新对话框
	public void checkUpdateInfo() {
		new AlertDialog.Builder(mActivity).setTitle("软件版本更新")
				.setMessage("有新版本，是否下载更新？")
				.setPositiveButton("下载", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						downloadApk();
					}
				}).setNegativeButton("以后再说", null).show();
	}

	// 后台下载安装包，完成后启动安装
	private void downloadApk() {
		new Thread() {
			public void run() {
				if (download(ApkName))
					mActivity.runOnUiThread(new Runnable() {
						public void run() {
							// CreateDirectory gives the same folder that download wrote into, so
							// the installer finds the file.
							ApkOper.installApk(mActivity, FileOper
									.CreateDirectory(PublicClass.DatabaseFileDirectory),
									ApkName);
						}
					});
			}
		}.start();
	}

	// 从更新服务器下载文件到内存卡上的数据目录
	private boolean download(String FileName) {
		try {
			// Downloads go into the data folder, which is created if needed.
			File file = new File(
					FileOper.CreateDirectory(PublicClass.DatabaseFileDirectory),
					FileName);
			// StreamToFile closes the URL stream and overwrites any earlier file of the same name.
			FileOper.StreamToFile(new URL(UpdateUrl + FileName).openStream(), file);
			return true;
		} catch (IOException e) {
			Log.e("UpdateManager", "download " + FileName, e);
			return false;
		}
	}
}
