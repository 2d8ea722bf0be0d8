/*
 * Confirms the paid repair type dialog by gathering the selected options from repairTypeGroups
 * into paidTypeNames and a list of ids. With nothing selected it toasts a prompt and keeps the
 * dialog open. Otherwise it swaps this dialog's ids in ownerClsIds, shows the joined names in
 * moneyTypeContent and dismisses the dialog.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.widget.Toast;

import com.calvera.yitai.model.OptionInfo;

import java.util.ArrayList;
import java.util.List;

class OwnerRepairTypeConfirmListener implements View.OnClickListener
{
    final OwnerRepairTypeDialogCallback typeCallback;


    OwnerRepairTypeConfirmListener(OwnerRepairTypeDialogCallback typeCallback)
    {
        this.typeCallback = typeCallback;
    }


    /**
     * Collects each selected child's getIconUrl value followed by a comma; on confirm their ids
     * replace this dialog's earlier ones in ownerClsIds.
     */
    @Override
    public void onClick(View v)
    {
        StringBuilder sb = new StringBuilder();
        List<String> ids = new ArrayList<String>();
        for (int i = 0; i < typeCallback.repairActivity.repairTypeGroups.size(); i++)
        {
            List<OptionInfo> childrenList = typeCallback.repairActivity.repairTypeGroups.get(i).getItems();

            for (int j = 0; j < childrenList.size(); j++)
            {
                if (childrenList.get(j).isSelected())
                {
                    String typeName = childrenList.get(j).getIconUrl();
                    String typeId = childrenList.get(j).getName();
                    sb.append(typeName);
                    sb.append(",");
                    ids.add(typeId);
                }
            }
        }
        typeCallback.repairActivity.paidTypeNames = sb.toString();

        if ("".equals(typeCallback.repairActivity.paidTypeNames))
        {
            Toast.makeText(typeCallback.repairActivity, "请选择报修类别再提交！",
                    Toast.LENGTH_LONG).show();
        }
        else
        {
            // The ids of every child of this dialog are removed first, so ids from an earlier
            // confirm that match these children do not pile up. Ids outside repairTypeChildren
            // stay.
            for (OptionInfo o : typeCallback.repairActivity.repairTypeChildren)
            {
                typeCallback.repairActivity.ownerClsIds.remove(o.getName());
            }
            typeCallback.repairActivity.ownerClsIds.addAll(ids);
            // The trailing comma is cut: names A and B give "A,B,", lastIndexOf returns 3, and
            // substring(0, 3) shows "A,B".
            typeCallback.repairActivity.moneyTypeContent.setText(typeCallback.repairActivity.paidTypeNames
                    .substring(0, typeCallback.repairActivity.paidTypeNames.lastIndexOf(",")));

            typeCallback.repairActivity.dialog.dismiss();
        }
    }
}
