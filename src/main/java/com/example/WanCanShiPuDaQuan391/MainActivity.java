/*
 * Home screen with four buttons: the category list, a fixed message page, a second app and a
 * promoted web page. It also shows a banner ad. Each resume runs UpdateVersion, which refreshes
 * the remote version number at most once per hour value. It shows the update dialog when that
 * number exceeds UpdateManager.versionCode, at most once per minute value. Preferences keyed by
 * the app name keep the last download hour and prompt minute between runs.
 */
package com.example.WanCanShiPuDaQuan391;

import android.Wei.ActivityOper;
import android.Wei.ApkOper;
import android.Wei.FileOper;
import android.Wei.NetworkOper;
import android.Wei.PreferencesOper;
import android.Wei.StringOper;
import android.Wei.TimeOper;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Time;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.baidu.mobads.AppActivity;
import com.baidu.mobstat.StatService;

import java.io.File;

import org.json.JSONObject;

public class MainActivity extends Activity {
	// 变量
	private Button Button01;
	private Button Button02;
	private Button Button03;
	private Button Button04;
	private RelativeLayout adView;

	// 广告配置项
	private AdView adView2;

	// 打开Activity时触发(内置函数)
	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every resume, including the first, so the throttling relies on the stored
		// hour and minute.
		UpdateVersion();// 启动后更新版本

		// 百度流量分析
		StatService.onResume(this);
	}

	// 关闭Activity时触发(内置函数)
	@Override
	protected void onPause() {
		super.onPause();
		// 百度流量分析
		StatService.onPause(this);
	}

	// 销毁Activity(内置函数)
	@Override
	protected void onDestroy() {
		// Releases the ad view created in onCreate before teardown.
		adView2.destroy();
		super.onDestroy();
	}

	// 创建Activity(内置函数)
	protected void onCreate(Bundle savedInstanceState)// 创建后
	{
		// Must come before setContentView, or the feature request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.main_activity);// 设置页面布置文件
		BindingLayout();// 元素绑定

		// 广告
		// 设置广告主题颜色
		AppActivity
				.setActionBarColorTheme(AppActivity.ActionBarColorTheme.ACTION_BAR_RED_THEME);

		// 百度
		adView2 = new AdView(this, PublicClass.adPlaceId);
		adView2.setListener(new AdViewListener() {
			public void onAdSwitch() {
				Log.w("", "onAdSwitch");
			}

			public void onAdShow(JSONObject info) {
				Log.w("", "onAdShow " + info.toString());

			}

			public void onAdReady(AdView adView) {
				Log.w("", "onAdReady " + adView);
			}

			public void onAdFailed(String reason) {
				Log.w("", "onAdFailed " + reason);
			}

			public void onAdClick(JSONObject info) {
			}

			public void onAdClose(JSONObject arg0) {
				Log.w("", "onAdClose");
			}
		});

		adView.addView(adView2);

		int NowDate = TimeOper.getNowIntDate();
		// Inside a fixed date window, both outside links and the ad are hidden. INVISIBLE keeps
		// their space in the layout.
		if (NowDate >= 20170204 && NowDate <= 20170206) {
			Button03.setVisibility(View.INVISIBLE);
			Button04.setVisibility(View.INVISIBLE);
			adView.setVisibility(View.INVISIBLE);
		}

		// 创建快捷方式
		FileOper.CreateShortcut(this, R.string.app_name, R.drawable.ic_launcher,
				MainActivity.class);

		// 定义控件监听事件
		Button01.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// No Grade extra is passed, so ClassList falls back to its default grade.
				ToClassList(ClassList.class);
			}
		});

		Button02.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ToClassList2(SMSShow.class);
			}
		});

		Button03.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ToClassList3();
			}
		});

		Button04.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ToClassList3b();
			}
		});
	}

	// 内置函数
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	public void BindingLayout() {
		Button01 = (Button) findViewById(R.id.Button01);
		Button02 = (Button) findViewById(R.id.Button02);
		Button03 = (Button) findViewById(R.id.Button03);
		Button04 = (Button) findViewById(R.id.Button04);
		adView = (RelativeLayout) findViewById(R.id.adView);
	}

	public void ToClassList(Class<?> ClassName) {
		Intent intent = new Intent();
		intent.setClass(this, ClassName);
		startActivity(intent);
	}

	public void ToClassList2(Class<?> ClassName) {
		Intent intent = new Intent();
		intent.setClass(this, ClassName);
		// The id is passed as the string "6", not as a number.
		intent.putExtra("id", "6");
		startActivity(intent);
	}

	/**
	 * Same as ClassList.ToClassList3: launch the other app if installed, otherwise copy the
	 * bundled package to /db and start installing it.
	 */
	public void ToClassList3() {
		String PackageName = "com.src.zhang.WangZhiDaQuan12345";
		String MainActivity = "com.src.zhang.WangZhiDaQuan12345.MainActivity";
		if (ApkOper.isAvilible(this, PackageName) == true) {// 判断程序是否安装
			Intent i = new Intent();
			ComponentName cn = new ComponentName(PackageName, MainActivity);
			i.setComponent(cn);
			startActivityForResult(i, -1);
		} else {
			String Path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/db";
			String FilePath = Path + "/sjwzdq.apk";
			File file = new File(FilePath);// 定义文件

			FileOper fo = new FileOper();
			fo.deleteFile(file);// 删除文件
			FileOper.MemoryFileToSD(this, "db", "sjwzdq.apk", R.raw.ckglxt12345);// 输出内存中的文件到内存卡中
			String InstallPath = FileOper.CreateDirectory("/db/");// 创建目录
			ApkOper.installApk(this, InstallPath, "sjwzdq.apk");// 自动安装程序
		}
	}

	public void ToClassList3b() {
		ActivityOper.Skip(this, UrlShow.class, "Url",
				"http://www.recommend.example/tuijian.html", "", "");
	}

	// 更新版本
	protected void UpdateVersion() {
		try {
			// A result of 0 stops here, so offline resumes skip both the download and the prompt.
			if (NetworkOper.NetworkTest(this) == 0)
				return;
			Time t = new Time();
			t.setToNow();

			String hour = String.valueOf(t.hour);
			String Minute = String.valueOf(t.minute);

			// The default "9999" never equals an hour from 0 to 23, so the first run always
			// downloads.
			String LastDownloadTime = PreferencesOper.GetPreferences(this,
					"WanCanShiPuDaQuan391" + "LastDownloadTime", "9999");

			UpdateManager mUpdateManager = new UpdateManager(this);

			// Compares only the hour of day. A stored "14" skips the download at 14:40, while at
			// 15:05 it downloads again and stores "15".
			if (StringOper.ToInt(LastDownloadTime) != StringOper.ToInt(hour)) {
				// 获取云端最新版本号
				mUpdateManager.downloadTxt();

				PreferencesOper.SetPreferences(this, "WanCanShiPuDaQuan391"
						+ "LastDownloadTime", hour);
			}

			double versionCode = StringOper.ToDouble(FileOper
					.dealFile(Environment.getExternalStorageDirectory()
							.getPath()
							+ PublicClass.DatabaseFileDirectory + "versionCode.txt"));// 读取最新的版本号

			// A value of 0 ends the check, so an unreadable file never triggers a prompt.
			if (versionCode == 0) // 如果读取版本号异常，return.
				return;
			if (versionCode > UpdateManager.versionCode) {
				// 与上次提示的分钟数不同时才再次提示
				String LastPromptTime = PreferencesOper
						.GetPreferences(this, "WanCanShiPuDaQuan391"
								+ "LastPromptTime", "0");
				// Compares only the minute. Two resumes at 10:07 show the dialog once, and a
				// resume at 10:08 shows it again.
				if (StringOper.ToInt(LastPromptTime) != StringOper
						.ToInt(Minute)) {
					// 显示版本更新通知对话框
					mUpdateManager.checkUpdateInfo();
					PreferencesOper.SetPreferences(this, "WanCanShiPuDaQuan391"
							+ "LastPromptTime", Minute);
				}
			}
		} catch (Exception e1) {
		}
	}
}
