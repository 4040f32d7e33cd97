/*
 * Robolectric tests of MainActivity: its buttons, ad view, menu, statistics log, launcher
 * shortcut, installing or starting the companion app, and the update check. A static block starts
 * one local HTTP server when the class loads and points UpdateManager.UpdateUrl at it. The version
 * field decides what versionCode.txt serves, so each test sets it before MainActivity is built.
 * The update tests reset the last-prompt preference through build, then poll the storage file and
 * the main looper, because downloads run on background threads.
 */
package com.example.WanCanShiPuDaQuan391;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Wei.FileOper;
import android.Wei.PreferencesOper;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * This is the body served for versionCode.txt.
	 */
	static String version = "1";
	/**
	 * These bytes are served for every other path as the APK, and the install test compares the
	 * download with them.
	 */
	static final byte[] APK = "新版本安装包".getBytes();

	// 本机的更新服务器：versionCode.txt 与安装包（ClassListTest 也会打开主界面）
	static {
		HttpServer server;
		try {
			// Port 0 lets the system pick a free port, which is read back below to build the URL.
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		} catch (IOException e) {
			// A failure here fails class loading, so every test in the class errors.
			throw new ExceptionInInitializerError(e);
		}
		server.createContext("/up/", exchange -> {
			// Paths ending in .txt get version, and every other path gets APK.
			byte[] body = exchange.getRequestURI().getPath().endsWith(".txt") ? version.getBytes() : APK;
			// The exact length is sent, so the client reads the body to its end before close
			// finishes the exchange.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// The field is static, so every MainActivity built in this JVM after this point downloads
		// from the local server.
		UpdateManager.UpdateUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/up/";
	}

	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	static Intent clickMain(int id) {
		// Version "1" is not higher than UpdateManager.versionCode, so no update dialog appears.
		version = "1";
		return click(Robolectric.buildActivity(MainActivity.class).setup().get(), id);
	}

	@Test
	public void mainScreen() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		String words = "";
		for (int id : new int[] { R.id.Button01, R.id.Button02, R.id.Button03, R.id.Button04 })
			words += ((Button) activity.findViewById(id)).getText();
		assertEquals("菜谱分类今日推荐库存管理其它功能", words);
		assertEquals("广告", ((TextView) ((RelativeLayout) activity.findViewById(R.id.adView)).getChildAt(0)).getText());
		Menu menu = new PopupMenu(activity, null).getMenu();
		activity.onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(R.id.action_settings));
		// The StatService stub logs each onResume, and the first entry shows that MainActivity
		// reported its resume.
		assertEquals("onResume MainActivity", ShadowLog.getLogsForTag("StatService").get(0).msg);

		// 桌面快捷方式
		Intent shortcut = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
		// MainActivity broadcasts a launcher shortcut on creation; its name, icon and target
		// activity are checked here.
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
		assertEquals("晚餐食谱大全", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent.ShortcutIconResource icon = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
		assertTrue(icon.resourceName.endsWith("drawable/ic_launcher"));
		Intent open = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
	}

	@Test
	public void button02ShowsRecipe6() {
		SMSShow show = Robolectric.buildActivity(SMSShow.class, clickMain(R.id.Button02)).setup().get();
		assertTrue(((TextView) show.findViewById(R.id.ContentTV)).getText().toString().startsWith("五花肉切块"));
	}

	@Test
	public void button04OpensRecommendationPage() {
		UrlShow show = Robolectric.buildActivity(UrlShow.class, clickMain(R.id.Button04)).setup().get();
		WebView web = show.findViewById(R.id.webView1);
		assertEquals("http://www.recommend.example/tuijian.html", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void button03InstallsOrStartsCompanion() {
		Intent install = clickMain(R.id.Button03);
		// Without the companion app installed, Button03 sends the installer an APK under
		// <storage>/db.
		File apk = new File(Environment.getExternalStorageDirectory(), "db/sjwzdq.apk");
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(apk.getPath(), install.getData().getPath());
		// The file must already exist with its content when the installer Intent is sent.
		assertTrue(FileOper.dealFile(apk.getPath()).startsWith("占位文件"));

		PackageInfo info = new PackageInfo();
		info.packageName = "com.src.zhang.WangZhiDaQuan12345";
		// Registering the package in the shadow PackageManager makes isAvilible return true, so
		// Button03 now starts that app's MainActivity.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		assertEquals("com.src.zhang.WangZhiDaQuan12345.MainActivity",
				clickMain(R.id.Button03).getComponent().getClassName());
	}

	static File versionFile() {
		return new File(Environment.getExternalStorageDirectory(), "WanCanShiPuDaQuan391/versionCode.txt");
	}

	static void waitForVersionFile(String expected) throws Exception {
		// Polls up to 100 times at 50 ms, about 5 seconds, for the background download to write
		// the expected text.
		for (int i = 0; i < 100 && !FileOper.dealFile(versionFile().getPath()).equals(expected); i++)
			Thread.sleep(50);
		// On timeout, this assert shows the actual content.
		assertEquals(expected, FileOper.dealFile(versionFile().getPath()));
	}

	// 上次提示的分钟数不与当前分钟相同
	static ActivityController<MainActivity> build() {
		// buildActivity does not run onCreate yet, so the preference is stored before MainActivity
		// can read it.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
		PreferencesOper.SetPreferences(controller.get(), "WanCanShiPuDaQuan391LastPromptTime", "-1");
		return controller;
	}

	@Test
	public void updateDialogDownloadsAndInstalls() throws Exception {
		version = "2";
		// setup runs create, start and resume, which starts the versionCode.txt download here.
		ActivityController<MainActivity> controller = build().setup();
		waitForVersionFile("2");
		// The pause and resume make MainActivity check again, now against the downloaded "2",
		// which is higher than 1, so the dialog appears.
		controller.pause().resume();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The positive button calls downloadApk.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Intent install = null;
		// Each round idles the main looper, so the posted install task runs, then looks for a
		// started Intent, for up to about 5 seconds.
		for (int i = 0; i < 100 && install == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			install = shadowOf(controller.get()).getNextStartedActivity();
		}
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The downloaded file must hold exactly the served bytes.
		assertArrayEquals(APK, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
	}

	@Test
	public void noUpdateDialogWhenOfflineOrNotHigher() throws Exception {
		// 没有网络：本地版本号更高也不提示
		version = "1";
		versionFile().getParentFile().mkdirs();
		// A local version of "2" would lead to a prompt, so the missing network alone must prevent
		// one.
		Files.write(versionFile().toPath(), "2".getBytes());
		ActivityController<MainActivity> controller = build();
		ConnectivityManager cm = controller.get().getSystemService(ConnectivityManager.class);
		NetworkInfo network = cm.getActiveNetworkInfo();
		// A null active network makes NetworkTest return 0.
		shadowOf(cm).setActiveNetworkInfo(null);
		controller.setup();
		// No dialog has been shown so far in this test.
		assertNull(ShadowAlertDialog.getLatestDialog());

		// 有网络，但服务器上的版本号不更高
		versionFile().delete();
		shadowOf(cm).setActiveNetworkInfo(network);
		// With the network back, resuming downloads the server's "1".
		controller.pause().resume();
		waitForVersionFile("1");
		// This resume compares the downloaded 1 with versionCode 1; it is not higher, so no dialog
		// appears.
		controller.pause().resume();
		assertNull(ShadowAlertDialog.getLatestDialog());
	}
}
