/*
 * Binds PopupMenuItem entries to rows of a popup menu. Each row shows the item's getCity text as
 * its title and an icon chosen by the getProvince code. The stored user type decides one of the
 * icons, so the adapter reads it from UserPrefs once, when it is constructed.
 */
package com.calvera.yitai.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.session.Settings;
import com.calvera.yitai.prefs.user.UserPrefs;
import com.calvera.yitai.entity.PopupMenuItem;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitaiowner.R;

import java.util.ArrayList;

/**
 * @描述 菜单适配器
 */
public class PopupMenuAdapter extends BaseAdapter {

	private Settings dataStore;
	private ArrayList items;
	private Activity activity;

	/**
	 * @描述 构造函数
	 */
	public PopupMenuAdapter(Activity activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
		dataStore = UserPrefs.getInstance(this.activity);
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PopupMenuHolder holder;
		if (convertView == null) {
			holder = new PopupMenuHolder(this);
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.item_post_detail_pop, null);

			holder.root = (RelativeLayout) convertView
					.findViewById(R.id.rl_item_post_detail_pop_background);
			holder.title = (TextView) convertView
					.findViewById(R.id.tv_item_post_detail_pop_tab_name);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.iv_item_post_detail_pop_tab_icon);

			ScreenAdapter.scaleViewTree(holder.root);

			convertView.setTag(holder);
		} else {
			holder = (PopupMenuHolder) convertView.getTag();
		}

		// Clears any bitmap left by a recycled row before the background resource is set.
		holder.icon.setImageBitmap(null);

		String title = ((PopupMenuItem) items.get(position)).getCity();

		holder.title.setText(title);

		// The code must be non-null, since equals is called on it.
		String type = ((PopupMenuItem) items.get(position)).getProvince();

		// Codes "0" to "5" each pick an icon and make it visible; for example, "3" shows the push
		// settings icon.
		if (type.equals("0")) {
			holder.icon.setVisibility(View.VISIBLE);
			holder.icon.setBackgroundResource(R.drawable.icon_main_repair);
		} else if (type.equals("1")) {
			holder.icon.setVisibility(View.VISIBLE);
			// For code "1", user type 1 gets the property notice icon and any other user type gets
			// the complain icon.
			if (dataStore.getUserType() == 1) {
				holder.icon.setBackgroundResource(R.drawable.icon_main_property_notice);
			} else {
				holder.icon.setBackgroundResource(R.drawable.icon_owner_main_complain);
			}
		} else if (type.equals("2")) {
			holder.icon.setVisibility(View.VISIBLE);
			holder.icon.setBackgroundResource(R.drawable.icon_main_user_head_modify);
		} else if (type.equals("3")) {
			holder.icon.setVisibility(View.VISIBLE);
			holder.icon.setBackgroundResource(R.drawable.icon_main_push_settings);
		} else if (type.equals("4")) {
			holder.icon.setVisibility(View.VISIBLE);
			holder.icon.setBackgroundResource(R.drawable.icon_main_version_update);
		} else if (type.equals("5")) {
			holder.icon.setVisibility(View.VISIBLE);
			holder.icon.setBackgroundResource(R.drawable.icon_main_support);
		} else {
			// Any other code hides the icon. Every branch sets visibility because rows are
			// recycled.
			holder.icon.setVisibility(View.GONE);
		}

		return convertView;
	}
}
