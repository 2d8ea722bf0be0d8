package com.calvera.yitai.response;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.model.FormInfo;

/**
 * A single notice with its attached files. Each file becomes a FormInfo whose url is file_path
 * and whose name is file_name.
 */
public class NoticeDetailResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;

	// KEY
	private static final String KEY_TITLE = "title";
	private static final String KEY_CTIME = "ctime";
	private static final String KEY_CONTENT = "content";
	private static final String KEY_FILES = "files";
	private static final String KEY_FILE_PATH = "file_path";
	
	// values
	private String title;
	private String ctime;
	private String content;
	private List files;

	public NoticeDetailResponse(JSONObject result,Context context) throws JSONException {
		super(result,context);
		if(code==0){
			
			JSONObject notice = result.getJSONObject("datas");
			this.title = notice.getString(KEY_TITLE);
			this.ctime = notice.getString(KEY_CTIME);
			this.content = notice.getString(KEY_CONTENT);
			
			// files is parsed in its own try block so that a missing or malformed "files" key
			// keeps title, ctime and content. The exception is only printed.
			try {
				JSONArray images = notice.getJSONArray(KEY_FILES);
				// If "files" is absent, files stays null. If an entry fails partway through, the
				// entries before it stay in the list.
				files = new ArrayList();
				for (int i = 0; i < images.length(); i++) {
					FormInfo formInfo = new FormInfo();
					// The cast throws ClassCastException for a non-object entry, and the catch
					// below takes that too.
					JSONObject temp = (JSONObject) images.get(i);

					formInfo.setUrl(temp.getString(KEY_FILE_PATH));
					formInfo.setName(temp.getString("file_name"));

					files.add(formInfo);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * @param files the files to set
	 */
	public void setFiles(List files) {
		this.files = files;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the files
	 */
	public List getFiles() {
		return files;
	}

	/**
	 * @param ctime the ctime to set
	 */
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @return the ctime
	 */
	public String getCtime() {
		return ctime;
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	

}
