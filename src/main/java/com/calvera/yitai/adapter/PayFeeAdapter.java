/*
 * Shows RepairOrder items as fee-payment rows: a billing period, a building/unit/room line, a
 * payer name, an amount in yuan, a payment status, a property text and a round icon. getView
 * recycles rows through PayFeeHolder tags, derives each display string from the item's fields and
 * attaches a PayFeeClickListener for the position, which rebuilds the period text the same way.
 */
package com.calvera.yitai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.model.RepairOrder;
import com.calvera.yitai.net.BitmapLoadTask;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.CircleImageView;
import com.calvera.yitaiowner.R;

import java.util.List;

public class PayFeeAdapter extends BaseAdapter {
	Context context;
	List items;
	/**
	 * Overwritten on every getView call, so they only ever hold the period of the row bound most
	 * recently.
	 */
	String startDate, endDate;

	public PayFeeAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PayFeeHolder holder;
		// Inflation, lookups and scaling happen once per new row; recycled rows reuse the holder
		// from their tag.
		if (convertView == null) {
			holder = new PayFeeHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_list_owner_pay_fee, null);
			holder.background = (RelativeLayout) convertView
					.findViewById(R.id.rl_item_list_owner_pay_fee_background);
			holder.icon= (CircleImageView) convertView
					.findViewById(R.id.iv_item_list_owner_pay_fee_icon);
			holder.estate = (TextView) convertView
					.findViewById(R.id.iv_item_list_owner_pay_fee_estate);
			holder.estateDetail = (TextView) convertView
					.findViewById(R.id.iv_item_list_owner_pay_fee_estate_detail);
			holder.time = (TextView) convertView
					.findViewById(R.id.iv_item_list_owner_pay_fee_time);
			holder.ownerMoney = (TextView) convertView
					.findViewById(R.id.iv_item_list_owner_pay_fee_owner_money);
			holder.ownerName = (TextView) convertView
					.findViewById(R.id.iv_item_list_owner_pay_fee_owner_name_text);
			holder.ownerStatus = (TextView) convertView
					.findViewById(R.id.iv_item_list_owner_pay_fee_owner_status);
			holder.ownerProperty = (TextView) convertView
					.findViewById(R.id.iv_item_list_owner_pay_fee_owner_property);
			
			ScreenAdapter.scaleViewTree(holder.background);

			convertView.setTag(holder);
		} else {
			holder = (PayFeeHolder) convertView.getTag();
		}

		holder.estate.setText(((RepairOrder) items.get(position)).getRemark());
		
		startDate=((RepairOrder) items.get(position)).getImageUrl();
		endDate=((RepairOrder) items.get(position)).getPriority();
		// The imageUrl field is the start and priority the end, joined by "~", e.g. values X and Y
		// give "X~Y"; a null part prints as "null".
		holder.time.setText(startDate+"~"+endDate);
		
		String building = ((RepairOrder) items.get(position)).getOwnerPhone();	
		String unit= ((RepairOrder) items.get(position)).getAddress();
		String room= ((RepairOrder) items.get(position)).getStatus();
		// Building, unit and room get their suffixes, e.g. "3", "2" and "501" give "3栋2单元501室".
		String estateDetail= building+"栋"+unit+"单元"+room+"室";
		holder.estateDetail.setText(estateDetail);
		
		holder.ownerName.setText(((RepairOrder) items.get(position)).getDescription());
		// The id field goes through AppUtil.toScaledDecimal and its string form gets the yuan
		// suffix "元".
		String money =AppUtil.toScaledDecimal(((RepairOrder) items.get(position)).getId()).toString();
		holder.ownerMoney.setText(money+"元");
		
		String status= ((RepairOrder) items.get(position)).getOwnerName();
		// Cleared first so a recycled row shows no old status; "0" reads unpaid, "1" partly paid,
		// "2" fully paid, "3" refunded, "yes" paid, and null or any other value leaves it empty.
		holder.ownerStatus.setText("");
			if (status!=null&&status.equals("0")) {
				holder.ownerStatus.setText("未缴");
			} else if (status!=null) {
				if (status.equals("1")) {
					holder.ownerStatus.setText("未缴齐");
				} else if (status.equals("2")) {
					holder.ownerStatus.setText("已缴齐");
				} else if (status.equals("3")) {
					holder.ownerStatus.setText("已退");
				} else if (status.equals("yes")) {
					holder.ownerStatus.setText("缴过");
				} 
			}
		holder.ownerProperty.setText(((RepairOrder) items.get(position)).getCreateTime());
		//圆形图片获取
				
		String icon_url=((RepairOrder) items.get(position)).getExtra();
		holder.icon.setTag(icon_url);
		new BitmapLoadTask(context).execute(holder.icon);
		
		// A fresh listener per bind keeps a recycled row tied to its current position.
		holder.background.setOnClickListener(new PayFeeClickListener(this, position));

		return convertView;
	}

}
