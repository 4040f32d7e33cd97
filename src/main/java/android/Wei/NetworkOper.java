/*
 * Reports whether an active network is connected, as an int: 1 when it is, 0 otherwise.
 */
package android.Wei;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkOper {
	// 网络是否可用：0 不可用，1 可用
	public static int NetworkTest(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo is null when there is no network, which gives 0.
		return info != null && info.isConnected() ? 1 : 0;
	}
}
