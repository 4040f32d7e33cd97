/*
 * Looks up a resource id by name, type and package. getIdentifier gives 0 when nothing matches.
 */
package android.Wei;

import android.content.Context;

public class ResOper {
	// 按名称取资源编号，没有时为 0
	public static int getResourceId(Context context, String Name, String Type,
			String PackageName) {
		return context.getResources().getIdentifier(Name, Type, PackageName);
	}
}
