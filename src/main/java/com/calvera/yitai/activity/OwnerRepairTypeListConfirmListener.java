package com.calvera.yitai.activity;

import android.view.View;
import android.widget.Toast;

import com.calvera.yitai.model.OptionInfo;

import java.util.ArrayList;
import java.util.List;

class OwnerRepairTypeListConfirmListener implements View.OnClickListener
{
    final OwnerRepairTypeListCallback typeCallback;


    OwnerRepairTypeListConfirmListener(OwnerRepairTypeListCallback typeCallback)
    {
        this.typeCallback = typeCallback;
    }


    /**
     * Collects each selected child's getIconUrl value followed by a comma; on confirm their names
     * replace this dialog's earlier ones in publicClsIds.
     */
    @Override
    public void onClick(View v)
    {
        StringBuilder sb = new StringBuilder();
        List<String> ids = new ArrayList<String>();
        // A null group list leaves the result empty, which leads to the prompt below.
        if (typeCallback.repairActivity.pendingPhotos != null)
        {
            for (int i = 0; i < typeCallback.repairActivity.pendingPhotos.size(); i++)
            {
                List<OptionInfo> childrenList = typeCallback.repairActivity.pendingPhotos.get(i).getItems();

                for (int j = 0; j < childrenList.size(); j++)
                {
                    if (childrenList.get(j).isSelected())
                    {
                        String id = childrenList.get(j).getIconUrl();
                        String cntent = childrenList.get(j).getName();
                        sb.append(id);
                        sb.append(",");
                        ids.add(cntent);
                    }
                }
            }
        }
        typeCallback.repairActivity.cachedUnit = sb.toString();

        // An empty result means nothing is selected, so the dialog stays open with a prompt.
        if ("".equals(typeCallback.repairActivity.cachedUnit))
        {
            Toast.makeText(typeCallback.repairActivity, "请选择报修类别再提交！",
                    Toast.LENGTH_LONG).show();
        }
        else
        {
            for (OptionInfo o : typeCallback.repairActivity.pendingVideos)
            {
                typeCallback.repairActivity.publicClsIds.remove(o.getName());
            }
            typeCallback.repairActivity.publicClsIds.addAll(ids);
            // Drops the trailing comma, so "a,b," shows as "a,b".
            typeCallback.repairActivity.noMoneyTypeContent.setText(typeCallback.repairActivity.cachedUnit
                    .substring(0, typeCallback.repairActivity.cachedUnit.lastIndexOf(",")));

            typeCallback.repairActivity.dialog.dismiss();
        }
    }
}
