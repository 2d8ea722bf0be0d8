/*
 * Builds response objects straight from JSON strings and checks how they map fields, with no
 * screen or server. VisitList maps an order row's id, owner_public and estate_name onto the title,
 * author and source of a ContentInfo, and keeps tot as a string. DocumentListResponse reads tot
 * and the entries nested under datas, mapping a note's id, title and real_name onto the name,
 * price and status of an ItemInfo. For a nonzero code, both resolve a message through the context
 * and hold no list.
 */
package com.calvera.yitai.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.calvera.yitai.model.ContentInfo;
import com.calvera.yitai.model.ItemInfo;
import com.calvera.yitai.response.DocumentListResponse;
import com.calvera.yitai.response.VisitList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The readings the manager jobs rest on: the order list's and the notes list's JSON, and an error code's message. */
@RunWith(RobolectricTestRunner.class)
public class ManagerRulesTest {

	/**
	 * Both constructors take the context, from which the message for an error code is resolved.
	 */
	final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void orderListReadsItsRowsTotAnEmptyPageAndAnErrorCode() throws Exception {
		VisitList list = new VisitList(new JSONObject("{\"code\":0,\"tot\":\"11\",\"datas\":[{\"id\":\"7\",\"owner_public\":\"p\","
				+ "\"classes_str\":\"电梯故障\",\"estate_name\":\"金桂苑\",\"st_0_time\":\"1724000000\",\"st_2_time\":\"0\","
				+ "\"st_3_time\":\"0\",\"block\":\"A\",\"unit\":\"1\",\"layer\":\"3\"}]}"), context);
		ContentInfo row = (ContentInfo) list.getItems().get(0);
		assertEquals("11", list.getTotal());
		assertEquals("7", row.getTitle());
		assertEquals("p", row.getAuthor());
		assertEquals("金桂苑", row.getSource());
		// Content is left null for an order row; the other fields of the row are not mapped to it.
		assertNull(row.getContent());

		VisitList empty = new VisitList(new JSONObject("{\"code\":0,\"tot\":\"0\",\"datas\":\"\"}"), context);
		assertEquals("0", empty.getTotal());
		// When datas is an empty string instead of an array, items is null, not an empty list.
		assertNull(empty.getItems());

		VisitList refused = new VisitList(new JSONObject("{\"code\":7}"), context);
		// Code 7 is kept as given, and its message comes from the app's strings.
		assertEquals(7, refused.getCode());
		assertEquals("当前状态不能进行此操作", refused.getMessage());
	}

	@Test
	public void notesListReadsPagedEntriesAndWhoseTheyAre() throws Exception {
		DocumentListResponse docs = new DocumentListResponse(new JSONObject("{\"code\":0,\"datas\":{\"tot\":\"12\",\"datas\":["
				+ "{\"id\":\"2\",\"title\":\"更换路灯\",\"content\":\"已更换\",\"is_public\":\"1\",\"ctime\":\"1722100000\","
				+ "\"other\":\"1\",\"real_name\":\"李四\"}]}}"), context);
		ItemInfo entry = (ItemInfo) docs.getDocuments().get(0);
		assertEquals("12", docs.getTotal());
		assertEquals("2", entry.getName());
		assertEquals("更换路灯", entry.getPrice());
		assertEquals("1", entry.getRemark());
		assertEquals("李四", entry.getStatus());

		DocumentListResponse refused = new DocumentListResponse(new JSONObject("{\"code\":1}"), context);
		assertEquals("用户名或密码错误", refused.getMessage());
		// A refused notes response has a message but a null list.
		assertNull(refused.getDocuments());
	}
}
