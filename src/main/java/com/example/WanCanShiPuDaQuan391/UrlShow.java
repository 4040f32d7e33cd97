/*
 * Shows a web page in a full-screen WebView, loading the address from the Url extra.
 */
package com.example.WanCanShiPuDaQuan391;

import android.Wei.StringOper;
import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class UrlShow extends Activity {// 网页
	// 变量
	private WebView webView1;

	// 创建Activity(内置函数)
	protected void onCreate(Bundle savedInstanceState)// 创建后
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.url_show1);// 设置页面布置文件
		// This must follow setContentView, since findViewById searches that layout.
		BindingLayout();// 元素绑定

		// Without a WebViewClient, WebView hands link clicks to an outside browser; an empty
		// client keeps them in this view.
		webView1.setWebViewClient(new WebViewClient());// 链接在本页内打开
		// A missing Url extra loads "".
		webView1.loadUrl(StringOper.getListActivityString(this, "Url", ""));
	}

	public void BindingLayout() {
		webView1 = (WebView) findViewById(R.id.webView1);
	}
}
