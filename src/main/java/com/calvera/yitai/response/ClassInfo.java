/*
 * Turns a reply whose "datas" object describes one class record, plus a "_child" array of
 * sub-records, into string fields and a list of OptionInfo items. All parsing happens in the
 * constructor after BaseResponse has handled the reply, and only a code of 0 reads the payload;
 * otherwise children stays null. Each child's keys go into OptionInfo setters whose names differ
 * from the keys, so anything reading these items must follow that mapping.
 */
package com.calvera.yitai.response;

import android.content.Context;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.model.OptionInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassInfo extends BaseResponse {
	private static final long serialVersionUID = 1L;
	private static final String ID_KEY = "id";
	private static final String PID_KEY = "pid";
	private static final String CLASS_NAME_KEY = "class_name";
	private static final String CLASS_PRICE_KEY = "class_price";
	private static final String ST_KEY = "st";
	private static final String ESTATE_ID_KEY = "estate_id";
	private static final String TASK_TIME_KEY = "task_time";
	private static final String PX_KEY = "px";
	private static final String CHILD_KEY = "_child";

	private String recordId;
	private String parentId;
	private String className;
	private String classPrice;
	private String status;
	private String estateId;
	private String taskTime;
	private String px;
	private String childrenText;
	
	/**
	 * 具体所列记录对象列表
	 */
	private ArrayList children;

    /**
     * Every key is read with getString or getJSONArray, so a reply missing any of them, at top
     * level or inside any child, throws JSONException and no object is built.
     */
    public ClassInfo(JSONObject response, Context context)
            throws JSONException {
        super(response, context);
        if (code == 0) {
            JSONObject datas = response.getJSONObject("datas");
            recordId = datas.getString(ID_KEY);
            parentId = datas.getString(PID_KEY);
            className = datas.getString(CLASS_NAME_KEY);
            classPrice = datas.getString(CLASS_PRICE_KEY);
            status = datas.getString(ST_KEY);
            estateId = datas.getString(ESTATE_ID_KEY);
            taskTime = datas.getString(TASK_TIME_KEY);
            px = datas.getString(PX_KEY);
            // _child is read twice, first here as its JSON text and then below as an array, so it
            // must hold an array or the next read throws.
            childrenText = datas.getString(CHILD_KEY);

            JSONArray records = datas.getJSONArray(CHILD_KEY);

            children = new ArrayList();

            for (int i = 0; i < records.length(); ++i) {
                JSONObject record = records.getJSONObject(i);
                OptionInfo item = new OptionInfo();
                // Mapping per child: id to name, pid to code, class_name to iconUrl, class_price
                // to description, st to extra, estate_id to region, task_time to unit, px to
                // value.
                item.setName(record.getString(ID_KEY));
                item.setCode(record.getString(PID_KEY));
                item.setIconUrl(record.getString(CLASS_NAME_KEY));
                item.setDescription(record.getString(CLASS_PRICE_KEY));

                item.setExtra(record.getString(ST_KEY));
                item.setRegion(record.getString(ESTATE_ID_KEY));
                item.setUnit(record.getString(TASK_TIME_KEY));

                item.setValue(record.getString(PX_KEY));

                children.add(item);
            }
        }
    }
    
    public void setChildren(ArrayList children) {
        this.children = children;
    }
    
    /**
     * Returns the list built by the constructor, or null when code was not 0.
     */
    public ArrayList getChildren() {
        return children;
    }
}
