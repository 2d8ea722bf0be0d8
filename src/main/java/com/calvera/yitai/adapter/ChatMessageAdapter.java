/*
 * Binds chat history entries to a ListView of message bubbles. Each entry is a HistoryInfo whose
 * type is compared with the current user's id to pick one of two row layouts. getItemViewType and
 * getViewTypeCount together make the ListView recycle rows only within the same layout. Each bind
 * starts a BitmapLoadTask for the avatar, fills in the text and a formatted time, and attaches a
 * long-press handler that calls AppUtil.showCopyPopup.
 */
package com.calvera.yitai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.model.HistoryInfo;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.net.BitmapLoadTask;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.view.CircleImageView;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

import java.util.List;

/**
 * @描述 聊天消息适配器
 */
public class ChatMessageAdapter extends BaseAdapter {

	/**
	 * Must hold only HistoryInfo entries, because getItemViewType and getView cast each one
	 * without checking.
	 */
	private List items;
	private String selfId;
	private String selfHeadUrl;
	private String otherHeadUrl;
	private LayoutInflater inflater;

	Context context;

	private InflatedDialog loadingDialog;

	/**
	 * The two view type ids must stay within 0 to getViewTypeCount() - 1, here 0 and 1.
	 */
	private int selfType = 0;
	private int otherType = 1;

	/**
	 * @描述 构造函数
	 */
	public ChatMessageAdapter(Context context, List items, String selfHeadUrl, String otherHeadUrl,
							  String selfId) {
		this.context = context;
		this.items = items;
		this.selfId = selfId;
		this.selfHeadUrl = selfHeadUrl;
		this.otherHeadUrl = otherHeadUrl;

		inflater = LayoutInflater.from(this.context);
	}

	public List getItems() {
		return items;
	}

	public void setItems(List items) {
		this.items = items;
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
		return position;
	}

	// 获得消息条目类型
	@Override
	public int getItemViewType(int position) {
		HistoryInfo entity = (HistoryInfo) items.get(position);

		String type = entity.getType();

		// A null type falls through to the other-party layout, and only a type equal to selfId
		// gets the self layout.
		if (type != null && type.equals(selfId)) {
			return selfType;
		} else {
			return otherType;
		}
	}

	@Override
	public boolean isEnabled(int position) {
		// 设置列表项不可点击
		return false;
	}

	// 消息条目类型数
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChatMessageHolder holder = null;
		if (convertView == null) {
			holder = new ChatMessageHolder(this);

			View view = null;

			// Self messages inflate the left layout and others the right. The type is fixed per
			// position, so a recycled view already has the matching layout.
			if (getItemViewType(position) == selfType) {
				view = inflater.inflate(R.layout.item_chat_msg_text_left, null);
			} else {
				view = inflater.inflate(R.layout.item_chat_msg_text_right,
						null);
			}

			holder.bubble = (RelativeLayout) view
					.findViewById(R.id.rl_item_chat_msg_text_background);
			holder.avatar = (CircleImageView) view
					.findViewById(R.id.iv_chat_item_user_head);
			holder.contentView = (TextView) view
					.findViewById(R.id.tv_chat_item_content);
			holder.timeView = (TextView) view
					.findViewById(R.id.tv_chat_item_send_time);

			ScreenAdapter.scaleViewTree(holder.bubble);

			view.setTag(holder);
			convertView = view;
		} else {
			holder = (ChatMessageHolder) convertView.getTag();
		}

		// A new BitmapLoadTask runs on every bind, recycled rows included, and the avatar's tag
		// carries the head URL chosen for this row.
		if (getItemViewType(position) == selfType) {
			holder.avatar.setTag(selfHeadUrl);
			BitmapLoadTask task = new BitmapLoadTask(context);
			task.execute(holder.avatar);
		} else {
			holder.avatar.setTag(otherHeadUrl);
			BitmapLoadTask task = new BitmapLoadTask(context);
			task.execute(holder.avatar);
		}

		// The message text comes from getLocation, and the timestamp comes from getOperator and is
		// formatted by AppUtil with style 2.
		holder.contentView.setText(((HistoryInfo) items.get(position)).getLocation());

		String timestamp = ((HistoryInfo) items.get(position)).getOperator();

		holder.timeView.setText(AppUtil.formatTimestamp(timestamp, 2));

		// The listener is bound again to this holder on every bind, so a long press copies the
		// text the row shows now, not the text it showed when first inflated.
		holder.contentView.setOnLongClickListener(new ChatTextLongClickListener(this,
				holder));

		return convertView;
	}

}
