/*
 * Parses the app version reply into five strings. BaseResponse first handles the root; when the
 * inherited code is 0, title, version, detail, release date and app path are read from the datas
 * object. Each key must be present, or getString throws a JSONException out of the constructor.
 * For any other code every field stays null. The setters only overwrite the parsed values and do
 * no checks.
 */
package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.base.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represents the response structure for the version information
 * of the app.
 * 
 */
public class AppVersionResponse extends BaseResponse
{
	private static final long serialVersionUID = 1L;
	private static final String TITLE_KEY = "title";
	private static final String VERSION_KEY = "version";
	private static final String DETAIL_KEY = "detail";
	private static final String RELEASE_DATE_KEY = "release_date";
	private static final String APP_PATH_KEY = "app_path";

	public AppVersionResponse(JSONObject root, Context context) throws JSONException
	{
		super(root, context);
		if (code == 0)
		{
			JSONObject detail = root.getJSONObject("datas");
			title = detail.getString(TITLE_KEY);
			version = detail.getString(VERSION_KEY);
			detail_ = detail.getString(DETAIL_KEY);
			releaseDate = detail.getString(RELEASE_DATE_KEY);
			// The raw release_date string is replaced in place by AppUtil.formatTimestamp with
			// mode 2, so getReleaseDate returns the formatted text unless setReleaseDate later
			// overwrites it.
			releaseDate = AppUtil.formatTimestamp(releaseDate, 2);
			appPath = detail.getString(APP_PATH_KEY);
		}
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getVersion() {
		return version;
	}

	public void setDetail(String detail_) {
		this.detail_ = detail_;
	}

	public String getDetail() {
		return detail_;
	}

	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}

	public String getReleaseDate() {
		return releaseDate;
	}

	public void setAppPath(String appPath) {
		this.appPath = appPath;
	}

	public String getAppPath() {
		return appPath;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getTitle() {
		return title;
	}

	/**
	 * These are only assigned in the code 0 branch and stay null otherwise.
	 */
	private String title, version, detail_, releaseDate, appPath;
}
