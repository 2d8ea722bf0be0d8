/*
 * Shows diary entries in a list and lets the user edit or delete their own entries through dialogs
 * and network requests. getView binds each ItemInfo and attaches per-row listeners; those
 * listeners open dialogs and call editDiary or deleteDiary, whose callbacks update items and
 * refresh the list. The listeners and callbacks share state through package-private fields here:
 * the open dialog, the target row in currentDiary, the public radio, and the last saved title and
 * content. A row's edit dialog must be opened before editDiary runs, since editDiary reads
 * publicCheck.
 */
package com.calvera.yitai.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.yitai.session.Settings;
import com.calvera.yitai.prefs.user.UserPrefs;
import com.calvera.yitai.model.ItemInfo;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.net.MapRequestTask;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitai.view.MarqueeTextView;
import com.calvera.yitaiowner.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkDiaryAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Holds the most recently opened dialog; every dialog listener dismisses through this
	 * reference.
	 */
	InflatedDialog dialog;
	Activity activity;
	List items;
	private boolean dailyType = true;
	/**
	 * Set by ModifyDiaryListener; null until an edit dialog has been opened.
	 */
	RadioButton publicCheck;
	/**
	 * Used only to carry the target row index, which is stored in its count.
	 */
	ItemInfo currentDiary;
	/**
	 * The last title and content that passed validation in SaveDiaryListener, kept for
	 * EditDiaryCallback.
	 */
	String title;
	String content;
	private Settings account;

	/**
	 * One callback instance per adapter, shared by every edit request.
	 */
	private ResultCallback editCallback = new EditDiaryCallback(this);

	private LoadCallback deleteCallback = new DeleteDiaryCallback(this);

	public WorkDiaryAdapter(Activity activity, List items) {
		this.activity = activity;
		this.items = items;
		this.inflater = LayoutInflater.from(this.activity);
		this.account = UserPrefs.getInstance(this.activity);
	}

	/**
	 * Builds a path-style URL: the delete endpoint followed by /login_name/, /login_password/ and
	 * /id/ segments. The name and password are URL-encoded, and the id is the item's name.
	 */
	private String buildDeleteUrl(String loginName, String loginPassword, int position) {
		StringBuffer sb = new StringBuffer();
		sb.append("http://203.0.113.10:7976/index.php/api/manager/del_doc");
		sb.append("/login_name/");
		sb.append(AppUtil.urlEncode(loginName));
		sb.append("/login_password/");
		sb.append(AppUtil.urlEncode(loginPassword));
		sb.append("/id/");
		sb.append(((ItemInfo) items.get(position)).getName());

		return sb.toString();
	}

	void deleteDiary(int position) {
		String loginName = account.getUserName();
		String loginPassword = account.getUserPassword();
		// When offline, only a toast is shown and no loading indicator is started, so nothing
		// needs dismissing.
		if (NetworkUtils.isNetworkAvailable(activity)) {
			AppUtil.showLoading(activity);
			// The callback's success path dismisses the loading indicator.
			JsonRequestTask task = new JsonRequestTask(buildDeleteUrl(loginName, loginPassword, position), 32,
					deleteCallback, activity);
			task.execute();
		} else {
			Toast.makeText(activity, R.string.err_connect, Toast.LENGTH_LONG).show();
		}

	}

	void editDiary(int position, String title, String content) {
		String loginName = account.getUserName();
		String loginPassword = account.getUserPassword();
		if (NetworkUtils.isNetworkAvailable(activity)) {
			AppUtil.showLoading(activity);
			// Form fields for the edit request; the login, title and content are URL-encoded, and
			// the id is the item's name.
			Map<String, String> params = new HashMap<String, String>();
			params.put("login_name", AppUtil.urlEncode(loginName));
			params.put("login_password", AppUtil.urlEncode(loginPassword));

			params.put("id", ((ItemInfo) items.get(position)).getName());
			// publicCheck must already be set by the modify dialog, or this line throws
			// NullPointerException.
			if (publicCheck.isChecked()) {
				params.put("is_public", "1");
			} else {
				params.put("is_public", "0");
			}

			// Daily entries send doc type 1; all others send 2.
			if (dailyType) {
				params.put("doc_type_id", "1");
			} else {
				params.put("doc_type_id", "2");
			}
			params.put("title", AppUtil.urlEncode(title));
			params.put("content", AppUtil.urlEncode(content));

			MapRequestTask task = new MapRequestTask("http://203.0.113.10:7976/index.php/api/manager/edit_doc", params, editCallback,
					18, activity);
			task.execute();
		} else {
			Toast.makeText(activity, R.string.err_connect, Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Replaces the backing list; callers must call notifyDataSetChanged to redraw.
	 */
	public void setItems(List items) {
		this.items = items;
	}

	public void setDailyType(boolean isDaily) {
		dailyType = isDaily;
	}

	public boolean isDailyType() {
		return dailyType;
	}

	public List getItems() {
		return items;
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
		// Ids are positions, so they are not stable across inserts or deletes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		WorkDiaryViewHolder holder = null;
		// New rows are inflated, scaled once and given a holder; recycled rows reuse the holder
		// from the tag.
		if (convertView == null) {
			holder = new WorkDiaryViewHolder(this);
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_list_work_diary, null);
			holder.background = (RelativeLayout) convertView.findViewById(R.id.rl_item_list_work_diary_background);
			holder.detailLayout = (RelativeLayout) convertView.findViewById(R.id.rl_item_list_work_diary_detail);
			holder.titleView = (MarqueeTextView) convertView.findViewById(R.id.tv_item_list_work_diary_content);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_item_list_work_diary_time);
			holder.detailsView = (TextView) convertView.findViewById(R.id.tv_item_list_work_diary_details);
			holder.modifyView = (TextView) convertView.findViewById(R.id.tv_item_list_work_diary_modify);
			holder.deleteView = (TextView) convertView.findViewById(R.id.tv_item_list_work_diary_add);
			holder.iconView = (ImageView) convertView.findViewById(R.id.iv_item_list_work_diary_icon);
			holder.modifyIcon = (ImageView) convertView.findViewById(R.id.iv_item_list_work_diary_modify);
			holder.deleteIcon = (ImageView) convertView.findViewById(R.id.iv_item_list_work_diary_add);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_item_list_work_diary_real_name);
			ScreenAdapter.scaleViewTree(holder.background);
			convertView.setTag(holder);
		} else {
			holder = (WorkDiaryViewHolder) convertView.getTag();
		}
		// Clears any bitmap left from the row this view showed before.
		holder.iconView.setImageBitmap(null);
		// Remark holds the flag tested below; status is the text shown in the name view.
		String uid = ((ItemInfo) items.get(position)).getRemark();
		String realName = ((ItemInfo) items.get(position)).getStatus();
		holder.nameView.setText(realName);
		// read-only entry: details shown only when public, edit controls hidden
		if (uid != null && uid.equals("1")) {
			String isPublic = ((ItemInfo) items.get(position)).getUnit();
			if (isPublic != null && "1".equals(isPublic)) {
				holder.detailLayout.setVisibility(View.VISIBLE);
				holder.iconView.setBackgroundResource(R.drawable.icon_work_diary_public);
				holder.nameView.setVisibility(View.VISIBLE);
				holder.modifyIcon.setVisibility(View.GONE);
				holder.deleteIcon.setVisibility(View.GONE);
				holder.modifyView.setVisibility(View.GONE);
				holder.deleteView.setVisibility(View.GONE);
			} else {
				holder.detailLayout.setVisibility(View.GONE);
			}
		} else {
			// Other entries get modify and delete controls and a public or private icon chosen
			// from the unit field.
			holder.detailLayout.setVisibility(View.VISIBLE);
			holder.nameView.setVisibility(View.GONE);
			holder.modifyIcon.setVisibility(View.VISIBLE);
			holder.deleteIcon.setVisibility(View.VISIBLE);
			holder.modifyView.setVisibility(View.VISIBLE);
			holder.deleteView.setVisibility(View.VISIBLE);
			String isPublic = ((ItemInfo) items.get(position)).getUnit();
			if (isPublic != null && "1".equals(isPublic)) {
				holder.iconView.setBackgroundResource(R.drawable.icon_work_diary_public);
			} else {
				holder.iconView.setBackgroundResource(R.drawable.icon_work_diary_private);
			}
		}
		// Price is displayed as the title, description as the time and image as the details text.
		holder.titleView.setText(((ItemInfo) items.get(position)).getPrice());
		holder.timeView.setText(((ItemInfo) items.get(position)).getDescription());
		holder.detailsView.setText(((ItemInfo) items.get(position)).getImage());
		// Listeners are rebuilt on every bind so they capture this position rather than one from
		// the view's previous row.
		holder.detailLayout.setOnClickListener(new ExpandDiaryListener(this, position, holder));
		holder.deleteView.setOnClickListener(new DeleteDialogListener(this, position));
		holder.modifyView.setOnClickListener(new ModifyDiaryListener(this, position));
		return convertView;
	}

}
