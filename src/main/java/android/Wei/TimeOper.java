/*
 * Returns today's date in the default time zone as an int of yyyyMMdd digits.
 */
package android.Wei;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeOper {
	// 当前日期，如 20170204
	public static int getNowIntDate() {
		return Integer.parseInt(new SimpleDateFormat("yyyyMMdd")
				.format(new Date()));
	}
}
