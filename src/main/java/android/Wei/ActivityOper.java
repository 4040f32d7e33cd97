/*
 * Starts another activity of this app from the given one, passing up to two string extras.
 */
package android.Wei;

import android.app.Activity;
import android.content.Intent;

public class ActivityOper {
	// 跳转到指定 Activity，键不为空时带上对应参数
	public static void Skip(Activity activity, Class<?> ClassName, String Key1,
			String Value1, String Key2, String Value2) {
		Intent intent = new Intent();
		intent.setClass(activity, ClassName);
		// Key1 and Key2 must not be null; an empty key skips its extra, so SMSList passes "" twice
		// to send only one.
		if (Key1.length() > 0)
			intent.putExtra(Key1, Value1);
		if (Key2.length() > 0)
			intent.putExtra(Key2, Value2);
		activity.startActivity(intent);
	}
}
