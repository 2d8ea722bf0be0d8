/*
 * Walks the owner's community commerce screens end to end: the commerce home, the ads list and
 * detail, merchant search, a merchant's detail and goods, and the recommended goods. Each test
 * starts from home, which logs in through AppDriver.open and returns once the slide dots exist.
 * From there it moves screen to screen by clicking and taking the started activity from next.
 * Screens that fill from a request are awaited on a text or a count before any assertion. time
 * formats a ctime in seconds so expectations can be built from the server's own values.
 */
package com.calvera.yitai.property;

import static com.calvera.yitai.AppDriver.click;
import static com.calvera.yitai.AppDriver.count;
import static com.calvera.yitai.AppDriver.next;
import static com.calvera.yitai.AppDriver.open;
import static com.calvera.yitai.AppDriver.pass;
import static com.calvera.yitai.AppDriver.row;
import static com.calvera.yitai.AppDriver.text;
import static com.calvera.yitai.AppDriver.type;
import static com.calvera.yitai.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.OwnerPropertyActivity;
import com.calvera.yitai.activity.OwnerPropertyAdsActivity;
import com.calvera.yitai.activity.OwnerPropertyAdsDetailActivity;
import com.calvera.yitai.activity.OwnerPropertyBusinessActivity;
import com.calvera.yitai.activity.OwnerPropertyBusinessDetailActivity;
import com.calvera.yitai.activity.OwnerPropertyBusinessGoodsActivity;
import com.calvera.yitai.activity.OwnerPropertyGoodsActivity;
import com.calvera.yitai.activity.OwnerPropertyGoodsDetailActivity;
import com.calvera.yitaiowner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/** The owner's community commerce, run from SplashActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class OwnerCommerceTest {

	/**
	 * List view ids of the four list screens, passed to count and row.
	 */
	static final int ADS = R.id.lv_owner_property_ads_content, SHOPS = R.id.lv_owner_property_business_content;
	static final int GOODS = R.id.lv_owner_property_goods_content, SHOP_GOODS = R.id.lv_owner_property_business_goods_content;

	/** Splash, log in as owner1, wait for the owner's houses, tap the community-commerce tile. */
	static OwnerPropertyActivity home() throws Exception {
		OwnerPropertyActivity home = open(AppDriver.OWNER, false, R.id.iv_owner_main_community_ommerce, OwnerPropertyActivity.class);
		// Returning only when the slide radio group has children gives callers a home screen whose
		// slide data has arrived.
		waitFor(() -> ((RadioGroup) home.findViewById(R.id.rg_owner_property_slide_icon)).getChildCount() > 0);
		return home;
	}

	/**
	 * ctime is in seconds while Date takes milliseconds, so the parsed value is multiplied by
	 * 1000; the result is formatted in the JVM's default time zone with a minutes-precision
	 * pattern.
	 */
	static String time(String ctime) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(ctime) * 1000));
	}

	/** Head data from the owner's record, one slide and dot per recommended merchant, the ads ticker; a slide and the ticker open their details. */
	@Test
	public void homeShowsOwnerSlidesAndTicker() throws Exception {
		OwnerPropertyActivity home = home();
		assertEquals("赵业主", text(home, R.id.tv_owner_property_personal_data_user_name));
		assertEquals("金桂苑 A栋1单元1层101室", text(home, R.id.tv_owner_property_personal_data_user_address));
		assertEquals(2, ((RadioGroup) home.findViewById(R.id.rg_owner_property_slide_icon)).getChildCount());
		final ViewFlipper flipper = (ViewFlipper) home.findViewById(R.id.vf_owner_property_focus_photo);
		// The dots are already counted by home, but the slides are awaited on their own, since
		// they can appear later.
		waitFor(() -> flipper.getChildCount() == 2);

		// The pause lets the ticker start before the test waits for its text.
		pass(600);
		waitFor(() -> text(home, R.id.tv_owner_property_broadcast_content).length() > 0);
		assertEquals("社区广告12", text(home, R.id.tv_owner_property_broadcast_content));
		click(home, R.id.tv_owner_property_broadcast_content);
		final OwnerPropertyAdsDetailActivity ad = next(OwnerPropertyAdsDetailActivity.class);
		waitFor(() -> text(ad, R.id.tv_owner_property_ads_detail_title).length() > 0);
		assertEquals("社区广告12", text(ad, R.id.tv_owner_property_ads_detail_title));

		// each slide opens its own merchant, whichever picture came first
		Set<String> opened = new HashSet<String>();
		// Collecting names into a set makes the check independent of slide order, and it still
		// fails if both slides open the same merchant, since the set would then hold one name.
		for (int i = 0; i < flipper.getChildCount(); i++) {
			flipper.getChildAt(i).performClick();
			final OwnerPropertyBusinessDetailActivity shop = next(OwnerPropertyBusinessDetailActivity.class);
			waitFor(() -> text(shop, R.id.tv_owner_property_business_detail_name).length() > 0);
			opened.add(text(shop, R.id.tv_owner_property_business_detail_name));
		}
		assertEquals(new HashSet<String>(Arrays.asList("翠湖小厨", "便民超市")), opened);
	}

	/** The ads list pages 10 + 2 by pull-up while tot differs; a row opens its detail. */
	@Test
	public void adsListPagesAndOpensDetail() throws Exception {
		OwnerPropertyActivity home = home();
		click(home, R.id.ll_owner_property_ads);
		final OwnerPropertyAdsActivity ads = next(OwnerPropertyAdsActivity.class);
		// The first page shows ten of the twelve ads, with ad 12 in row 0.
		waitFor(() -> count(ads, ADS) == 10);
		assertEquals("社区广告12", text(row(ads, ADS, 0), R.id.tv_item_list_property_notice_title));
		// The expected time is built from the server's own ctime for ad 12 through time, not from
		// a fixed string.
		assertEquals(time(AppDriver.server().find("property_ads", "id", "12").getString("ctime")),
				text(row(ads, ADS, 0), R.id.tv_item_list_property_notice_time));

		// The first loadMore brings the last two ads, 10 + 2 = 12, with ad 1 in row 11; the second
		// finds the total reached and leaves the count at 12.
		ads.onLoadMore();
		pass(1000);
		waitFor(() -> count(ads, ADS) == 12);
		assertEquals("社区广告1", text(row(ads, ADS, 11), R.id.tv_item_list_property_notice_title));
		ads.onLoadMore();
		pass(1000);
		assertEquals(12, count(ads, ADS));

		// Row 1 is ad 11; its content is compared trimmed, so surrounding whitespace in the detail
		// is ignored.
		row(ads, ADS, 1).findViewById(R.id.rl_item_list_property_notice_background).performClick();
		final OwnerPropertyAdsDetailActivity ad = next(OwnerPropertyAdsDetailActivity.class);
		waitFor(() -> text(ad, R.id.tv_owner_property_ads_detail_title).length() > 0);
		assertEquals("社区广告11", text(ad, R.id.tv_owner_property_ads_detail_title));
		assertEquals("第11条广告的内容。", text(ad, R.id.tv_owner_property_ads_detail_content).trim());
	}

	/** All open merchants of the owner's estates; by name; by type; an empty name and no type show all again. */
	@Test
	public void merchantsSearchByNameAndType() throws Exception {
		OwnerPropertyActivity home = home();
		click(home, R.id.ll_owner_property_business);
		final OwnerPropertyBusinessActivity shops = next(OwnerPropertyBusinessActivity.class);
		final Spinner types = (Spinner) shops.findViewById(R.id.spinner_type);
		// The type spinner fills separately from the list, so both are awaited: four merchants and
		// four spinner entries.
		waitFor(() -> count(shops, SHOPS) == 4 && types.getCount() == 4);
		assertEquals("翠湖小厨", text(row(shops, SHOPS, 0), R.id.tv_owner_property_business_name));
		assertEquals("餐饮", text(row(shops, SHOPS, 0), R.id.tv_owner_property_business_type));
		assertEquals("020-81110001", text(row(shops, SHOPS, 0), R.id.tv_owner_property_business_mobile));

		// A name search keeps only the merchants whose names match, here one.
		type(shops, R.id.et_name, "超市");
		click(shops, R.id.tv_search);
		waitFor(() -> count(shops, SHOPS) == 1);
		assertEquals("便民超市", text(row(shops, SHOPS, 0), R.id.tv_owner_property_business_name));

		type(shops, R.id.et_name, "");
		// setSelection is called directly, without Owner.select, and the search click still
		// applies the chosen type, as the counts show: index 1 gives two merchants, then index 0
		// brings back all four.
		types.setSelection(1);
		click(shops, R.id.tv_search);
		waitFor(() -> count(shops, SHOPS) == 2);
		assertEquals("面点王", text(row(shops, SHOPS, 1), R.id.tv_owner_property_business_name));

		types.setSelection(0);
		click(shops, R.id.tv_search);
		waitFor(() -> count(shops, SHOPS) == 4);
	}

	/** A merchant's detail dials its number and lists its goods; a good opens its detail; a merchant without goods shows an empty shop. */
	@Test
	public void merchantDetailDialsAndListsGoods() throws Exception {
		OwnerPropertyActivity home = home();
		click(home, R.id.ll_owner_property_business);
		OwnerPropertyBusinessActivity shops = next(OwnerPropertyBusinessActivity.class);
		waitFor(() -> count(shops, SHOPS) == 4);

		row(shops, SHOPS, 0).findViewById(R.id.rl_owner_property_business_background).performClick();
		final OwnerPropertyBusinessDetailActivity shop = next(OwnerPropertyBusinessDetailActivity.class);
		waitFor(() -> text(shop, R.id.tv_owner_property_business_detail_name).length() > 0);
		assertEquals("翠湖小厨", text(shop, R.id.tv_owner_property_business_detail_name));
		assertEquals("家常小炒，送餐上门。", text(shop, R.id.tv_owner_property_business_detail_intro).trim());
		// Robolectric records the started intent instead of dialing, so its action and tel: data
		// can be checked.
		click(shop, R.id.tv_owner_property_business_detail_contact);
		Intent dial = shadowOf(shop).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:020-81110001", dial.getDataString());

		click(shop, R.id.tv_owner_property_business_detail_gointo);
		// The goods count is asserted without waitFor, so the shop's goods must already be in
		// place when this screen opens.
		OwnerPropertyBusinessGoodsActivity goods = next(OwnerPropertyBusinessGoodsActivity.class);
		assertEquals("翠湖小厨", text(goods, R.id.tv_owner_property_business_goods_title_text));
		assertEquals(2, count(goods, SHOP_GOODS));
		assertEquals("鱼香肉丝", text(row(goods, SHOP_GOODS, 1), R.id.tv_owner_property_goods_name));

		row(goods, SHOP_GOODS, 1).findViewById(R.id.rl_owner_property_goods_background).performClick();
		final OwnerPropertyGoodsDetailActivity good = next(OwnerPropertyGoodsDetailActivity.class);
		waitFor(() -> text(good, R.id.tv_owner_property_goods_detail_name).length() > 0);
		assertEquals("鱼香肉丝", text(good, R.id.tv_owner_property_goods_detail_name));
		assertEquals("翠湖小厨", text(good, R.id.tv_owner_property_goods_detail_business_name));
		assertEquals("翠湖花园1栋商铺101", text(good, R.id.tv_owner_property_goods_detail_business_address));

		// The merchants list activity is still held, so its row 3, a merchant with no goods, can
		// be clicked after the other screens were opened; its goods screen opens with zero rows.
		row(shops, SHOPS, 3).findViewById(R.id.rl_owner_property_business_background).performClick();
		final OwnerPropertyBusinessDetailActivity empty = next(OwnerPropertyBusinessDetailActivity.class);
		waitFor(() -> "面点王".equals(text(empty, R.id.tv_owner_property_business_detail_name)));
		click(empty, R.id.tv_owner_property_business_detail_gointo);
		OwnerPropertyBusinessGoodsActivity none = next(OwnerPropertyBusinessGoodsActivity.class);
		assertEquals(0, count(none, SHOP_GOODS));
	}

	/** The recommended goods of the owner's merchants; a row opens the good with its merchant. */
	@Test
	public void recommendedGoodsOpenTheirDetail() throws Exception {
		OwnerPropertyActivity home = home();
		click(home, R.id.ll_owner_property_goods);
		OwnerPropertyGoodsActivity goods = next(OwnerPropertyGoodsActivity.class);
		waitFor(() -> count(goods, GOODS) == 3);
		assertEquals("鲜牛奶", text(row(goods, GOODS, 1), R.id.tv_owner_property_goods_name));

		// The good's detail names its own merchant, although no merchant screen was opened on the
		// way.
		row(goods, GOODS, 1).findViewById(R.id.rl_owner_property_goods_background).performClick();
		final OwnerPropertyGoodsDetailActivity good = next(OwnerPropertyGoodsDetailActivity.class);
		waitFor(() -> text(good, R.id.tv_owner_property_goods_detail_name).length() > 0);
		assertEquals("鲜牛奶", text(good, R.id.tv_owner_property_goods_detail_name));
		assertEquals("便民超市", text(good, R.id.tv_owner_property_goods_detail_business_name));
		assertEquals("每日现送，6元一瓶。", text(good, R.id.tv_owner_property_goods_detail_intro).trim());
	}
}
