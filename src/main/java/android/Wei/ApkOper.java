/*
 * Handles two package tasks: checking by package name whether an app is installed, and handing an
 * APK file on external storage to the system installer.
 */
package android.Wei;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

public class ApkOper {
	// 判断程序是否安装
	public static boolean isAvilible(Context context, String PackageName) {
		try {
			// getPackageInfo throws NameNotFoundException for an unknown package, and the catch
			// turns that into false.
			context.getPackageManager().getPackageInfo(PackageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	// 调用系统安装程序安装目录下的安装包
	public static void installApk(Context context, String Path, String FileName) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(Path, FileName)),
				"application/vnd.android.package-archive");
		// NEW_TASK is needed when the Context is not an Activity, such as the application context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
