/*
 * Orders ContentInfo entries for RepairOrdersActivity by a key chosen from its currentType at each
 * comparison. "all" and "new" use updateTime, "processing" uses category, and null or any other
 * type uses tags, all in descending order. Changing currentType during a sort would mix keys.
 */
package com.calvera.yitai.activity;

import java.util.Comparator;

import com.calvera.yitai.model.ContentInfo;

class RepairOrdersComparator implements Comparator<ContentInfo> {
    final RepairOrdersActivity activity;


    RepairOrdersComparator(RepairOrdersActivity activity) {
        this.activity = activity;
    }


    public int compareRepairOrders(ContentInfo first,
                                   ContentInfo second) {
        // second is compared with first, which reverses natural order: if first's key compares
        // lower, the result is positive and first sorts after second. The second item's key must
        // be non-null.
        return this.activity.currentType != null
                && this.activity.currentType.equals("all") ? second
                .getUpdateTime().compareTo(first.getUpdateTime())
                : this.activity.currentType != null
                && this.activity.currentType.equals("new") ? second
                .getUpdateTime().compareTo(
                        first.getUpdateTime())
                : this.activity.currentType != null
                && this.activity.currentType
                .equals("processing") ? second
                .getCategory().compareTo(first.getCategory())
                : second.getTags().compareTo(
                first.getTags());
    }


    @Override
    public int compare(ContentInfo first, ContentInfo second) {
        return compareRepairOrders(first, second);
    }
}
