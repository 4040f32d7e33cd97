/*
 * ListActivity base that ClassList extends, holding the ad slot id, database file name and
 * directory.
 */
package com.example.WanCanShiPuDaQuan391;

import android.app.ListActivity;

public class PublicClass extends ListActivity
{
	public static final String adPlaceId = "YOUR_AD_PLACE_ID";//百度
	public static final String DatabaseFileName = "wancanshipudaquan391.db";//数据文件
	public static final String DatabaseFileDirectory = "/WanCanShiPuDaQuan391/";// 数据文件目录
}
