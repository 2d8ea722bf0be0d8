/*
 * Covers the owner's fee bills screen: the first load, searches by the year and status spinners,
 * and the bill detail screen. openBills waits for the four bills of the default search before
 * returning. Spinner picks go through Owner.select so the selection listener fires. Each search is
 * sent by clicking the search button and then waits on the new row count.
 */
package com.calvera.yitai.ownerservices;

import static com.calvera.yitai.AppDriver.click;
import static com.calvera.yitai.AppDriver.count;
import static com.calvera.yitai.AppDriver.next;
import static com.calvera.yitai.AppDriver.open;
import static com.calvera.yitai.AppDriver.row;
import static com.calvera.yitai.AppDriver.text;
import static com.calvera.yitai.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.OwnerPayFeeActivity;
import com.calvera.yitai.activity.OwnerPayFeeDetailActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitaiowner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The owner's fee bills, searched by year and status, and a bill's detail. */
@RunWith(RobolectricTestRunner.class)
public class PayFeeJobsTest {

	static final int LIST = R.id.lv_owner_pay_fee_content;

	static OwnerPayFeeActivity openBills() throws Exception {
		final OwnerPayFeeActivity a = open(AppDriver.OWNER, false, R.id.iv_owner_main_pay_fee, OwnerPayFeeActivity.class);
		// The default search returns four bills; callers index rows only after this wait.
		waitFor(() -> count(a, LIST) == 4);
		return a;
	}

	@Test
	public void searchesBillsByYearAndStatus() throws Exception {
		final OwnerPayFeeActivity a = openBills();
		View newest = row(a, LIST, 0);
		assertEquals("金桂苑", text(newest, R.id.iv_item_list_owner_pay_fee_estate));
		assertEquals("A栋1单元101室", text(newest, R.id.iv_item_list_owner_pay_fee_estate_detail));
		assertEquals("1080.00元", text(newest, R.id.iv_item_list_owner_pay_fee_owner_money));
		assertEquals("已退", text(newest, R.id.iv_item_list_owner_pay_fee_owner_status));

		// The index is written as 2023 - 2012 + 1, which is 12; with that entry picked, the search
		// returns two bills, one unpaid and one paid in full.
		Owner.select((Spinner) a.findViewById(R.id.spinner_owner_pay_fee_time), 2023 - 2012 + 1);
		click(a, R.id.tv_owner_pay_fee_search);
		waitFor(() -> count(a, LIST) == 2);
		assertEquals("未缴", text(row(a, LIST, 0), R.id.iv_item_list_owner_pay_fee_owner_status));
		assertEquals("已缴齐", text(row(a, LIST, 1), R.id.iv_item_list_owner_pay_fee_owner_status));

		// Year index 0 undoes the year filter before status index 2 is picked, so only the status
		// narrows this search, leaving one bill.
		Owner.select((Spinner) a.findViewById(R.id.spinner_owner_pay_fee_time), 0);
		Owner.select((Spinner) a.findViewById(R.id.spinner_owner_pay_fee_status), 2);
		click(a, R.id.tv_owner_pay_fee_search);
		waitFor(() -> count(a, LIST) == 1);
		assertEquals("未缴齐", text(row(a, LIST, 0), R.id.iv_item_list_owner_pay_fee_owner_status));
		assertEquals("2940.00元", text(row(a, LIST, 0), R.id.iv_item_list_owner_pay_fee_owner_money));
	}

	@Test
	public void showsABillsPeriodAmountsAndPayments() throws Exception {
		final OwnerPayFeeActivity a = openBills();
		View bill = row(a, LIST, 1);
		row(a, LIST, 0);
		// The second row's bill opens the detail, and the figures checked below belong to that
		// bill.
		bill.findViewById(R.id.rl_item_list_owner_pay_fee_background).performClick();
		final OwnerPayFeeDetailActivity d = next(OwnerPayFeeDetailActivity.class);
		// The detail fills after its own request, so the wait is on the amount due becoming
		// non-empty.
		waitFor(() -> !text(d, R.id.tv_owner_pay_fee_money_should).isEmpty());
		assertEquals("2024/01/01~2024/12/31",
				text(d, R.id.tv_owner_pay_fee_end_date));
		assertEquals("1栋2单元302室", text(d, R.id.tv_owner_pay_fee_house_resource));
		assertEquals("98平方米", text(d, R.id.tv_owner_pay_fee_area));
		assertEquals("2940.00元", text(d, R.id.tv_owner_pay_fee_money_should));
		assertEquals("12个月", text(d, R.id.tv_owner_pay_fee_month));
		assertEquals("1500.00元", text(d, R.id.tv_owner_pay_fee_money_actually));
		// Owed is due minus paid: 2940.00 - 1500.00 = 1440.00.
		assertEquals("1440.00元", text(d, R.id.tv_owner_pay_fee_money_owed));
		assertEquals(AppUtil.formatTimestamp("1712000000", 2), text(d, R.id.tv_owner_pay_fee_time));
		assertEquals("李四", text(d, R.id.tv_owner_pay_fee_person));
		assertEquals("", text(d, R.id.tv_owner_pay_fee_remark));
	}
}
