/*
 * Reads string extras from the launching Intent of an activity, falling back to defaults, and
 * converts text to numbers with 0 on failure.
 */
package android.Wei;

import android.app.Activity;

public class StringOper {
	// 读取传参（字符串），没有时返回默认值
	public static String getListActivityString(Activity activity, String Key,
			String Default) {
		String Value = activity.getIntent().getStringExtra(Key);
		return Value == null ? Default : Value;
	}

	// 读取传参（整数），没有时返回默认值
	public static int getListActivityString(Activity activity, String Key,
			int Default) {
		// An extra that is present but not a number gives 0, not Default. Grade "x" gives 0, while
		// a missing key gives Default.
		String Value = activity.getIntent().getStringExtra(Key);
		return Value == null ? Default : ToInt(Value);
	}

	// 转整数，失败为 0
	public static int ToInt(String Text) {
		try {
			// trim allows surrounding spaces, so " 12 " gives 12. A null Text throws
			// NullPointerException, which is caught and gives 0.
			return Integer.parseInt(Text.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	// 转小数，失败为 0
	public static double ToDouble(String Text) {
		try {
			return Double.parseDouble(Text.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static boolean equals(String Text1, String Text2) {
		// Two nulls count as equal, and exactly one null never does.
		return Text1 == null ? Text2 == null : Text1.equals(Text2);
	}
}
