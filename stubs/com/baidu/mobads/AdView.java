// 替身：百度广告 SDK 的 AdView，只是一个显示“广告”二字的占位控件，不请求任何广告。
package com.baidu.mobads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context context, String adPlaceId) {
		super(context);
		setText("广告");
	}

	/**
	 * The listener is ignored here, unlike the SDK, where it receives ad events.
	 */
	public void setListener(AdViewListener listener) {
	}

	public void destroy() {
	}
}
