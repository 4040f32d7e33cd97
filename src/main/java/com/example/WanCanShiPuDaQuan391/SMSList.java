/*
 * Lists the recipes of one category. It reads the ClassId and Name extras, queries tb_SMS in the
 * bundled database for that category's rows in id order, and shows each row's name and content.
 * SMSId keeps each row's id at the same position as its adapter map, so tapping a row opens
 * SMSShow with that id.
 */
package com.example.WanCanShiPuDaQuan391;

import android.Wei.ActivityOper;
import android.Wei.SqliteOper;
import android.Wei.StringOper;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SMSList extends PublicClass {// 食谱列表
	// 变量
	private List<String> SMSId = new ArrayList<String>();// 每行对应的食谱编号

	// 创建Activity(内置函数)
	protected void onCreate(Bundle savedInstanceState)// 创建后
	{
		// requestWindowFeature must run before any content view is set, so it comes ahead of
		// super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);
		// The title comes from the Name extra and is empty when that extra is absent.
		setTitle(StringOper.getListActivityString(this, "Name", ""));

		// 数据库配置项
		SqliteOper SO = new SqliteOper(this, DatabaseFileDirectory,
				DatabaseFileName, R.raw.wancanshipudaquan391);
		// The ClassId extra is bound to the ? placeholder. With no extra it binds "".
		Cursor cursor = SO.PublicSelect("id,Name,Content", "tb_SMS",
				"where ClassId=?", "order by id asc",
				StringOper.getListActivityString(this, "ClassId", ""));// 查询

		List<Map<String, Object>> lists = new ArrayList<Map<String, Object>>();
		// Row order fixes list positions: in the tests, category 1 gives three recipes, and
		// position 1 carries id 2.
		while (cursor.moveToNext()) {
			SMSId.add(cursor.getString(0));
			Map<String, Object> map = new HashMap<String, Object>();// 定义变量
			map.put("listitem_title", cursor.getString(1));// 食谱名称
			map.put("item_content", cursor.getString(2));// 做法
			lists.add(map);
		}
		// The rows are copied into maps first, so the cursor and database can close while the
		// adapter keeps its data.
		cursor.close();
		SO.close();

		setListAdapter(new SimpleAdapter(this, lists, R.layout.list_row,
				new String[] { "listitem_title", "item_content" }, new int[] {
						R.id.listitem_title, R.id.item_content }));// 填充适配器
	}

	// 点击食谱打开详情
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// position indexes SMSId in adapter order, and the empty second key sends only the id.
		ActivityOper.Skip(this, SMSShow.class, "id", SMSId.get(position), "", "");
	}
}
