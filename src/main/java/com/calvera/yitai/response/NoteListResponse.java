/*
 * Parses a paged note list: datas is an object holding tot, the total count as a string, and a
 * nested datas array of notes. Each note becomes a SummaryInfo whose setters hold unrelated
 * fields, with ctime passed through AppUtil.formatTimestamp before storage. Both total and notes
 * are set only when the inherited code is 0.
 */
package com.calvera.yitai.response;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.model.SummaryInfo;

public class NoteListResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;

	// KEY
	private static final String KEY_TOT = "tot";
	private static final String KEY_ID = "id";
	private static final String KEY_TITLE = "title";
	private static final String KEY_CONTENT = "content";
	private static final String KEY_NOTE_TXT_TYPE_ID = "note_txt_type_id";
	private static final String KEY_CTIME = "ctime";
	private static final String KEY_NOTE_TYPE = "note_type";

	private String total;
	private ArrayList notes;

	public NoteListResponse(JSONObject result,Context context) throws JSONException {
		super(result,context);

		if(code==0){// normal cases
			JSONObject datas = result.getJSONObject("datas");
			total = datas.getString(KEY_TOT);

			// The inner array shares the key datas with its parent and is read from that object,
			// not from result.
			notes = new ArrayList();
			JSONArray data = datas.getJSONArray("datas");
			for(int i=0;i<data.length();i++){
				JSONObject item = data.getJSONObject(i);
				SummaryInfo note = new SummaryInfo();
				// Mapping: id to title, title to status, content to date, note_txt_type_id to
				// owner, formatted ctime to category, note_type to description.
				note.setTitle(item.getString(KEY_ID));
				note.setStatus(item.getString(KEY_TITLE));
				note.setDate(item.getString(KEY_CONTENT));
				note.setOwner(item.getString(KEY_NOTE_TXT_TYPE_ID));
				note.setCategory(AppUtil.formatTimestamp(item.getString(KEY_CTIME), 2));
				note.setDescription(item.getString(KEY_NOTE_TYPE));
				notes.add(note);
			}

		}

	}

	/**
	 * @param notes the notes to set
	 */
	public void setNotes(ArrayList notes) {
		this.notes = notes;
	}

	/**
	 * @param total
	 *            the total to set
	 */
	public void setTotal(String total) {
		this.total = total;
	}

	/**
	 * @return the total
	 */
	public String getTotal() {
		return total;
	}


	/**
	 * @return the notes
	 */
	public ArrayList getNotes() {
		return notes;
	}
}
