/*
 * Turns a PayClassListResponse into the repair type selection dialog of OwnerRepairActivity. With
 * code 0 it builds and shows the dialog and stores the groups and their flattened children on the
 * activity. It fills an expanded ExpandableListView through RepairTypeExpandableAdapter and wires
 * the child click, close and confirm listeners, which reach the activity through repairActivity.
 * Other codes toast the server message, null or another type toasts a generic error, and loading
 * is dismissed afterwards.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvera.yitai.adapter.RepairTypeExpandableAdapter;
import com.calvera.yitai.response2.PayClassListResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

import java.util.ArrayList;

/**
 * Builds the repair type dialog from a PayClassListResponse; its confirm listener writes
 * paidTypeNames and moneyTypeContent.
 */
class OwnerRepairTypeDialogCallback implements ResultCallback
{
    final OwnerRepairActivity repairActivity;


    OwnerRepairTypeDialogCallback(OwnerRepairActivity activity)
    {
        this.repairActivity = activity;
    }


    @Override
    public void onResult(Object response)
    {
        if (response != null && response instanceof PayClassListResponse)
        {
            PayClassListResponse clsResponse = (PayClassListResponse) response;
            if (clsResponse.getCode() == 0)
            {
                // A new dialog replaces whatever repairActivity.dialog held, so the dismiss and
                // confirm listeners act on this instance.
                repairActivity.dialog = new InflatedDialog(repairActivity, R.style.customDialog,
                        R.layout.dialog_repair_type);
                // Touches outside the dialog do not close it; the close and confirm images wired
                // below dismiss it.
                repairActivity.dialog.setCanceledOnTouchOutside(false);
                // 加载界面元素
                View view = repairActivity.dialog.getContentView();
                LinearLayout llAllLayout = (LinearLayout) view.findViewById(R.id.ll_dialog_repair_type_background);
                ImageView ivClose = (ImageView) view.findViewById(R.id.iv_repair_type_close);
                ImageView ivFinish = (ImageView) view.findViewById(R.id.iv_repair_type_finish);
                // Scales the whole view tree under the background layout through ScreenAdapter
                // before the dialog is shown.
                ScreenAdapter.scaleViewTree(llAllLayout);
                repairActivity.repairClsListView = (ExpandableListView) view.findViewById(R.id.elv_dialog_repair_type);

                repairActivity.dialog.show();
                // The size is changed on the shown dialog's current window attributes: full screen
                // width, with height fitting the content.
                WindowManager.LayoutParams params = repairActivity.dialog.getWindow().getAttributes(); //获取对话框当前的参数值
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                repairActivity.dialog.getWindow().setAttributes(params);

                // repairTypeGroups holds the groups, and the child click and confirm listeners index
                // into this same list.
                repairActivity.repairTypeGroups = clsResponse.getItems();
                // On a later load this empties the list the field still points to, which is the
                // earlier load's last group child list.
                if (repairActivity.publicRepairClsList != null)
                {
                    repairActivity.publicRepairClsList.clear();
                }
                // Flattens all children into repairTypeChildren, so groups of 2 and 3 children give 5
                // entries. Afterwards publicRepairClsList refers to the last group's own child
                // list.
                repairActivity.repairTypeChildren = new ArrayList<>();
                for (int i = 0; i < repairActivity.repairTypeGroups.size(); i++)
                {
                    repairActivity.publicRepairClsList = repairActivity.repairTypeGroups.get(i).getItems();
                    repairActivity.repairTypeChildren.addAll(repairActivity.publicRepairClsList);
                }
                repairActivity.expandableRepairAdapter = new RepairTypeExpandableAdapter(repairActivity,
                        repairActivity.repairTypeGroups, repairActivity.repairTypeChildren,
                        repairActivity.isMoneyRepair);
                repairActivity.repairClsListView.setAdapter(repairActivity.expandableRepairAdapter);

                // getCount is read once, before any group is expanded, so it equals the number of
                // groups. With 3 groups, groups 0 to 2 are expanded and the bound stays 3.
                int groupCount = repairActivity.repairClsListView.getCount();
                for (int i = 0; i < groupCount; i++)
                {
                    repairActivity.repairClsListView.expandGroup(i);
                }
                // Asks the adapter to redraw once all groups are open.
                repairActivity.expandableRepairAdapter.notifyDataSetChanged();

                // groupsPos and childPos from this listener index repairTypeGroups, which is the same
                // list the adapter was given.
                repairActivity.repairClsListView.setOnChildClickListener(new OwnerRepairTypeChildClickListener(this));

                // 点击事件
                ivClose.setOnClickListener(new OwnerRepairTypeDismissListener(this));

                // Confirm reads selections from repairTypeGroups, so it sees the flags the child
                // click listener set on the same OptionInfo objects.
                ivFinish.setOnClickListener(new OwnerRepairTypeConfirmListener(this));
            }
            else
            {
                // Non-zero code: no dialog is built and the activity's lists keep their earlier
                // values.
                String message = clsResponse.getMessage();
                ToastUtil.showToast(repairActivity, message);
            }
        }
        else
        {
            ToastUtil.showErrorToast(repairActivity);
        }
        AppUtil.dismissLoading();
    }
}
