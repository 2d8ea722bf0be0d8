/*
 * Adapts a list of ListingInfo groups, each holding OptionInfo children in its getItems list, to
 * an expandable list whose children have checkboxes. A child's check state lives in its OptionInfo
 * sortOrder, written by ChildCheckChangeListener and read back in getChildView. With showPrice
 * set, group and child labels get a yen price appended, taken from getSubtitle or getDescription
 * with everything from the last dot removed. The children list is only stored and returned, while
 * all counts and child lookups go through groups.
 */
package com.calvera.yitai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitaiowner.R;

import com.calvera.yitai.model.ListingInfo;
import com.calvera.yitai.model.OptionInfo;
import com.calvera.yitai.screen.ScreenAdapter;

import java.util.List;

public class RepairTypeExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Package-visible so ChildCheckChangeListener can reach the OptionInfo at a group and child
     * index.
     */
    List groups;
    private List children;
    private boolean showPrice;
    private LayoutInflater inflater;
    public int selectedIndex;
    private int lastIndex = 0;

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public RepairTypeExpandableAdapter(Context context, List groups,
                                       List children, boolean showPrice) {
        this.context = context;
        this.groups = groups;
        this.children = children;
        this.showPrice = showPrice;
        this.inflater = LayoutInflater.from(this.context);
    }

    public void setGroups(List groups) {
        this.groups = groups;
    }

    public List getGroups() {
        return this.groups;
    }

    public void setChildren(List children) {
        this.children = children;
    }

    public List getChildren() {
        return this.children;
    }

    /**
     * The ids are plain positions (getGroupId, getChildId), so they stay stable only while the
     * groups and their item lists keep their order.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * The count comes from the group's own item list, not from children.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return ((ListingInfo) this.groups.get(groupPosition)).getItems().size();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((ListingInfo) this.groups.get(groupPosition)).getItems().get(
                childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ExpandableChildHolder holder;
        if (convertView == null) {
            holder = new ExpandableChildHolder(this);
            convertView = this.inflater.inflate(
                    R.layout.item_repair_type_expandable_child, null);
            holder.background = ((RelativeLayout) convertView
                    .findViewById(R.id.rl_item_repair_type_expandable_child_background));
            holder.content = ((TextView) convertView
                    .findViewById(R.id.tv_item_list_dialog_repair_type_content));
            holder.checkBox = ((CheckBox) convertView
                    .findViewById(R.id.cb_item_list_dialog_repair_type_first));
            ScreenAdapter.scaleViewTree(holder.background);

            convertView.setTag(holder);
        } else {
            holder = (ExpandableChildHolder) convertView.getTag();
        }
        // Same object that ChildCheckChangeListener changes for these indices.
        OptionInfo info = (OptionInfo) ((ListingInfo) this.groups
                .get(groupPosition)).getItems().get(childPosition);
        String title = info.getIconUrl();
        // For a getDescription of "120.00", lastIndexOf gives 3 and price is "120", shown as
        // title（¥120）. A value with no dot is used whole, and "1.200.50" becomes "1.200". The
        // description must not be null when showPrice is set.
        if (this.showPrice) {
            String description = info.getDescription();
            int dot = description.lastIndexOf(".");
            String price = dot < 0 ? description : description.substring(0,
                    dot);
            holder.content.setText(title + "（" + "¥" + price + "）");
        } else {
            holder.content.setText(title);
        }
        // This row's listener is attached before setChecked, replacing the previous row's
        // listener. Any state change setChecked makes calls it with this row's indices, setting
        // sortOrder to 0 or 1 and syncing selected. If the recycled box already has the target
        // state, no callback fires.
        holder.checkBox
                .setOnCheckedChangeListener(new ChildCheckChangeListener(this,
                        groupPosition, childPosition));
        // Only sortOrder 1 counts as checked. Any other value shows the box unchecked.
        if (((OptionInfo) ((ListingInfo) this.groups.get(groupPosition))
                .getItems().get(childPosition)).sortOrder == 1) {
            holder.checkBox.setChecked(true);
        } else
            holder.checkBox.setChecked(false);

        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        ExpandableGroupHolder holder;
        if (convertView == null) {
            holder = new ExpandableGroupHolder(this);
            convertView = this.inflater.inflate(
                    R.layout.item_repair_type_expandable_group, null);
            holder.background = ((RelativeLayout) convertView
                    .findViewById(R.id.rl_item_repair_type_expandable_group_background));
            holder.title = ((TextView) convertView
                    .findViewById(R.id.tv_item_repair_type_expandable_group_title));
            ScreenAdapter.scaleViewTree(holder.background);

            convertView.setTag(holder);
        } else {
            holder = (ExpandableGroupHolder) convertView.getTag();
        }
        ListingInfo info = (ListingInfo) this.groups.get(groupPosition);
        String title = info.getTitle();
        // For a getSubtitle of "35.50", subDot is 2 and the title reads title（¥35）. The subtitle
        // must not be null when showPrice is set.
        if (this.showPrice) {
            String subtitle = info.getSubtitle();
            int subDot = subtitle.lastIndexOf(".");
            String subprice = subDot < 0 ? subtitle : subtitle.substring(0, subDot);
            holder.title.setText(title + "（" + "¥" + subprice + "）");
        } else {
            holder.title.setText(title);
        }
        return convertView;
    }
}
