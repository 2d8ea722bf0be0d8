/*
 * Binds a list of AdminInfo contacts into rows of a SwipeListView, each with a name, department,
 * avatar and message and call buttons. One row at a time can be marked selected; when swiping is
 * enabled, that row also shows the long call and message icons. Row views are reused through a
 * holder kept as the view's tag. Click listeners are recreated on each bind so they carry the
 * current position.
 */
package com.calvera.yitai.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvera.yitai.lib.swipe.SwipeListView;
import com.calvera.yitai.model.AdminInfo;
import com.calvera.yitai.net.BitmapLoadTask;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.CircleImageView;
import com.calvera.yitaiowner.R;

import java.util.List;

public class FriendAdapter extends BaseAdapter {

	Activity activity;
	List items;
	SwipeListView listView;
	/**
	 * -1 means no row is selected, since no position is negative.
	 */
	private int selectedPosition = -1;
	/**
	 * When false, the long icons stay hidden even on the selected row.
	 */
	private boolean swipeEnabled = true;
	String myUserHead;

	public FriendAdapter(Activity activity, List items, String myUserHead, SwipeListView listView) {
		this.activity = activity;
		this.items = items;
		this.myUserHead = myUserHead;
		this.listView = listView;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public void setItems(List items) {
		this.items = items;
	}

	public void setSwipeEnabled(boolean enabled) {
		this.swipeEnabled = enabled;
	}

	public boolean isSwipeEnabled() {
		return swipeEnabled;
	}

	public List getItems() {
		return items;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they change whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChatItemHolder holder = null;
		// Only a new view is inflated and scaled; a recycled one already has its holder in the
		// tag.
		if (convertView == null) {
			holder = new ChatItemHolder(this);
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_list_friends, null);
			holder.root = (FrameLayout) convertView.findViewById(R.id.rl_item_list_friends_background);
			holder.avatar = (CircleImageView) convertView.findViewById(R.id.iv_item_list_friends_all_user_head);
			holder.nameView = (TextView) convertView.findViewById(R.id.iv_item_list_friends_all_user_name);
			holder.deptView = (TextView) convertView.findViewById(R.id.tv_item_list_friends_dept);
			holder.messageIcon = (ImageView) convertView.findViewById(R.id.iv_item_list_friends_all_message);
			holder.callIcon = (ImageView) convertView.findViewById(R.id.iv_item_list_friends_all_call);
			holder.messageLine = (ImageView) convertView.findViewById(R.id.iv_item_list_friends_all_msg_line);
			holder.callLine = (ImageView) convertView.findViewById(R.id.iv_item_list_friends_all_call_line);
			holder.longCallIcon = (ImageView) convertView.findViewById(R.id.iv_item_list_friends_all_long_call);
			holder.longMessageIcon = (ImageView) convertView.findViewById(R.id.iv_item_list_friends_all_long_message);
			ScreenAdapter.scaleViewTree(holder.root);
			convertView.setTag(holder);
		} else {
			holder = (ChatItemHolder) convertView.getTag();
		}
		// Visibility is set in both branches because recycled rows may still show the icons from
		// an earlier position.
		if (swipeEnabled && selectedPosition == position) {
			holder.longCallIcon.setVisibility(View.VISIBLE);
			holder.longMessageIcon.setVisibility(View.VISIBLE);
			holder.longCallIcon.setOnClickListener(new LongCallListener(this, holder.longCallIcon, holder.longMessageIcon, position));
			holder.longMessageIcon.setOnClickListener(new ChatAvatarClickListener(this, holder.longCallIcon, holder.longMessageIcon, position));
		} else {
			holder.longCallIcon.setVisibility(View.GONE);
			holder.longMessageIcon.setVisibility(View.GONE);
		}
		((SwipeListView) parent).recycle(convertView, position);
		// Each item is cast to AdminInfo; a list holding any other type fails here with
		// ClassCastException.
		holder.nameView.setText(((AdminInfo) items.get(position)).getRealName());
		holder.deptView.setText("／" + ((AdminInfo) items.get(position)).getGroup());
		holder.messageIcon.setOnClickListener(new FriendMessageListener(this, position));
		holder.callIcon.setOnClickListener(new FriendCallListener(this, position));
		String avatarUrl = ((AdminInfo) items.get(position)).getPhoto();
		// The load task is given only the image view, so the URL travels with it as the view's
		// tag.
		holder.avatar.setTag(avatarUrl);
		// A new task starts on every bind, including rebinds of the same row.
		BitmapLoadTask task = new BitmapLoadTask(activity);
		task.execute(holder.avatar);
		return convertView;
	}

}
