/*
 * Drives a repair-request form: the user picks an estate, block, unit, layer and repair type from
 * server lists, fills in contact details and a description, optionally attaches one photo and one
 * video, then confirms and uploads everything as one multipart request. Each picker click checks
 * the network, shows a loading indicator and starts a JsonRequestTask with its own request code
 * and LoadCallback. The selected estateId, blockName and unitName feed the later lookup URLs, and
 * all of them end up in the submit form. The photoFileName field tells onActivityResult whether
 * the returned file is a photo or a video.
 */
package com.calvera.yitai.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.yitai.adapter.RepairNormalTypeAdapter;
import com.calvera.yitai.adapter.RepairTypeAdapter;
import com.calvera.yitai.adapter.RepairTypeAdapter2;
import com.calvera.yitai.adapter.RepairTypeAdapter3;
import com.calvera.yitai.adapter.RepairTypeDialogAdapter;
import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.Config;
import com.calvera.yitai.common.ImageFileUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.model.UserInfo;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.net.MapRequestTask;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.response.EstateListResponse;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitai.view.RewriteListView;
import com.calvera.yitaiowner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报修页面
 */
public class RepairActivity extends BaseActivity implements View.OnClickListener {
	private RelativeLayout projectLayout;
	private RelativeLayout blockLayout;
	private RelativeLayout unitLayout;
	private RelativeLayout layerLayout;
	private RadioButton formGetRadio;
	private RelativeLayout submitLayout;
	private TextView photoBrowse;
	private TextView videoBrowse;
	private RelativeLayout typeLayout;
	private EditText nameEdit;
	private EditText phoneEdit;
	private EditText photoPathEdit;
	private EditText videoPathEdit;
	private EditText describeEdit;
	
	/**
	 * Repair class ids that uploadRepair reads in list order and joins with commas into the "cls"
	 * form value; an empty list yields an empty string.
	 */
	List<Integer> selectedClasses = new ArrayList<Integer>();
	TextView projectContent;
	TextView blockContent;
	TextView unitContent;
	TextView layerContent;
	TextView typeContent;
	
	/**
	 * Each callback is built once with this activity and passed to exactly one request method:
	 * estate to requestEstates, block to requestBlocks, unit to requestUnits, layer to
	 * requestLayers and type to requestRepairTypes.
	 */
	private LoadCallback estateCallback = new RepairResultCallback(this);
	private LoadCallback blockCallback = new RepairTypeCallback(this);
	private LoadCallback unitCallback = new RepairSubTypeCallback(this);
	private LoadCallback layerCallback = new RepairCategoryCallback(this);
	private LoadCallback typeCallback = new RepairCheckboxCallback(this);
	
	List classList;
	RewriteListView pickerListView;
	RepairNormalTypeAdapter classAdapter;
	List estates;
	
	/**存放弹出框中列表名称的集合*/
	List pickerNames;
	/**弹出框中的适配器*/
	RepairTypeDialogAdapter estateAdapter;
	RepairTypeAdapter blockAdapter;
	List blockList;
	RepairTypeAdapter3 unitAdapter;
	RepairTypeAdapter2 layerAdapter;
	List unitList;
	List layerList;
	
	private String tempPath;
	/**
	 * submitRepair refuses to continue while this is null or empty, so a repair type has to be
	 * chosen before the confirmation dialog can open.
	 */
	String selectedClassNames;

	private String realName;
	private String cellPhone;
	
	//小区ID
	String estateId;
	/**
	 * Block, unit and layer names are spliced into the lookup URLs, and each one is added to the
	 * submit form only when it is non-null.
	 */
	String projectName;
	String blockName;
	String unitName;
	String layerName;
	
	/**
	 * A single reference shared by the estate picker, the submit confirmation and the logout
	 * dialog; every show method replaces it with a new InflatedDialog.
	 */
	InflatedDialog dialog;

	/**
	 * 构建获取小区列表的URL地址
	 */
	private String buildEstatesUrl(String loginName, String loginPass){
		// The credentials go through AppUtil.urlEncode before being appended as path segments
		// after the "/login_name/" and "/login_password/" keys.
		StringBuffer buffer = new StringBuffer();
		buffer.append("http://203.0.113.10:7976/index.php/api/manager/get_estates")
			.append("/login_name/").append(AppUtil.urlEncode(loginName))
			.append("/login_password/").append(AppUtil.urlEncode(loginPass));
		
		return buffer.toString();
	}
	
	/**
	 * Builds and shows the estate picker. The list rows come from the response's estates, and the
	 * item-click, close and finish listeners are each constructed with this activity.
	 */
	void showEstateDialog(EstateListResponse r){
		dialog = new InflatedDialog(this, R.style.customDialog, R.layout.dialog_repair_type_normal);
		dialog.setCanceledOnTouchOutside(false);
		
		View v = dialog.getContentView();
		
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.ll_dialog_repair_type_normal_background);
		ImageView close = (ImageView) v.findViewById(R.id.iv_repair_type_normal_close);
		ImageView finishView = (ImageView) v.findViewById(R.id.iv_repair_type_normal_finish);
		pickerListView = (RewriteListView) v.findViewById(R.id.lv_dialog_repair_type_normal);
		ScreenAdapter.scaleViewTree(layout);
		
		// The window attributes are read and rewritten after show(), so the dialog spans the full
		// screen width and wraps its content height.
		dialog.show();
		WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
		attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
		attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(attrs);
		
		estates = r.getEstates();
		pickerNames = new ArrayList();
		// Each element of estates is cast to UserInfo, so the response list must contain only
		// UserInfo objects or the cast throws ClassCastException. The names collected here come
		// from getPhone().
		for (int i = 0; i < estates.size(); i++) {
			String estateName = ((UserInfo) estates.get(i)).getPhone();
			pickerNames.add(estateName);
		}
		// The adapter is given the estates list itself, not pickerNames.
		estateAdapter = new RepairTypeDialogAdapter(this,estates);
		pickerListView.setAdapter(estateAdapter);
		estateAdapter.notifyDataSetChanged();
		
		pickerListView.setOnItemClickListener(new RepairItemClickListener(this));
		close.setOnClickListener(new RepairCancelClickListener(this));
		finishView.setOnClickListener(new RepairConfirmClickListener(this));
		
	}

	/**
	 * 构建获取小区楼号列表的URL地址
	 */
	private String buildBlocksUrl(String loginName, String loginPass){
		StringBuffer buffer = new StringBuffer();
		// estateId is appended without encoding; if it is still null, StringBuffer writes the
		// literal text "null" into the path.
		buffer.append("http://203.0.113.10:7976/index.php/api/manager/get_estate_block").append("/login_name/").append(AppUtil.urlEncode(loginName))
			.append("/login_password/").append(AppUtil.urlEncode(loginPass))
			.append("/estate_id/").append(estateId);
		
		return buffer.toString();
	}
	
	/**
	 * 构建获取楼号单元号的URL地址
	 */
	private String buildUnitsUrl(String loginName, String loginPass){
		StringBuffer buffer = new StringBuffer();
		// The unit lookup is keyed by estate and block, so it depends on estateId and blockName
		// already holding the earlier selections.
		buffer.append("http://203.0.113.10:7976/index.php/api/manager/get_estate_block_unit").append("/login_name/").append(AppUtil.urlEncode(loginName))
			.append("/login_password/").append(AppUtil.urlEncode(loginPass))
			.append("/estate_id/").append(estateId)
			.append("/block/").append(blockName);
		return buffer.toString();
	}
	
	/**
	 * 构建获取单元号楼层号的URL地址
	 */
	private String buildLayersUrl(String loginName, String loginPass){
		StringBuffer buffer = new StringBuffer();
		// The layer lookup adds unitName to the estate and block segments, extending the same
		// estate → block → unit chain by one level.
		buffer.append("http://203.0.113.10:7976/index.php/api/manager/get_estate_block_unit_layer").append("/login_name/").append(AppUtil.urlEncode(loginName))
			.append("/login_password/").append(AppUtil.urlEncode(loginPass))
			.append("/estate_id/").append(estateId)
			.append("/block/").append(blockName)
			.append("/unit/").append(unitName);
		return buffer.toString();
	}
	
	/**
	 * 构建获取报修类型列表的URL地址
	 */
	private String buildRepairTypesUrl(String loginName, String loginPass){
		StringBuffer buffer = new StringBuffer();
		buffer.append("http://203.0.113.10:7976/index.php/api/manager/get_public_repair_cls")
			.append("/login_name/").append(AppUtil.urlEncode(loginName))
			.append("/login_password/").append(AppUtil.urlEncode(loginPass));
		return buffer.toString();
	}
	
	/**
	 * Every request method follows this pattern: read the stored credentials, and when the network
	 * is available show the loading indicator and start the task with its request code and
	 * callback. Otherwise only a toast is shown and no request is made.
	 */
	private void requestEstates(){
		String loginName = helper.getUserName();
		String loginPass = helper.getUserPassword();
		
		if(NetworkUtils.isNetworkAvailable(this)){
			AppUtil.showLoading(this);
			new JsonRequestTask(buildEstatesUrl(loginName, loginPass), 
					19, estateCallback, this).execute();
		}else{
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * The click handlers simply forward to the matching request method, so each tap triggers a
	 * fresh server lookup.
	 */
	private void onProjectClicked(){
		requestEstates();
	}
	
	private void onBlockClicked(){
		requestBlocks();
	}
	
	private void onUnitClicked(){
		requestUnits();
	}
	
	private void onLayerClicked(){
		requestLayers();
	}
	
	/**
	 * 获取楼号列表
	 */
	private void requestBlocks(){
		String loginName = helper.getUserName();
		String loginPass = helper.getUserPassword();
		
		if(NetworkUtils.isNetworkAvailable(this)){
			AppUtil.showLoading(this);
			new JsonRequestTask(buildBlocksUrl(loginName, loginPass),
					45, blockCallback, this).execute();
		}else{
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * 获取单元号列表
	 */
	private void requestUnits(){
		String loginName = helper.getUserName();
		String loginPass = helper.getUserPassword();
		
		if(NetworkUtils.isNetworkAvailable(this)){
			AppUtil.showLoading(this);
			new JsonRequestTask(buildUnitsUrl(loginName, loginPass),
					46, unitCallback, this).execute();
		}else{
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * 获取楼层号列表
	 */
	private void requestLayers(){
		String loginName = helper.getUserName();
		String loginPass = helper.getUserPassword();
		
		if(NetworkUtils.isNetworkAvailable(this)){
			AppUtil.showLoading(this);
			new JsonRequestTask(buildLayersUrl(loginName, loginPass),
					47, layerCallback, this).execute();
		}else{
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * 选取图片，准备上传
	 */
	private void pickPhoto(){
		// Setting photoFileName marks the next onActivityResult as a photo result. The chooser is
		// started with request code 1.
		photoFileName = PHOTO_FILE_NAME;
		
		AppUtil.startImageChooser(this, photoFileName, 1);
	}
	
	private void pickVideo(){
		// Clearing photoFileName makes onActivityResult skip the photo branch, so the returned
		// data is handled only as a video.
		photoFileName = null;
		Intent intent = createVideoPickerIntent();
		
		startActivityForResult(intent, REQUEST_UPLOAD_VIDEO);
	}
	
	private String photoFileName = null;
	private static final String PHOTO_FILE_NAME = "uploadPhoto";
	private static final int REQUEST_UPLOAD_VIDEO = 2;
	private Intent createVideoPickerIntent(){
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT); 
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.putExtra(Intent.EXTRA_TITLE, "选择文件");
		intent.setType("video/*");	 
		
		Intent wrapperIntent = Intent.createChooser(intent, null); 
		return wrapperIntent;
	}
	
	private void onTypeClicked(){
		requestRepairTypes();
	}
		
	/**
	 * 获取报修类型列表
	 */
	private void requestRepairTypes(){
		String loginName = helper.getUserName();
		String loginPass = helper.getUserPassword();
		
		if(NetworkUtils.isNetworkAvailable(this)){
			AppUtil.showLoading(this);
			new JsonRequestTask(buildRepairTypesUrl(loginName, loginPass), 
					20, typeCallback, this).execute();
		}else{
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}
	
	private void submitRepair(){
		String imagePath = photoPathEdit.getText().toString();
		String videoPath = videoPathEdit.getText().toString();
		// AppUtil.getCacheSize is called with argument 2 on each path. The results are compared
		// against 5000.0 for the photo and 8000.0 for the video further down.
		double imageSize = AppUtil.getCacheSize(imagePath, 2);
		double videoSize = AppUtil.getCacheSize(videoPath, 2);
		
		String userName = nameEdit.getText().toString();
		String phoneNum = phoneEdit.getText().toString();
		String describe = describeEdit.getText().toString();

		// The checks run in a fixed order (name, phone, repair type, description, estate text,
		// photo size, video size). Only the first failure shows its toast before returning, so the
		// user sees one problem at a time.
		if(userName.equals("")){
			Toast.makeText(this, R.string.repair_016, Toast.LENGTH_LONG).show();
			return;
		}else if(phoneNum.equals("")){
			Toast.makeText(this, R.string.repair_017, Toast.LENGTH_LONG).show();
			return;
		}else if(selectedClassNames == null || selectedClassNames.equals("")){
			Toast.makeText(this, R.string.repair_018, Toast.LENGTH_LONG).show();
			return;
		}else if(describe.equals("")){
			Toast.makeText(this, R.string.repair_019, Toast.LENGTH_LONG).show();
			return;
		}else if(projectContent.getText().toString().equals("")){
			Toast.makeText(this, R.string.repair_020, Toast.LENGTH_LONG).show();
			return;
		}else if(imageSize > 5000.0){
			Toast.makeText(this, "图片大小不能超过2M", Toast.LENGTH_LONG).show();
			return;
		}else if(videoSize > 8000.0){
			Toast.makeText(this, "视频大小不能超过8M", Toast.LENGTH_LONG).show();
			return;
		}
		
		// Passing validation only opens a confirmation dialog. The upload itself starts from the
		// confirm listener, which is constructed with this activity.
		dialog = new InflatedDialog(this, R.style.customDialog, R.layout.dialog_common_exit);
		View v = dialog.getContentView();
		
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.ll_dialog_common_exit_background);
		ScreenAdapter.scaleViewTree(layout);
		
		TextView title = (TextView) v.findViewById(R.id.tv_dialog_common_exit);
		TextView content = (TextView) v.findViewById(R.id.tv_dialog_common_exit_content);
		Button cancel = (Button) v.findViewById(R.id.btn_dialog_common_exit_cancel);
		Button confirm = (Button) v.findViewById(R.id.btn_dialog_common_exit_done);
		dialog.setCanceledOnTouchOutside(false);

		dialog.show();
		title.setText("我要报修");
		content.setText("确定提交报修操作吗？");
		
		WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
		attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
		attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// Hides the soft keyboard left open from the form's text fields while the dialog is shown.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		dialog.getWindow().setAttributes(attrs);
		
		cancel.setOnClickListener(new RepairDialogCloseListener(this));
		confirm.setOnClickListener(new RepairSubmitClickListener(this));
	}
	
	/**
	 * 提交报修
	 */
	private ResultCallback submitCallback = new RepairSubmitCallback(this);
	/**
	 * Collects the form into two maps, files and string values, and posts them with request code
	 * 22. The response goes to submitCallback.
	 */
	final void uploadRepair(){
		String loginName = helper.getUserName();
		String loginPass = helper.getUserPassword();
		
		if(NetworkUtils.isNetworkAvailable(this)){
			AppUtil.showLoading(this);
			
			String image = photoPathEdit.getText().toString();
			String video = videoPathEdit.getText().toString();
			File imageFile = new File(image);
			File videoFile = new File(video);
			
			Map<String, File> map = new HashMap<String,File>();
			// Only non-empty paths become file parts, so a form with just a video sends a map
			// holding only "vdo".
			if(image == null || image.equals("")){
			}else{
				map.put("pic", imageFile);
			}
			if(video == null || video.equals("")){
				
			}else{
				map.put("vdo", videoFile);
			}
			Map<String, String> values = new HashMap<String, String>();
			values.put("login_name", AppUtil.urlEncode(loginName));
			values.put("login_password", AppUtil.urlEncode(loginPass));
			// "kb" is "1" when formGetRadio is checked and "2" otherwise.
			if(formGetRadio.isChecked()){
				values.put("kb", "1");
			}else{
				values.put("kb", "2");
			}
			
			// estate_id is always put, even when estateId is null. The optional location fields
			// after it are skipped when null.
			values.put("estate_id", estateId);
			if(blockName != null){
				values.put("block", blockName);
			}
			if(unitName != null){
				values.put("unit", unitName);
			}
			if(layerName != null){
				values.put("layer", layerName);
			}
			values.put("call_name", AppUtil.urlEncode(nameEdit.getText().toString()));
			values.put("call_phone", AppUtil.urlEncode(phoneEdit.getText().toString()));
			// Joins the ids with a comma between neighbours but none after the last. For example,
			// [3, 7, 12] gives "3,7,12" and [5] gives "5".
			StringBuilder builder = new StringBuilder();
			for(int i =0;i<selectedClasses.size();i++){
					int num = selectedClasses.get(i);
					builder.append(num);
					if(i != selectedClasses.size()-1){
						builder.append(",");
					}
			}
			values.put("cls", builder.toString());
			values.put("repair_detail", AppUtil.urlEncode(describeEdit.getText().toString()));
			// When neither path is set, null is passed instead of the empty file map.
			if("".equals(image) && "".equals(video)){
				new MapRequestTask("http://203.0.113.10:7976/index.php/api/manager/add_public_repair", values, submitCallback,
						22,null, this).execute();
			}else{
				new MapRequestTask("http://203.0.113.10:7976/index.php/api/manager/add_public_repair", values, submitCallback,
						22,map, this).execute();
			}
		}else{
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}
	
	private void closeActivity(){
		finish();
	}
	
	/**
	 * Same dialog layout and window setup as the submit confirmation, but with logout text. The
	 * dismiss and logout listeners are constructed with this activity.
	 */
	private void showLogoutDialog(){
		dialog = new InflatedDialog(this, R.style.customDialog, R.layout.dialog_common_exit);
		View v = dialog.getContentView();
		
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.ll_dialog_common_exit_background);
		ScreenAdapter.scaleViewTree(layout);
		
		TextView title = (TextView) v.findViewById(R.id.tv_dialog_common_exit);
		TextView content = (TextView) v.findViewById(R.id.tv_dialog_common_exit_content);
		Button cancel = (Button) v.findViewById(R.id.btn_dialog_common_exit_cancel);
		Button confirm = (Button) v.findViewById(R.id.btn_dialog_common_exit_done);
		dialog.setCanceledOnTouchOutside(false);

		dialog.show();
		title.setText("退出登录");
		content.setText("是否确定退出登录？");
		
		WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
		attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
		attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		dialog.getWindow().setAttributes(attrs);
		
		cancel.setOnClickListener(new RepairDismissClickListener(this));
		confirm.setOnClickListener(new RepairLogoutClickListener(this));

	}

	/**
	 * Only inflates the layout. The views are looked up and wired in initViews.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_repair);
	}

	/**
	 * Binds the form views, routes every clickable row, button and title control to onClick, and
	 * prefills name and phone from the launching intent's "realName" and "cellPhone" extras. These
	 * extras can be null when the intent omits them.
	 */
	@Override
	protected void initViews() {
		RelativeLayout background = (RelativeLayout) findViewById(R.id.rl_repair_background);
		ScreenAdapter.scaleViewTree(background);
		
		showTitleWithLogin(R.string.repair_001);
		
		projectContent = (TextView) findViewById(R.id.iv_repair_project_content);
		blockContent = (TextView) findViewById(R.id.iv_repair_block_content);
		unitContent = (TextView) findViewById(R.id.iv_repair_unit_content);
		layerContent = (TextView) findViewById(R.id.iv_repair_layer_content);
		projectLayout = (RelativeLayout) findViewById(R.id.rl_repair_project);
		blockLayout = (RelativeLayout) findViewById(R.id.rl_repair_block);
		unitLayout = (RelativeLayout) findViewById(R.id.rl_repair_unit);
		layerLayout = (RelativeLayout) findViewById(R.id.rl_repair_layer);
		
		formGetRadio = (RadioButton) findViewById(R.id.rb_repair_form_get);
		submitLayout = (RelativeLayout) findViewById(R.id.rl_repair_submit);
		
		photoBrowse = (TextView) findViewById(R.id.tv_repair_photo_browse);
		videoBrowse = (TextView) findViewById(R.id.tv_repair_video_browse);
		typeLayout = (RelativeLayout) findViewById(R.id.rl_repair_type);
		typeContent = (TextView) findViewById(R.id.iv_repair_type_content);
		nameEdit = (EditText) findViewById(R.id.et_repair_name);
		phoneEdit = (EditText) findViewById(R.id.et_repair_callphone);
		photoPathEdit = (EditText) findViewById(R.id.et_repair_photo_upload);
		videoPathEdit = (EditText) findViewById(R.id.et_repair_video_upload);
		describeEdit = (EditText) findViewById(R.id.et_repair_describe_content);

		photoBrowse.setOnClickListener(this);
		videoBrowse.setOnClickListener(this);
		typeLayout.setOnClickListener(this);
		submitLayout.setOnClickListener(this);
		projectLayout.setOnClickListener(this);
		blockLayout.setOnClickListener(this);
		unitLayout.setOnClickListener(this);
		layerLayout.setOnClickListener(this);
		
		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);
		Intent intent = getIntent();
		realName =intent.getStringExtra("realName");
		cellPhone = intent.getStringExtra("cellPhone");
		nameEdit.setText(realName);
		phoneEdit.setText(cellPhone);
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		// Built before checking photoFileName, so when it is null the string contains "null". It
		// is used only inside the photo branch.
		String tempImagePath = Config.IMAGE_DIR + photoFileName + Config.IMAGE_EXTENSION;
		
		// Only RESULT_OK is handled; cancelled or failed picks leave both path fields unchanged.
		switch(resultCode){
		case RESULT_OK:
			// The photo branch runs whenever photoFileName is set, whatever the request code. It
			// saves the picked image to tempImagePath, loads it compressed, and shows that path in
			// the photo field.
			if(photoFileName == null || photoFileName.equals("")){
			}else{
				ImageFileUtil.saveImageFromResult(requestCode, data, tempImagePath, this);
				ImageFileUtil.loadCompressedBitmap(tempImagePath, true);
				photoPathEdit.setText(tempImagePath);
			}
			
			// For the video request, the returned content URI is resolved to a file path through
			// the MediaStore DATA column. A null intent, URI or cursor ends the handling without
			// changing the field.
			switch(requestCode){
			case REQUEST_UPLOAD_VIDEO:
				if(data == null){
					break;
				}
				Uri uri = data.getData();
				if (uri == null) {
					break;
				}
				ContentResolver cr = this.getContentResolver();  
				Cursor cursor = cr.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
				if (cursor == null) {
					break;
				}
				// Only the first row is read. An empty cursor leaves the video path field as it
				// was, but the cursor is still closed below.
				if (cursor.moveToFirst()) {  
					String tempFilePath = cursor.getString(0);//path
					videoPathEdit.setText(tempFilePath);
				}
				cursor.close();
				break;
			}
			break;
		}
	}
	
	/**
	 * Dispatches by view id. The two title ids belong to the titleBack and titleLogin views
	 * inherited from BaseActivity. Unknown ids are ignored.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.rl_repair_project:
			onProjectClicked();
			break;
		case R.id.rl_repair_block:
			onBlockClicked();
			break;
		case R.id.rl_repair_unit:
			onUnitClicked();
			break;
		case R.id.rl_repair_layer:
			onLayerClicked();
			break;
		case R.id.rl_repair_type:
			onTypeClicked();
			break;
		case R.id.tv_repair_photo_browse:
			pickPhoto();
			break;
		case R.id.tv_repair_video_browse:
			pickVideo();
			break;
		case R.id.rl_repair_submit:
			submitRepair();
			break;
		case R.id.rl_common_title_back:
			closeActivity();
			break;
		case R.id.rl_common_title_login_off:
			showLogoutDialog();
			break;
		}
	}
}
