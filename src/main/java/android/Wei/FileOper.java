/*
 * Gathers file helpers rooted at external storage: a launcher shortcut broadcast, recursive
 * delete, copying a raw resource or any stream into a file, creating a folder under the storage
 * root, and reading a whole file into a string. MemoryFileToSD builds on CreateDirectory and
 * StreamToFile. SqliteOper uses these helpers to place the database, and UpdateManager uses them
 * to store downloads.
 */
package android.Wei;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Scanner;

public class FileOper {
	// 在桌面创建快捷方式
	public static void CreateShortcut(Context context, int NameId, int IconId,
			Class<?> ClassName) {
		Intent open = new Intent(Intent.ACTION_MAIN);
		open.addCategory(Intent.CATEGORY_LAUNCHER);
		open.setClass(context, ClassName);

		Intent shortcut = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");
		// NameId is a string resource id, resolved to text here.
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(NameId));
		shortcut.putExtra("duplicate", false);// 不重复创建
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				Intent.ShortcutIconResource.fromContext(context, IconId));
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, open);
		context.sendBroadcast(shortcut);
	}

	// 删除文件或目录
	public void deleteFile(File file) {
		// listFiles gives null for a plain file, which ends the recursion, so each directory is
		// emptied before the delete below removes it.
		File files[] = file.listFiles();
		if (files != null)
			for (File f : files)
				deleteFile(f);
		file.delete();
	}

	// 把 raw 资源输出到内存卡的目录中
	public static void MemoryFileToSD(Context context, String Folder,
			String FileName, int RawId) {
		try {
			// CreateDirectory appends its argument straight to the storage path, hence the added
			// '/'. FileOutputStream overwrites any existing file of that name.
			StreamToFile(context.getResources().openRawResource(RawId), new File(
					CreateDirectory("/" + Folder), FileName));
		} catch (IOException e) {
			// Failures are only logged, and the method returns normally either way.
			Log.e("FileOper", "MemoryFileToSD " + FileName, e);
		}
	}

	// 把输入流写进文件，写完后关闭输入流
	public static void StreamToFile(InputStream in, File file)
			throws IOException {
		// Both streams are in try-with-resources, so the caller's stream is closed even when
		// reading or writing throws.
		try (InputStream is = in; OutputStream os = new FileOutputStream(file)) {
			byte buffer[] = new byte[8192];
			int count;
			// read returns -1 at end of stream, which stops the loop.
			while ((count = is.read(buffer)) > 0)
				os.write(buffer, 0, count);
		}
	}

	// 在内存卡上创建目录，返回其完整路径
	public static String CreateDirectory(String Path) {
		// Path is appended as is, so "/db" becomes <storage root>/db.
		File dir = new File(Environment.getExternalStorageDirectory().getPath()
				+ Path);
		// The result of mkdirs is not checked, and a folder that already exists is fine.
		dir.mkdirs();
		return dir.getPath();
	}

	// 读取文件内容，读不到时为空
	public static String dealFile(String Path) {
		try (Scanner scanner = new Scanner(new File(Path), "UTF-8")) {
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// file. An empty or missing file makes this throw, which yields "".
			return scanner.useDelimiter("\\A").next();
		} catch (Exception e) {
			return "";
		}
	}
}
