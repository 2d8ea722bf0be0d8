package com.calvera.yitai.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.Set;

class OwnerRepairItemClickListener implements AdapterView.OnItemClickListener
{
    final OwnerRepairActivity activity;


    OwnerRepairItemClickListener (OwnerRepairActivity activity)
    {
        this.activity = activity;
    }


    /**
     * Single selection: only one position is true afterwards. Only keys already in checkedStates
     * are reset, and the clicked position is stored as a string key such as "3".
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // 恢复所有的选择
        Set<String> keySet = activity.estateAdapter.checkedStates.keySet();
        for (String key : keySet)
        {
            activity.estateAdapter.checkedStates.put(key, false);
        }
        activity.estateAdapter.checkedStates.put(String.valueOf(position), true);
        activity.estateAdapter.notifyDataSetChanged();

        // 记住选择
        activity.estateId = activity.estates.get(position).getUsername();
        activity.selectedEstateName = activity.estates.get(position).getPhone();
    }
}
