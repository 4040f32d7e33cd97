/*
 * Opens a read-only SQLite database kept on external storage and runs raw select queries on it
 * until close. When the file is missing, it is first copied from a raw resource.
 */
package android.Wei;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class SqliteOper {
	private SQLiteDatabase db;

	// 内存卡上没有数据文件时从 raw 资源复制过去，再打开
	public SqliteOper(Context context, String Directory, String FileName,
			int RawId) {
		// CreateDirectory also makes the folder, so the file path below is valid before any copy.
		File file = new File(FileOper.CreateDirectory(Directory), FileName);
		// The copy happens only when the file is absent; an existing file is opened as it is.
		if (!file.exists())
			FileOper.MemoryFileToSD(context, Directory, FileName, RawId);
		db = SQLiteDatabase.openDatabase(file.getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
	}

	// 查询：where、order 为完整子句，值用 ? 占位并由 args 传入
	public Cursor PublicSelect(String Columns, String Table, String Where,
			String Order, String... args) {
		// Only args are bound as parameters, and the other four strings are pasted in. For
		// example, Where "where id=?" with args {"2"} selects row 2.
		return db.rawQuery("select " + Columns + " from " + Table + " " + Where
				+ " " + Order, args);
	}

	public void close() {
		// SMSList and SMSShow close their cursor before calling this.
		db.close();
	}
}
