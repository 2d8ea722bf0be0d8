/*
 * Lists OrderInfo items on the friend search screen and sends add-friend requests. getView builds
 * or recycles a row, caches its views in a MarqueeItemHolder, fills three texts and puts an
 * ExpandableChildClickListener on the add button for that position. addFriend shows the loading
 * indicator, builds the request URL and starts a JsonRequestTask whose result goes to the
 * adapter's single AddFriendLoadCallback.
 */
package com.calvera.yitai.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.activity.FriendsActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.model.OrderInfo;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.prefs.user.UserPrefs;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.session.Settings;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitai.view.MarqueeTextView;
import com.calvera.yitaiowner.R;

import java.util.List;

public class FriendSearchAdapter extends BaseAdapter {

	InflatedDialog addedDialog;
	
	FriendsActivity activity;

	List items;
	
	String selfRealName;
	
	Settings prefs;

	/**
	 * One callback instance, created with this adapter, receives the outcome of every request this
	 * adapter starts.
	 */
	private LoadCallback requestCallback = new AddFriendLoadCallback(this);

	public FriendSearchAdapter(FriendsActivity activity, List items, String selfRealName) {
		this.activity = activity;
		this.items = items;
		this.selfRealName = selfRealName;
		prefs = UserPrefs.getInstance(activity);
	}

	/**
	 * Package-private, so only classes in this package can start a request; the loading indicator
	 * is shown before the task is created, and the task is started right away with requestCallback
	 * as its receiver.
	 */
	final void addFriend(String loginName, String loginPassword, String adminId) {
		AppUtil.showLoading(activity);
		String postUrl = this.buildAddFriendUrl(loginName, loginPassword,
				adminId);
		new JsonRequestTask(postUrl,
				12, requestCallback, activity)
				.execute();
	}

	/**
	 * Appends each value after its path segment name; login name and password go through
	 * AppUtil.urlEncode, while adminId is appended as given, so any character in it that a URL
	 * path cannot hold reaches the URL unchanged.
	 */
	private String buildAddFriendUrl(String loginName, String loginPassword,
			String adminId) {
		String result = new StringBuffer()
				.append("http://203.0.113.10:7976/index.php/api/manager/add_friend_by_admin_id")
				.append("/login_name/")
				.append(AppUtil.urlEncode(loginName))
				.append("/login_password/")
				.append(AppUtil.urlEncode(loginPassword))
				.append("/admin_id/")
				.append(adminId)
				.toString();
		return result;
	}

	public List getItems() {
		return items;
	}

	public void setItems(List items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		// Requires a non-null items list; a null list set through the constructor or setItems
		// throws here.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MarqueeItemHolder holder;
		// Only a fresh row is inflated and scaled; a recycled one reuses the holder kept in its
		// tag.
		if (convertView == null) {
			holder = new MarqueeItemHolder(this);
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.item_list_friend_search, null);
			holder.background = (RelativeLayout) convertView
					.findViewById(R.id.rl_item_list_friend_search_background);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.iv_item_list_friend_add_user_head);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.tv_item_list_friend_name_new);
			holder.mobileView = (TextView) convertView
					.findViewById(R.id.tv_item_list_friend_mobile_new);
			holder.projectView = (MarqueeTextView) convertView
					.findViewById(R.id.tv_item_list_friend_project_text);
			holder.addView = (TextView) convertView
					.findViewById(R.id.tv_item_list_friend_add_new);

			ScreenAdapter.scaleViewTree(holder.background);

			convertView.setTag(holder);
		} else {
			holder = (MarqueeItemHolder) convertView.getTag();
		}

		// The name view shows the order id, the mobile view the goods name, and the project view
		// the price and status joined by one space, e.g. price 12.5 and status "new" give "12.5
		// new".
		holder.nameView.setText(((OrderInfo) items.get(position)).getOrderId());
		holder.mobileView.setText(((OrderInfo) items.get(position)).getGoodsName());
		holder.projectView.setText(((OrderInfo) items.get(position)).getPrice()+" "+((OrderInfo) items.get(position)).getStatus());
		// A new listener on every bind keeps a recycled add button tied to the row's current
		// position.
		holder.addView.setOnClickListener(new ExpandableChildClickListener(
				this, position));
		
		return convertView;
	}
}
