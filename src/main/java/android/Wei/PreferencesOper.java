/*
 * Reads and writes string settings in a private SharedPreferences file named after the app's
 * package.
 */
package android.Wei;

import android.content.Context;

public class PreferencesOper {
	// 读取配置项，没有时返回默认值
	public static String GetPreferences(Context context, String Key,
			String Default) {
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
				.getString(Key, Default);
	}

	// 保存配置项
	public static void SetPreferences(Context context, String Key, String Value) {
		// commit saves synchronously before returning, so a later GetPreferences sees the value.
		context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
				.putString(Key, Value).commit();
	}
}
