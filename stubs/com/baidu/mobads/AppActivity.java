// 替身：百度广告 SDK 的 AppActivity，设置主题颜色不做任何事。
package com.baidu.mobads;

/**
 * The theme setter here stores nothing and has no effect.
 */
public class AppActivity {
	public enum ActionBarColorTheme {
		ACTION_BAR_RED_THEME
	}

	public static void setActionBarColorTheme(ActionBarColorTheme theme) {
	}
}
