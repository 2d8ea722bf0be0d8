/*
 * Toggles one repair type option when its row in the paid type dialog is clicked. The checkbox in
 * the clicked row decides the direction. The matching OptionInfo in repairTypeGroups, found by
 * groupsPos then childPos, gets the same selected flag, with sortOrder 1 when selected and 0 when
 * cleared.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import com.calvera.yitaiowner.R;

class OwnerRepairTypeChildClickListener implements ExpandableListView.OnChildClickListener
{
    final OwnerRepairTypeDialogCallback typeCallback;


    OwnerRepairTypeChildClickListener(OwnerRepairTypeDialogCallback typeCallback)
    {
        this.typeCallback = typeCallback;
    }


    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupsPos, int childPos, long id)
    {
        CheckBox checkBox = (CheckBox) v.findViewById(R.id.cb_item_list_dialog_repair_type_first);

        if (checkBox.isChecked())
        {
            checkBox.setChecked(false);

            typeCallback.repairActivity.repairTypeGroups.get(groupsPos).getItems().get(childPos).setSelected(false);
            typeCallback.repairActivity.repairTypeGroups.get(groupsPos).getItems().get(childPos).sortOrder = 0;
        }
        else
        {
            checkBox.setChecked(true);

            typeCallback.repairActivity.repairTypeGroups.get(groupsPos).getItems().get(childPos).setSelected(true);
            typeCallback.repairActivity.repairTypeGroups.get(groupsPos).getItems().get(childPos).sortOrder = 1;
        }

        // Returning true marks the click as handled by this listener.
        return true;
    }
}
