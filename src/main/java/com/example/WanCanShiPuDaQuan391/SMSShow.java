/*
 * Shows the content of one recipe. It reads the id extra, selects Content from tb_SMS for that id
 * in the same bundled database SMSList uses, and puts the text into ContentTV.
 */
package com.example.WanCanShiPuDaQuan391;

import android.Wei.SqliteOper;
import android.Wei.StringOper;
import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class SMSShow extends Activity {// 食谱详情
	// 变量
	private TextView ContentTV;

	// 创建Activity(内置函数)
	protected void onCreate(Bundle savedInstanceState)// 创建后
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.sms_show);// 设置页面布置文件
		// This must follow setContentView, because findViewById searches the layout just set;
		// otherwise ContentTV stays null.
		BindingLayout();// 元素绑定

		// 数据库配置项
		SqliteOper SO = new SqliteOper(this, PublicClass.DatabaseFileDirectory,
				PublicClass.DatabaseFileName, R.raw.wancanshipudaquan391);
		// Order is "", so the SQL just ends in spaces. A missing id binds "".
		Cursor cursor = SO.PublicSelect("Content", "tb_SMS", "where id=?", "",
				StringOper.getListActivityString(this, "id", ""));// 查询
		// An unknown id returns no row, which leaves the text as the layout defines it.
		if (cursor.moveToNext())
			ContentTV.setText(cursor.getString(0));
		cursor.close();
		SO.close();
	}

	public void BindingLayout() {
		ContentTV = (TextView) findViewById(R.id.ContentTV);
	}
}
