/*
 * Shows a toast placed by a Gravity value with a vertical offset and no horizontal shift.
 */
package android.Wei;

import android.content.Context;
import android.widget.Toast;

public class MessageOper {
	// 在指定位置显示提示（Gravity 取值，纵向偏移）
	public static void LocatableMessage(Context context, String Text,
			int Duration, int YOffset, int Gravity) {
		Toast toast = Toast.makeText(context, Text, Duration);
		toast.setGravity(Gravity, 0, YOffset);
		toast.show();
	}
}
