// 替身：百度广告 SDK 的广告事件接口。
package com.baidu.mobads;

import org.json.JSONObject;

/**
 * Callbacks for ad lifecycle events, each carrying event details.
 */
public interface AdViewListener {
	void onAdSwitch();

	void onAdShow(JSONObject info);

	void onAdReady(AdView adView);

	void onAdFailed(String reason);

	void onAdClick(JSONObject info);

	void onAdClose(JSONObject info);
}
