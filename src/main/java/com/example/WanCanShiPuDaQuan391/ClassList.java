/*
 * Lists recipe categories from a bundled SQLite table and sends each tap to a sub-list, a message
 * list or a web page. onCreate builds a filter from intent extras and queries tb_Class. It fills
 * two structures in the same order: the adapter rows and ClassSZ, which holds one comma-joined
 * record per row. onItemClick relies on that shared order, using the list position as the ClassSZ
 * index.
 */
package com.example.WanCanShiPuDaQuan391;

import android.Wei.ActivityOper;
import android.Wei.ApkOper;
import android.Wei.Base;
import android.Wei.FileOper;
import android.Wei.MessageOper;
import android.Wei.ResOper;
import android.Wei.SqliteOper;
import android.Wei.StringOper;
import android.Wei.TimeOper;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.baidu.mobads.AppActivity;
import com.baidu.mobstat.StatService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ClassList extends PublicClass implements AdapterView.OnItemClickListener {// 类
	// 变量
	private ListView listView = null;
	private int Grade = 1;
	/**
	 * When set to 1, the query matches the key against Name and description, and the Grade extra
	 * no longer matters.
	 */
	private int IfSearch = 0;
	private String ContainsAttractions = "";
	private String key = "";
	/**
	 * Holds "id,name,grade,childNames,url" for each row, plus the markers "AD1" and "AD2" for the
	 * two appended rows.
	 */
	private String ClassSZ[] = new String[500];// 数组长度
	private RelativeLayout adView;

	// 广告配置项
	private AdView adView2;

	// 打开Activity时触发(内置函数)
	@Override
	protected void onResume() {
		super.onResume();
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
		// adView2 is created in onCreate, so this relies on onCreate having completed.
		adView2.destroy();
		super.onDestroy();
	}

	// 创建Activity(内置函数)
	protected void onCreate(Bundle savedInstanceState)// 创建后
	{
		// Window features must be requested before setContentView, so this and the fullscreen flag
		// come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);
		// Math.random() is in [0,1), so the result truncates to 1 or 2 with equal odds. Both
		// layouts must define R.id.adView for BindingLayout to find it.
		int iRand = (int) (Math.random() * 2 + 1);
		if (iRand == 1) {
			setContentView(R.layout.list1);// 设置页面布置文件
		} else {
			setContentView(R.layout.list1b);
		}

		BindingLayout();// 元素绑定

		// 广告
		AppActivity
				.setActionBarColorTheme(AppActivity.ActionBarColorTheme.ACTION_BAR_RED_THEME);

		adView2 = new AdView(this, adPlaceId);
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

		// 获取搜索默认值
		IfSearch = StringOper
				.getListActivityString(ClassList.this, "IfSearch", 0);
		key = StringOper.getListActivityString(ClassList.this, "key", "");
		// 获取传参
		Grade = StringOper.getListActivityString(ClassList.this, "Grade", 2);
		String where = "where Grade=" + Grade;
		// 转义单引号，避免关键词破坏查询语句
		String escapedKey = key.replace("'", "''");
		// A search always looks among grade 2 rows. For example, the key a'b becomes a''b, which
		// gives Name like '%a''b%'.
		if (IfSearch == 1) where = "where Grade=2 and (Name like '%" + escapedKey + "%' or description like '%" + escapedKey + "%')";
		// 一级分类传来它包含的子分类名（全角逗号分隔），只列出这些子分类
		ContainsAttractions = StringOper.getListActivityString(ClassList.this, "ContainsAttractions", "");
		// Child names arrive joined by full-width commas, as the records below produce them. An
		// empty extra adds no IN clause.
		String[] names = ContainsAttractions.length() == 0 ? new String[0] : ContainsAttractions.split("，");
		// Adds one placeholder per name, so three names give "Name in (?,?,?)". The names array
		// goes to PublicSelect as the matching values.
		if (names.length > 0) where = where + " and Name in (" + TextUtils.join(",", Collections.nCopies(names.length, "?")) + ")";
		// 数据库配置项
		SqliteOper SO = new SqliteOper(ClassList.this, DatabaseFileDirectory,
				DatabaseFileName, R.raw.wancanshipudaquan391);
		Cursor cursor = SO.PublicSelect(
				"id,Name,Grade,Url,ContainsAttractions,description",
				"tb_Class", where, " order by id asc", names);// 查询

		List<Map<String, Object>> lists = new ArrayList<Map<String, Object>>();
		int ig = 0;
		int id1 = 0;
		// This local shadows the field and stays "" for rows of any grade other than 1.
		String ContainsAttractions = "";
		String Url = "";

		while (cursor.moveToNext()) {
			try {
				// Commas in the decoded values become full-width commas, so that split(",") still
				// finds five fields in fixed positions.
				if (Grade == 1)
					ContainsAttractions = Base
							.decode(cursor.getString(cursor
									.getColumnIndex("ContainsAttractions")))
							.replace(",", "，");
				Url = Base.decode(cursor.getString(cursor.getColumnIndex("Url")))
						.replace(",", "，");
			} catch (Exception e1) {
			}

			// For example, id 5, grade 2, no child names and url "ab" give "5,Name,2,,ab".
			ClassSZ[ig] = cursor.getString(cursor.getColumnIndex("id"))
					+ ","
					+ Base.decode(cursor.getString(cursor.getColumnIndex("Name")))
					+ "," + cursor.getString(cursor.getColumnIndex("Grade"))
					+ "," + ContainsAttractions + "," + Url;
			ig = ig + 1;

			Map<String, Object> map = new HashMap<String, Object>();// 定义变量

			// 图片
			id1 = ResOper.getResourceId(this, "c"
					+ cursor.getString(cursor.getColumnIndex("id")), "drawable",
					"com.example.WanCanShiPuDaQuan391");

			map.put("ImageView01", id1);

			// 类别描述
			try {
				map.put("TextView02", cursor.getString(
						cursor.getColumnIndex("description")).replace("null", ""));
			} catch (Exception e) {
			}

			// 文字
			map.put("TextView03",
					cursor.getString(cursor.getColumnIndex("Name")));

			lists.add(map);
		}

		// Inside a fixed date window, the ad container is hidden and no extra rows are added.
		// Otherwise, when at least one category was found, two rows are appended.
		int NowDate = TimeOper.getNowIntDate();
		if (NowDate >= 20170204 && NowDate <= 20170206) {
			adView.setVisibility(View.GONE);
		} else if (ig > 0) {//如果子栏目不为0
			// Each marker goes at index ig, the position its list row will take, which keeps
			// ClassSZ aligned with the adapter. Both rows reuse the last image id1.
			ClassSZ[ig] = "AD1";
			Map<String, Object> map = new HashMap<String, Object>();// 定义变量
			// 图片
			map.put("ImageView01", id1);
			// 文字
			map.put("TextView03", "其它功能");
			lists.add(map);

			ig = ig + 1;
			ClassSZ[ig] = "AD2";
			map = new HashMap<String, Object>();// 定义变量
			// 图片
			map.put("ImageView01", id1);
			// 文字
			map.put("TextView03", "库存管理");
			lists.add(map);

			ig = ig + 1;
		}

		// Keys pair with view ids by position: image, description, name.
		SimpleAdapter adapter = new SimpleAdapter(this, lists,
				R.layout.activity_main_list_row,
				new String[] { "ImageView01", "TextView02", "TextView03" },
				new int[] { R.id.ImageView01, R.id.TextView02, R.id.TextView03 });

		setListAdapter(adapter);// 填充适配器
		listView = getListView();
		listView.setOnItemClickListener(this);

		cursor.close();
		SO.close();
	}

	/**
	 * Rejects an empty key with a message. Otherwise it reopens this activity with the key and
	 * IfSearch "1" as extras, which onCreate reads back.
	 */
	private void SetKey(String key) {
		if (key.length() < 1) {
			MessageOper.LocatableMessage(ClassList.this, "请输入搜索关键词",
					Toast.LENGTH_SHORT, 200, 1);
		} else {
			MessageOper.LocatableMessage(ClassList.this, "当前搜索的是" + key,
					Toast.LENGTH_SHORT, 200, 1);
			// 传参并跳转
			Intent intent = new Intent();
			intent.setClass(this, ClassList.class);
			intent.putExtra("key", key);
			intent.putExtra("IfSearch", "1");
			startActivity(intent);
		}
	}

	// 内置函数
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	public void BindingLayout() {
		adView = (RelativeLayout) findViewById(R.id.adView);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (StringOper.equals(ClassSZ[position], "AD1") == true) {
			ToClassList3b();
		} else if (StringOper.equals(ClassSZ[position], "AD2") == true) {
			ToClassList3();
		} else {
			// 传参并跳转
			Intent intent = new Intent();

			// Field 2 is the grade. A grade 1 row reopens this activity at grade 2, limited to the
			// names in field 3.
			if (StringOper.ToInt(ClassSZ[position].split(",")[2]) == 1) {

				intent.setClass(this, ClassList.class);
				intent.putExtra("Grade", "2");
				intent.putExtra("ContainsAttractions",
						ClassSZ[position].split(",")[3]);
				Toast.makeText(this, "进入子分类", Toast.LENGTH_LONG).show();
			} else if (ClassSZ[position].split(",")[4].length() == 2) {
				intent.setClass(this, SMSList.class);
				intent.putExtra("ClassId", ClassSZ[position].split(",")[0]);
				intent.putExtra("Name", ClassSZ[position].split(",")[1]);
				Toast.makeText(this, "进入列表", Toast.LENGTH_LONG).show();
			} else {
				intent.setClass(this, UrlShow.class);
				intent.putExtra("Url", ClassSZ[position].split(",")[4]);
				Toast.makeText(this, "进入详情", Toast.LENGTH_LONG).show();
			}
			startActivity(intent);
		}
	}

	/**
	 * Deletes a file, or a directory after its contents depth-first, since a directory must be
	 * empty to delete. Does nothing if the path is absent.
	 */
	public void deleteFile(File file) {
		if (file.exists()) { // 判断文件是否存在
			if (file.isFile()) { // 判断是否是文件
				file.delete(); // 删除文件
			} else if (file.isDirectory()) { // 否则如果它是一个目录
				File files[] = file.listFiles(); // 声明目录下所有的文件 files[];
				for (int i = 0; i < files.length; i++) { // 遍历目录下所有的文件
					this.deleteFile(files[i]); // 把每个文件用这个方法进行迭代
				}
			}
			file.delete(); // 删除文件夹
		}
	}

	/**
	 * If the other app is installed, it starts by explicit component, and the negative request
	 * code means no result comes back. Otherwise the old copy in /db on external storage is
	 * removed, the bundled raw package is written there, and installation starts.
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
}
