/*
 * Robolectric tests of the category list ClassList and its links to SMSList, UrlShow and the
 * installer, plus Base.decode and the parsing of extras. open builds an activity from key/value
 * extras, and rows flattens the adapter's maps into one ';'-joined string, so a whole list is
 * checked by a single assert. tap clicks a row and returns the Intent that the list then started.
 */
package com.example.WanCanShiPuDaQuan391;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Wei.Base;
import android.Wei.StringOper;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListAdapter;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassListTest {
	static ClassList open(String... extras) {
		Intent intent = new Intent();
		// Extras alternate key and value, so an odd count throws ArrayIndexOutOfBoundsException;
		// open("Grade", "1") sets Grade to "1".
		for (int i = 0; i < extras.length; i += 2)
			intent.putExtra(extras[i], extras[i + 1]);
		return Robolectric.buildActivity(ClassList.class, intent).setup().get();
	}

	// 列表各行中指定的文字，以 ; 分隔
	static String rows(ListActivity list, String... keys) {
		ListAdapter adapter = list.getListAdapter();
		String rows = "";
		for (int i = 0; i < adapter.getCount(); i++)
			for (String key : keys)
				rows += ((Map<?, ?>) adapter.getItem(i)).get(key) + ";";
		return rows;
	}

	static Intent tap(ListActivity list, int position) {
		// The view argument is null, which works only for click handlers that use just the
		// position.
		list.getListView().performItemClick(null, position, 0);
		// Robolectric queues started activities, and this takes the oldest unread one, or null.
		return shadowOf(list).getNextStartedActivity();
	}

	@Test
	public void button01ListsCategories() {
		// Going through MainActivity's Button01 also checks the Intent that button sends.
		Intent intent = MainActivityTest.clickMain(R.id.Button01);
		ClassList list = Robolectric.buildActivity(ClassList.class, intent).setup().get();
		assertEquals("家常菜;简单易做的家常晚餐;汤羹;暖胃的汤和羹;素食;清淡的蔬菜和豆腐，也有素汤;饮食资讯;更多晚餐做法与营养知识;"
				+ "其它功能;null;库存管理;null;", rows(list, "TextView03", "TextView02"));
		// Opening the list must also have copied the database to external storage.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "WanCanShiPuDaQuan391/wancanshipudaquan391.db").isFile());
	}

	@Test
	public void tappingRowsNavigates() {
		ClassList list = open();
		Intent sms = tap(list, 0);
		assertEquals(SMSList.class.getName(), sms.getComponent().getClassName());
		// Row 0 passes ClassId "1" and Name "家常菜", and joining them checks both in one assert.
		assertEquals("1家常菜", sms.getStringExtra("ClassId") + sms.getStringExtra("Name"));
		Intent web = tap(list, 3);
		assertEquals(UrlShow.class.getName(), web.getComponent().getClassName());
		assertEquals("http://www.recipes.example/news.html", web.getStringExtra("Url"));
		assertEquals("http://www.recommend.example/tuijian.html", tap(list, 4).getStringExtra("Url"));
		// Row 5 goes to the installer, recognised by the APK MIME type.
		assertEquals("application/vnd.android.package-archive", tap(list, 5).getType());

		// Grade "1" gives another list, whose row 0 opens ClassList again with Grade "2".
		ClassList grade1 = open("Grade", "1");
		assertEquals("清淡饮食;其它功能;库存管理;", rows(grade1, "TextView03"));
		Intent sub = tap(grade1, 0);
		assertEquals(ClassList.class.getName(), sub.getComponent().getClassName());
		assertEquals("2", sub.getStringExtra("Grade"));
		ClassList subList = Robolectric.buildActivity(ClassList.class, sub).setup().get();
		assertEquals("汤羹;素食;其它功能;库存管理;", rows(subList, "TextView03"));
	}

	@Test
	public void searchMatchesNameOrDescriptionOfGrade2() {
		// Searching "汤" matches grade-2 categories by name or description.
		assertEquals("汤羹;素食;其它功能;库存管理;", rows(open("IfSearch", "1", "key", "汤"), "TextView03"));
		// A key with quotes and an always-true clause must find no rows, so the key has to be
		// matched as plain text.
		assertEquals("", rows(open("IfSearch", "1", "key", "汤' or '1'='1"), "TextView03"));
	}

	@Test
	public void recipeListOfTappedClassOpensRecipe() {
		// tap(open(), 0) gives the SMSList Intent for category 1.
		SMSList list = Robolectric.buildActivity(SMSList.class, tap(open(), 0)).setup().get();
		assertEquals("番茄炒蛋;青椒肉丝;红烧肉;", rows(list, "listitem_title"));
		Intent show = tap(list, 1);
		assertEquals(SMSShow.class.getName(), show.getComponent().getClassName());
		assertEquals("2", show.getStringExtra("id"));
	}

	@Test
	public void decodeAndExtrasRules() {
		// Valid Base64 decodes, while Chinese text and a URL, which contain characters outside
		// Base64, come back unchanged.
		assertEquals("家常", Base.decode("5a625bi4"));
		assertEquals("家常", Base.decode("家常"));
		assertEquals("http://a.example/b", Base.decode("http://a.example/b"));
		ClassList list = open("Grade", "x");
		// Grade "x" is present but not a number, so the int overload gives 0; IfSearch is absent,
		// so it gives the default 2.
		assertEquals(0, StringOper.getListActivityString(list, "Grade", 2));
		assertEquals(2, StringOper.getListActivityString(list, "IfSearch", 2));
		assertEquals("", StringOper.getListActivityString(list, "key", ""));
	}
}
