/*
 * Turns a visit list reply into ContentInfo items, reading "tot" and "datas" from the top level of
 * the reply instead of from a nested object as the other list responses do. call_phone, block,
 * unit, layer and mph are optional per record, while id, owner_public, classes_str, estate_name
 * and the three st_ time keys are required. Nothing is read unless code is 0.
 */
package com.calvera.yitai.response;

import android.content.Context;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.model.ContentInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VisitList extends BaseResponse {
	private static final long serialVersionUID = 1L;
	private static final String ID_KEY = "id";
    private static final String TOT_KEY = "tot";
    
    private static final String CALL_PHONE_KEY = "call_phone";
    private static final String OWNER_PUBLIC_KEY = "owner_public";
    private static final String ESTATE_NAME_KEY = "estate_name";
    private static final String CLASSES_KEY = "classes_str";
    private static final String ST0_TIME_KEY = "st_0_time";
    private static final String ST2_TIME_KEY = "st_2_time";
    private static final String ST3_TIME_KEY = "st_3_time";

    private static final String BLOCK_KEY = "block";
    private static final String UNIT_KEY = "unit";
    private static final String LAYER_KEY = "layer";
    private static final String MPH_KEY = "mph";
    
    
    private String total;
    private ArrayList items;
	
	public VisitList(JSONObject response, Context context) throws JSONException {
        super(response, context);
        if(code == 0) {
        	// total stays null when tot is absent.
        	if (response.has(TOT_KEY)) {
        		total = response.getString(TOT_KEY);
        	}
        	// datas is skipped when absent or when its text is empty, leaving items null; any
        	// other non-array value makes getJSONArray throw.
        	if (response.has("datas") && !response.getString("datas").equals("")) {
        		JSONArray records = response.getJSONArray("datas");
                items = new ArrayList();
                for (int i = 0; i < records.length(); ++i) {
                	JSONObject visit = records.getJSONObject(i);
                	ContentInfo item = new ContentInfo();
                    // id lands in title; the other keys go into ContentInfo setters by the mapping
                    // below, not by matching names.
                    item.setTitle(visit.getString(ID_KEY));
                    if (visit.has(CALL_PHONE_KEY) && visit.getString(CALL_PHONE_KEY) != null)
                        item.setContent(visit.getString(CALL_PHONE_KEY));
                    if (visit.has(BLOCK_KEY) )
                        item.setImageUrl(visit.getString(BLOCK_KEY));
                    if (visit.has(UNIT_KEY)) 
                        item.setLink(visit.getString(UNIT_KEY));
                    if (visit.has(LAYER_KEY))
                        item.setSummary(visit.getString(LAYER_KEY));
                    if (visit.has(MPH_KEY))
                        item.setRemark(visit.getString(MPH_KEY));
                    // From here each getString is unguarded, so a record missing any of these keys
                    // aborts the whole list with JSONException.
                    item.setAuthor(visit.getString(OWNER_PUBLIC_KEY));
                    item.setPublishTime(visit.getString(CLASSES_KEY));
                    item.setSource(visit.getString(ESTATE_NAME_KEY));
                    item.setUpdateTime(visit.getString(ST0_TIME_KEY));
                    item.setCategory(visit.getString(ST2_TIME_KEY));
                    item.setTags(visit.getString(ST3_TIME_KEY));
                    items.add(item);
                 }
        	}
        }
    }
 
    public void setItems(ArrayList items) {
        this.items = items;
    }
    
    public void setTotal(String total) {
        this.total = total;
    }
    
    public String getTotal() {
        return this.total;
    }
    
    /**
     * Null when code is not 0 or datas was absent or empty; otherwise one ContentInfo per array
     * entry in server order.
     */
    public ArrayList getItems() {
        return this.items;
    }
      
}
