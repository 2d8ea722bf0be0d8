/*
 * Turns a reply whose datas is directly an array into a list of StatusMessage entries when the
 * inherited code is 0. Each entry takes its title as the message and its id as the int code. There
 * is no false guard here, unlike the block and unit lists, so a non-array datas throws a
 * JSONException. items stays null for a nonzero code.
 */
package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.model.StatusMessage;
import com.calvera.yitai.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReminderListResponse extends BaseResponse{
    private static final long serialVersionUID = 1L;
    private static final String ID_KEY = "id";
    private static final String TITLE_KEY = "title";
    private static final String CTIME_KEY = "ctime";


	public ReminderListResponse(JSONObject root, Context context) throws JSONException{
        super(root, context);
        if(code == 0){
            JSONArray list = root.getJSONArray("datas");
            // This is a raw ArrayList. Its elements are StatusMessage holders, and the field is
            // typed as List.
            items = new ArrayList();
            for(int i = 0; i < list.length(); i++){
                JSONObject member = list.getJSONObject(i);
                StatusMessage message = new StatusMessage();
                message.setMessage(member.getString(TITLE_KEY));
                // The id arrives as a string and is converted to the int code through
                // AppUtil.parseIntOrDefault.
                message.setCode(AppUtil.parseIntOrDefault(member.getString(ID_KEY)));
                items.add(message);
            }
        }
    }

    public void setItems(List items){
        this.items = items;
    }

    public List getItems(){
        return items;
    }

    private List items;
}
