/*
 * Drives a two-tab repair request screen: one form for a repair in the user's own home and one for
 * a repair in a shared area, switched by currentTab. Tapping a row does one of two things: it
 * opens a media picker, whose result onActivityResult writes into the current tab's upload field,
 * or it fetches option lists through request tasks whose callback objects are held in fields and
 * are built with this activity. The public address is picked in steps (project, block, unit,
 * layer), and each later query path is built from the shared estateId, blockName and unitName
 * fields. A submit tap runs validateRepairForm, which stops at the first empty or oversized input
 * and otherwise shows a confirm dialog; submitRepair packs the current tab's fields into a
 * parameter map plus an optional file map and sends them to the tab's endpoint.
 */
package com.calvera.yitai.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.yitai.adapter.HouseResourceAdapter;
import com.calvera.yitai.adapter.RepairNormalTypeAdapter;
import com.calvera.yitai.adapter.RepairTypeAdapter;
import com.calvera.yitai.adapter.RepairTypeAdapter2;
import com.calvera.yitai.adapter.RepairTypeAdapter3;
import com.calvera.yitai.adapter.RepairTypeDialogAdapter;
import com.calvera.yitai.adapter.RepairTypeExpandableAdapter;
import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.model.ListingInfo;
import com.calvera.yitai.model.MessageInfo;
import com.calvera.yitai.model.NameHolder;
import com.calvera.yitai.model.OptionInfo;
import com.calvera.yitai.model.TextHolder;
import com.calvera.yitai.model.UserInfo;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.net.MapRequestTask;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.response.EstateListResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.Config;
import com.calvera.yitai.common.ImageFileUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitai.view.RewriteListView;
import com.calvera.yitaiowner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 业主报修界面：我要报修
 */
public class OwnerRepairActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout ownerSubmitLayout;
	private RelativeLayout submitLayout;
	private TextView ownerTab;
	private TextView publicTab;

	private TextView photoBrowse;
	private TextView videoBrowse;
	private TextView ownerPhotoBrowse;
	private TextView ownerVideoBrowse;

	/* 当前选中的图片地址 */
	private EditText publicVideoUpload;
	private EditText ownerPhotoUpload;
	private EditText ownerVideoUpload;
	/* 业主报修界面 */
	private ScrollView ownerScroll;

	/* 公共报修名字 */
	private EditText publicRepairName;
	/* 公共报修固话 */
	private EditText publicCallPhone;

	/* 公共报修添加的图片 */
	private EditText publicPhotoUpload;

	/* 公共报修的描述 */
	private EditText publicDetail;

	/* 业主报修的报修类型 */
	private RelativeLayout moneyTypeLayout;
	private RelativeLayout noMoneyTypeLayout;
	private RelativeLayout publicRepairTypeLayout;

	/* 业主报修与公共报修的切换栏 */
	private LinearLayout tabChooseLayout;

	/* 选择项目 */
	private RelativeLayout projectLayout;
	/* 选择楼栋栏 */
	private RelativeLayout blockLayout;
	/* 选择单元 */
	private RelativeLayout unitLayout;
	/* 选择楼层 */
	private RelativeLayout layerLayout;

	/* 业主描述 */
	private EditText ownerDetail;
	/* 业主昵称 */
	private EditText ownerName;
	/**
	 * Raw list read from the personalData intent extra in initViews; it backs houseAdapter, whose
	 * single selection supplies house_id for an owner-tab submit.
	 */
	private List personalDataList;
	private HouseResourceAdapter houseAdapter;
	private RewriteListView houseList;

	List projectItems;
	List publicRepairItems;
	/*报修分类的分组及其全部子项*/
	List<ListingInfo> repairTypeGroups;
	List<OptionInfo> repairTypeChildren;

	/*选择项目*/
	RewriteListView pickerListView;
	/**
	 * Estates from the latest project lookup, set in showProjectDialog and shown through
	 * estateAdapter; each time the dialog opens, the list is replaced.
	 */
	List<UserInfo> estates;
	RepairTypeDialogAdapter estateAdapter;
	/**
	 * Holds getPhone() of each estate in the same order as estates, so index i in both lists
	 * refers to the same entry.
	 */
	List pickerNames;
	/*选择楼栋*/
	List<NameHolder> blockItems;
	RepairTypeAdapter blockAdapter;
	/*选择单元*/
	List<TextHolder> unitItems;
	RepairTypeAdapter3 unitAdapter;
	/*选择楼层*/
	List<MessageInfo> layerItems;
	RepairTypeAdapter2 layerAdapter;
	/**
	 * Picked block; it is a path segment of the unit and layer queries and is sent as block on a
	 * public submit only when not null.
	 */
	String blockName;
	/**
	 * Picked unit; it is appended to the layer query path and sent as unit on a public submit only
	 * when set.
	 */
	String unitName;
	/**
	 * Sent as layer on a public submit only when not null; no query path built here uses it.
	 */
	String layerName;
	
	/*选择的项目对应的id*/
	String estateId;
	
	/*业主或租户的信息来源*/
	private String houseSource;
	/**
	 * Compared with houseSource on the public tab; while it is null that check is skipped, and any
	 * other value that differs from houseSource blocks the submit.
	 */
	String selectedEstateName;
	
	/* 登录者手机号 */
	private EditText ownerMobile;

	/* 自定义对话框 */
	InflatedDialog dialog;

	private ScrollView publicScroll;
	/* 公共报修分类数据 */
	List<OptionInfo> publicRepairClsList;

	/* 公共报修列表 */
	ExpandableListView repairClsListView;
	RepairTypeExpandableAdapter expandableRepairAdapter;
	/*普通报修*/
	RepairNormalTypeAdapter repairGroupAdapter;
	/**
	 * On the public tab, a checked state becomes kb=1 and an unchecked state becomes kb=2; the
	 * owner tab sends no kb at all.
	 */
	private RadioButton formGetRadio;

	/*公共报修更换提交的列表*/
	RewriteListView publicRepairListView;

	/*业主财务*/
	TextView moneyTypeContent;
	/*业主非财务*/
	TextView noMoneyTypeContent;
	/*公共类型*/
	TextView typeContent;
	/*项目名称*/
	TextView projectContent;
	/*楼栋名称*/
	TextView blockContent;
	/*单元号*/
	TextView unitContent;
	/*楼层号*/
	TextView layerContent;

	/*缓存项目名称*/
	String paidTypeNames;
	/*缓存单元号*/
	String freeTypeNames;
	/*公共报修项目对应的Id*/
	String publicTypeNames;
	/*缓存楼层号*/
	private String cachedLayer;

	/*选中的报修分类id列表*/
	List publicClsIds = new ArrayList<>();
	/**
	 * Holds ids as String values that submitRepair parses with Integer.parseInt when joining them,
	 * whereas publicClsIds holds Integer values that are cast directly.
	 */
	List ownerClsIds = new ArrayList<>();
	/**
	 * Defaults to the owner form, and every method that chooses between the two forms' views, keys
	 * or endpoints branches on this value.
	 */
	private int currentTab = 1;
	//1表示提交我的报修
	//2表示提交公共报修
	boolean isMoneyRepair = false;

	/* 获取项目信息返回的回调 */
	private LoadCallback projectCallback = new OwnerRepairLoadCallback(OwnerRepairActivity.this);
	/* 获取楼栋信息返回的回调 */
	private LoadCallback blockCallback = new RepairTypeResultCallback(OwnerRepairActivity.this);
	/* 获取单元信息返回的回调 */
	private LoadCallback unitCallback = new RepairCategoryResultCallback(OwnerRepairActivity.this);
	/*获取楼层信息*/
	private LoadCallback layerCallback = new RepairBrandResultCallback(OwnerRepairActivity.this);
	/*获取公共报修分类信息*/
	private LoadCallback publicClsCallback = new RepairOptionResultCallback(OwnerRepairActivity.this);
	/* 选择业主导入的图片的类型 */
	private String uploadType = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onCreate only inflates the layout; the view lookups, listener wiring and intent reading
		// are in initViews.
		setContentView(R.layout.activity_owner_repair);
	}

	@Override
	protected void initViews() {
		// Root scaling is done once here; the dialogs built later call scaleViewTree on their own
		// background view because they are not part of this tree.
		ScreenAdapter.scaleViewTree((RelativeLayout) findViewById(R.id.rl_owner_repair_background));

		showTitleWithLogin(R.string.owner_repair_001);
		formGetRadio = (RadioButton) findViewById(R.id.rb_owner_repair_form_get);

		/* 选择的是哪个项目 */
		projectContent = (TextView) findViewById(R.id.iv_owner_repair_project_content);
		/* 默认选择楼栋 */
		blockContent = (TextView) findViewById(R.id.iv_owner_repair_block_content);
		/* 默认选择单元 */
		unitContent = (TextView) findViewById(R.id.iv_owner_repair_unit_content);
		/* 默认选择楼层 */
		layerContent = (TextView) findViewById(R.id.iv_owner_repair_layer_content);

		/* 选择项目 */
		projectLayout = (RelativeLayout) findViewById(R.id.rl_owner_repair_project);
		/* 选择楼栋栏 */
		blockLayout = (RelativeLayout) findViewById(R.id.rl_owner_repair_block);
		/* 选择单元 */
		unitLayout = (RelativeLayout) findViewById(R.id.rl_owner_repair_unit);
		/* 选择楼层 */
		layerLayout = (RelativeLayout) findViewById(R.id.rl_owner_repair_layer);

		/* 业主报修界面 */
		ownerScroll = (ScrollView) findViewById(R.id.sv_owner_repair_owner);
		/* 公共报修界面 */
		publicScroll = (ScrollView) findViewById(R.id.sv_owner_repair_public);

		/* 业主昵称 */
		ownerName = (EditText) findViewById(R.id.et_owner_owner_name);

		// 业主手机号
		ownerMobile = (EditText) findViewById(R.id.et_owner_owner_mobile);

		// Photo and video browse rows exist on both tabs; onClick sends both photo rows to
		// choosePhoto and both video rows to chooseVideo, and currentTab decides which upload
		// field gets the result.
		photoBrowse = (TextView) findViewById(R.id.tv_owner_repair_photo_browse);
		videoBrowse = (TextView) findViewById(R.id.tv_owner_repair_video_browse);
		ownerPhotoBrowse = (TextView) findViewById(R.id.tv_owner_repair_owner_photo_browse);
		ownerVideoBrowse = (TextView) findViewById(R.id.tv_owner_repair_owner_video_browse);

		ownerPhotoUpload = (EditText) findViewById(R.id.et_owner_repair_owner_photo_upload);
		ownerVideoUpload = (EditText) findViewById(R.id.et_owner_repair_owner_video_upload);
		publicVideoUpload = (EditText) findViewById(R.id.et_owner_repair_video_upload);

		// 公共报修的报修名字
		publicRepairName = (EditText) findViewById(R.id.et_owner_repair_name);
		// 公共报修的报修固话
		publicCallPhone = (EditText) findViewById(R.id.et_owner_repair_callphone);
		// 公共报修的报修图片
		publicPhotoUpload = (EditText) findViewById(R.id.et_owner_repair_photo_upload);

		/* 公共报修的报修描述 */
		publicDetail = (EditText) findViewById(R.id.et_owner_repair_describe_content);
		ownerDetail = (EditText) findViewById(R.id.et_owner_repair_owner_describe_content);

		/* 业主报修的报修类型 */
		moneyTypeLayout = (RelativeLayout) findViewById(R.id.rl_owner_repair_money_type);
		noMoneyTypeLayout = (RelativeLayout) findViewById(R.id.rl_owner_repair_no_money_type);
		/* 业主与公共报修的tab选择 */
		tabChooseLayout = (LinearLayout) findViewById(R.id.ll_owner_repair_tab_choose);
		/* 公共报修的选择 */
		publicRepairTypeLayout = (RelativeLayout) findViewById(R.id.rl_owner_public_repair_type);

		/* 业主与公共位于title下方的选择 */
		ownerTab = (TextView) findViewById(R.id.tv_owner_repair_owner);
		publicTab = (TextView) findViewById(R.id.tv_owner_repair_public);

		/* 业主报修的收费类型内容 */
		moneyTypeContent = (TextView) findViewById(R.id.iv_owner_repair_owner_money_type_content);
		noMoneyTypeContent = (TextView) findViewById(R.id.iv_owner_repair_owner_no_money_type_content);

		/* 公共报修的类型内容 */
		typeContent = (TextView) findViewById(R.id.iv_owner_repair_type_content);

		/* 业主地址 */
		houseList = (RewriteListView) findViewById(R.id.lv_owner_repair_house_resource);

		// 公共报修对应的btn
		submitLayout = (RelativeLayout) findViewById(R.id.rl_owner_repair_submit);
		// 业主报修对应的btn
		ownerSubmitLayout = (RelativeLayout) findViewById(R.id.rl_owner_repair_owner_submit);

		// Every clickable row, both tab headers, both submit buttons and the two title views
		// report to this activity's onClick, which dispatches on view id.
		ownerSubmitLayout.setOnClickListener(this);

		submitLayout.setOnClickListener(this);
		ownerTab.setOnClickListener(this);
		publicTab.setOnClickListener(this);

		photoBrowse.setOnClickListener(this);
		videoBrowse.setOnClickListener(this);
		ownerPhotoBrowse.setOnClickListener(this);
		ownerVideoBrowse.setOnClickListener(this);

		publicRepairTypeLayout.setOnClickListener(this);
		moneyTypeLayout.setOnClickListener(this);
		noMoneyTypeLayout.setOnClickListener(this);

		/* 选择业主地址的监听 */
		projectLayout.setOnClickListener(this);
		blockLayout.setOnClickListener(this);
		unitLayout.setOnClickListener(this);
		layerLayout.setOnClickListener(this);

		// titleBack and titleLogin are not declared in this class, so they are inherited from
		// BaseActivity.
		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);

		/* 接收来自上一个界面传过来的业主id数据 */
		Intent intent = getIntent();
		/* 来自上一个界面的数据 */
		personalDataList = (List) intent.getSerializableExtra("personalData");
		/*使用从上一个界面的数据 设置适配器*/
		houseAdapter = new HouseResourceAdapter(OwnerRepairActivity.this, personalDataList);
		// Single choice mode keeps at most one house checked; the owner-tab validation refuses to
		// submit until houseAdapter reports a selected estate.
		houseList.setAdapter(houseAdapter);
		houseList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// 来自上一个界面的名字
		String realName = intent.getStringExtra("realName");
		// 来自上一个界面的电话
		String cellPhone = intent.getStringExtra("cellPhone");
		///接受房源信息
		houseSource = intent.getStringExtra("houseSource");
		// 将上一个界面的名字显示到业主提交界面
		ownerName.setText(realName);// 业主提交报修
		// 将上一个界面的电话显示到业主提交界面
		ownerMobile.setText(cellPhone);

		// 将上一个界面的名字显示到公共报修界面
		publicRepairName.setText(realName);
		// 将上一个界面的电话显示到公共报修界面
		publicCallPhone.setText(cellPhone);
	}

	/**
	 * 从相册选择图片
	 */
	private void choosePhoto() {
		// Each tab keeps its own file, so a photo picked on one tab does not replace the other's.
		uploadType = currentTab == 2 ? "uploadPhotoPublic" : "uploadPhoto";
		// The photo result is later recognised in onActivityResult through uploadType being set,
		// not through a request-code check.
		AppUtil.startImageChooser(OwnerRepairActivity.this, uploadType, 1);
	}
	
	/**
	 * 选择图片或视频的结果
	 */
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// The target file name is derived from uploadType, so uploadPhoto and uploadPhotoPublic
		// each get Config.IMAGE_EXTENSION appended under Config.IMAGE_DIR, and the two tabs write
		// to different paths; when uploadType is null the name is built but not used.
		String imageFileName = uploadType + Config.IMAGE_EXTENSION;
		final String imageFilePath = Config.IMAGE_DIR + imageFileName;

		if (RESULT_OK == resultCode) {
			// uploadType is set only by choosePhoto and cleared by chooseVideo, so this branch
			// handles photo results and skips video results.
			if (uploadType != null && !uploadType.equals("")) {
				ImageFileUtil.saveImageFromResult(requestCode, data, imageFilePath, this);
				ImageFileUtil.loadCompressedBitmap(imageFilePath, true);
				// currentTab is read when the result arrives, so the path goes to the tab that is
				// showing when the picker returns.
				if (currentTab == 1) {
					ownerPhotoUpload.setText(imageFilePath);
				} else if (currentTab == 2) {
					publicPhotoUpload.setText(imageFilePath);
				}
			}

			// 2 is the request code chooseVideo starts the picker with; data is checked because a
			// result may come back without an intent.
			if (requestCode == 2 && data != null) {
				Uri selectedVideoUri = data.getData();
				// Resolves the returned content URI to a file path by reading the DATA column of
				// the first row; if the query gives no cursor or no row, the upload field keeps
				// its old text.
				String[] filePathColumn = { MediaStore.Images.Media.DATA };
				if (selectedVideoUri != null) {
					Cursor cursor = getContentResolver().query(selectedVideoUri, filePathColumn, null, null, null);
					if (cursor != null && cursor.moveToFirst()) {
						String videoPath = cursor.getString(0);
						if (currentTab == 1) {
							ownerVideoUpload.setText(videoPath);
						} else {
							publicVideoUpload.setText(videoPath);
						}
					}
					// Closed whether or not a row was found, so an empty query result still
					// releases the cursor.
					if (cursor != null) {
						cursor.close();
					}
				}

			}
		}
	}

	/**
	 * 选择视频
	 */
	private void chooseVideo() {
		// Clearing uploadType keeps the photo branch of onActivityResult from treating the video
		// result as an image.
		uploadType = null;
		startActivityForResult(createVideoPickerIntent(), 2);
	}

	private Intent createVideoPickerIntent() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.putExtra(Intent.EXTRA_TITLE, "选择文件");
		intent.setType("video/*");
		Intent picker = Intent.createChooser(intent, null);
		return picker;
	}

	/* 显示普通报修类型选择对话框 */
	void showProjectDialog(EstateListResponse result) {
		// Each call builds a new dialog and stores it in the shared dialog field, replacing any
		// earlier reference; touching outside does not close it.
		dialog = new InflatedDialog(this, R.style.customDialog, R.layout.dialog_repair_type_normal);
		dialog.setCanceledOnTouchOutside(false);
		View view = dialog.getContentView();
		LinearLayout background = (LinearLayout) view.findViewById(R.id.ll_dialog_repair_type_normal_background);
		ImageView closeButton = (ImageView) view.findViewById(R.id.iv_repair_type_normal_close);
		ImageView finishButton = (ImageView) view.findViewById(R.id.iv_repair_type_normal_finish);
		pickerListView = (RewriteListView) view.findViewById(R.id.lv_dialog_repair_type_normal);
		ScreenAdapter.scaleViewTree(background);

		dialog.show();

		// Window size is set after show(), and the dialog spans the screen width while its height
		// wraps the list content.
		WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(layoutParams);

		// An empty estates list leaves the picker list empty; the names loop and the adapter both
		// read the same list.
		estates = result.getEstates();
		pickerNames = new ArrayList<>();
		for (int i = 0; i < estates.size(); i++) {
			String name = estates.get(i).getPhone();
			pickerNames.add(name);
		}
		estateAdapter = new RepairTypeDialogAdapter(this, estates);
		pickerListView.setAdapter(estateAdapter);
		estateAdapter.notifyDataSetChanged();
		pickerListView.setOnItemClickListener(new OwnerRepairItemClickListener(this));
		closeButton.setOnClickListener(new OwnerRepairCancelClickListener(this));
		finishButton.setOnClickListener(new OwnerRepairConfirmClickListener(this));
	}

	/* 供回调类打开报修类型对话框 */
	static void openProjectDialog(OwnerRepairActivity activity, EstateListResponse result) {
		// Package-visible and static so callback classes holding the activity can forward a
		// response; it only calls showProjectDialog, which builds and shows a dialog and so has to
		// run on the UI thread.
		activity.showProjectDialog(result);
	}

	/**
	 * Checks the current tab's inputs in a fixed order and stops at the first failure with a long
	 * toast; only when all checks pass does it open the confirm dialog, and no request is sent
	 * from here. Both submit buttons reach it, so the tab, not the button, picks the branch.
	 */
	private void validateRepairForm() {
		String picturePath, videoPath;
		if (currentTab == 2) {
			picturePath = publicPhotoUpload.getText().toString();
			videoPath = publicVideoUpload.getText().toString();
		} else {
			picturePath = ownerPhotoUpload.getText().toString();
			videoPath = ownerVideoUpload.getText().toString();
		}

		// Both sizes are computed up front from the current tab's path fields, before any other
		// check, and are compared with 5000 and 8000 only in the last two checks of each branch.
		double pictureSize = AppUtil.getCacheSize(picturePath, 2);
		double videoSize = AppUtil.getCacheSize(videoPath, 2);
		/*公共报修*/
		if (currentTab == 2) {
			//如果公共报修名字为空 
			if (publicRepairName.getText().toString().equals("")) {
				Toast.makeText(OwnerRepairActivity.this, R.string.repair_016, Toast.LENGTH_LONG).show();
				return;
			}
			// 如果公共报修电话为空
			else if (publicCallPhone.getText().toString().equals("")) {
				Toast.makeText(OwnerRepairActivity.this, R.string.repair_017, Toast.LENGTH_LONG).show();
				return;
			} else if (publicTypeNames == null || publicTypeNames.equals("")) {
				Toast.makeText(OwnerRepairActivity.this, R.string.repair_018, Toast.LENGTH_LONG).show();
				return;
			} else if (publicDetail.getText().toString().equals("")) {
				Toast.makeText(OwnerRepairActivity.this, R.string.repair_019, Toast.LENGTH_LONG).show();
				return;
			} else if (projectContent.getText().toString().equals("")) {
				Toast.makeText(OwnerRepairActivity.this, R.string.repair_020, Toast.LENGTH_LONG).show();
				return;
			}
			//如果来源类型不对而登录不了对应的提示
			else if (selectedEstateName != null && !selectedEstateName.equals(houseSource)) {
				Toast.makeText(OwnerRepairActivity.this, R.string.repair_021, Toast.LENGTH_LONG).show();
				return;
			} else if (pictureSize > 5000) {
				Toast.makeText(OwnerRepairActivity.this, "图片大小不能超过2M", Toast.LENGTH_LONG).show();
				return;
			} else if (videoSize > 8000) {
				Toast.makeText(OwnerRepairActivity.this, "视频大小不能超过8M", Toast.LENGTH_LONG).show();
				return;
			} else {
				// The confirm dialog reuses the common exit layout with repair-specific title and
				// message text, and is stored in the shared dialog field.
				dialog = new InflatedDialog(OwnerRepairActivity.this, R.style.customDialog, R.layout.dialog_common_exit);
				View view = dialog.getContentView();
				ScreenAdapter.scaleViewTree((LinearLayout) view.findViewById(R.id.ll_dialog_common_exit_background));

				TextView tv = (TextView) view.findViewById(R.id.tv_dialog_common_exit);
				TextView repairContent = (TextView) view.findViewById(R.id.tv_dialog_common_exit_content);
				Button cancel = (Button) view.findViewById(R.id.btn_dialog_common_exit_cancel);
				Button commit = (Button) view.findViewById(R.id.btn_dialog_common_exit_done);
				dialog.setCanceledOnTouchOutside(false);

				dialog.show();

				tv.setText("我要报修");
				repairContent.setText("确定提交报修操作吗？");

				WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
				layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
				layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
				// The keyboard is hidden with the activity window's token so the input method left
				// open from typing the form is closed when the confirm dialog appears.
				dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
				InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				dialog.getWindow().setAttributes(layoutParams);

				//取消报修
				cancel.setOnClickListener(new OwnerRepairCloseListener(this));
				//确认报修
				commit.setOnClickListener(new OwnerRepairRefreshClickListener(this));
			}
		} else {
			//如果业主报修姓名为空
			if (ownerName.getText().toString().equals("")) {
				Toast.makeText(OwnerRepairActivity.this, R.string.repair_016, Toast.LENGTH_LONG).show();
				return;
			}
			// 如果业主报修电话为空
			else if (ownerMobile.getText().toString().equals("")) {
				Toast.makeText(OwnerRepairActivity.this, R.string.repair_017, Toast.LENGTH_LONG).show();
				return;
			} else if (moneyTypeContent.getText().toString().equals("") && noMoneyTypeContent.getText().toString().equals("")) {
				Toast.makeText(OwnerRepairActivity.this, R.string.repair_018, Toast.LENGTH_LONG).show();
				return;
			} else if (ownerDetail.getText().toString().equals("")) {
				Toast.makeText(OwnerRepairActivity.this, R.string.repair_019, Toast.LENGTH_LONG).show();
				return;
			} else if (houseAdapter.getSelectedEstate() == null || houseAdapter.getSelectedEstate().equals("")) {
				Toast.makeText(OwnerRepairActivity.this, R.string.owner_repair_029, Toast.LENGTH_LONG).show();
				return;
			} else if (pictureSize > 5000) {
				Toast.makeText(OwnerRepairActivity.this, "图片大小不能超过2M", Toast.LENGTH_LONG).show();
				return;
			} else if (videoSize > 8000) {
				Toast.makeText(OwnerRepairActivity.this, "视频大小不能超过8M", Toast.LENGTH_LONG).show();
				return;
			} else {
				// Same confirm dialog as the public branch, but with the owner-specific cancel and
				// confirm listener classes.
				dialog = new InflatedDialog(OwnerRepairActivity.this, R.style.customDialog, R.layout.dialog_common_exit);
				View view = dialog.getContentView();
				ScreenAdapter.scaleViewTree((LinearLayout) view.findViewById(R.id.ll_dialog_common_exit_background));

				TextView tv = (TextView) view.findViewById(R.id.tv_dialog_common_exit);
				TextView repairContent = (TextView) view.findViewById(R.id.tv_dialog_common_exit_content);
				Button cancel = (Button) view.findViewById(R.id.btn_dialog_common_exit_cancel);
				Button commit = (Button) view.findViewById(R.id.btn_dialog_common_exit_done);
				dialog.setCanceledOnTouchOutside(false);

				dialog.show();

				tv.setText("我要报修");
				repairContent.setText("确定提交报修操作吗？");

				WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
				layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
				layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
				dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
				InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				dialog.getWindow().setAttributes(layoutParams);

				//取消报修
				cancel.setOnClickListener(new OwnerRepairDismissListener(this));
				//确认报修
				commit.setOnClickListener(new OwnerRepairReloadClickListener(this));
			}
		}
	}

	/**
	 * 提交报修
	 */
	final void submitRepair() {
		// Credentials are read from helper on each call and URL-encoded into the parameters, as in
		// every request method in this class.
		String loginName = helper.getUserName();
		String passWord = helper.getUserPassword();

		// Without a network the method only shows err_connect: no loading view, no request.
		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			String picturePath, videoPath;
			if (currentTab == 2) {
				picturePath = publicPhotoUpload.getText().toString();
				videoPath = publicVideoUpload.getText().toString();
			} else {
				picturePath = ownerPhotoUpload.getText().toString();
				videoPath = ownerVideoUpload.getText().toString();
			}

			// File objects are made for both paths even when a path is empty, but only non-empty
			// paths go into the map, under the keys pic and vdo.
			File pictureFile = new File(picturePath);
			File videoFile = new File(videoPath);
			Map<String, Object> files = new HashMap<String, Object>();

			// picturePath comes from toString() and so is never null; the empty check is the one
			// that decides.
			if (picturePath != null && (!picturePath.equals(""))) {
				files.put("pic", pictureFile);
			}
			if (videoPath != null && (!videoPath.equals(""))) {
				files.put("vdo", videoFile);
			}
			Map<String, String> params = new HashMap<String, String>();
			params.put("login_name", AppUtil.urlEncode(loginName));
			params.put("login_password", AppUtil.urlEncode(passWord));
			//如果选中的是公共报修里的收费
			/*判断如果是公共报修则传入KB的值给服务器*/
			if (currentTab == 2) {
				if (formGetRadio.isChecked()) {
					params.put("kb", "1");
				} else {
					params.put("kb", "2");
				}
			}

			if (currentTab == 2) {
				// estate_id is put even while estateId is still null; block, unit and layer are
				// added only once picked, so a submit right after choosing a project sends
				// estate_id without them.
				params.put("estate_id", estateId);
				if (blockName != null) {
					params.put("block", blockName);
				}
				if (unitName != null) {
					params.put("unit", unitName);
				}
				if (layerName != null) {
					params.put("layer", layerName);
				}
			}

			/*判断是业主报修还是公共报修传过去正确的人名或电话到对应的接口中*/
			if (currentTab == 2) {
				// The tabs use different keys for the caller name, call_name for public and
				// call_person for owner, while call_phone is used by both.
				params.put("call_name", AppUtil.urlEncode(publicRepairName.getText().toString()));
			} else {
				params.put("call_person", AppUtil.urlEncode(ownerName.getText().toString()));
			}

			if (currentTab == 2) {
				params.put("call_phone", AppUtil.urlEncode(publicCallPhone.getText().toString()));
			} else {
				params.put("call_phone", AppUtil.urlEncode(ownerMobile.getText().toString()));
			}

			// Builds the cls value as a comma-joined id list with a comma after every id but the
			// last: ids 3, 7 and 12 give 3,7,12, one id gives 3, and an empty list gives an empty
			// string.
			StringBuilder sb = new StringBuilder();
			if (currentTab == 2) {
				for (int i = 0; i < publicClsIds.size(); i++) {
					// Public ids are unboxed from Integer, so publicClsIds must hold Integer
					// values.
					int value = (Integer) publicClsIds.get(i);
					sb.append(value);
					if (i != publicClsIds.size() - 1) {
						sb.append(",");
					}
				}
			} else {
				if (ownerClsIds != null) {
					for (int i = 0; i < ownerClsIds.size(); i++) {
						// Owner ids are cast to String and parsed, so ownerClsIds must hold
						// numeric strings; a non-numeric entry makes parseInt throw
						// NumberFormatException.
						int j = Integer.parseInt((String) ownerClsIds.get(i));
						sb.append(j);
						if (i != ownerClsIds.size() - 1) {
							sb.append(",");
						}
					}
				}
			}

			params.put("cls", sb.toString());
			//判断如果是业主报修则传入house_id给服务器
			if (currentTab == 1) {
				// house_id comes from the house checked in houseList, which validateRepairForm
				// already required before the confirm dialog.
				params.put("house_id", houseAdapter.getSelectedHouseId());
			}
			if (currentTab == 2) {
				// The detail text also uses a different key per tab: repair_detail for public,
				// detail for owner.
				params.put("repair_detail", AppUtil.urlEncode(publicDetail.getText().toString()));
			} else {
				params.put("detail", AppUtil.urlEncode(ownerDetail.getText().toString()));
			}
			if (currentTab == 2) {
				// When both paths are empty the task gets null instead of a file map; otherwise
				// the map holds only the non-empty entries. The tab decides the endpoint and the
				// number passed with it.
				if (("").equals(picturePath) && ("").equals(videoPath)) {
					//公共报修
					new MapRequestTask("http://203.0.113.7:7976/index.php/api/owner/add_public_repair", params,
							submitCallback, 75, null, OwnerRepairActivity.this).execute();
				} else {
					new MapRequestTask("http://203.0.113.7:7976/index.php/api/owner/add_public_repair", params,
							submitCallback, 75, files, OwnerRepairActivity.this).execute();
				}
			} else {
				if (("").equals(picturePath) && ("").equals(videoPath)) {
					//业主报修
					new MapRequestTask("http://203.0.113.7:7976/index.php/api/owner/add_repair", params,
							submitCallback, 71, null, OwnerRepairActivity.this).execute();
				} else {
					new MapRequestTask("http://203.0.113.7:7976/index.php/api/owner/add_repair", params,
							submitCallback, 71, files, OwnerRepairActivity.this).execute();
				}
			}
		} else {
			Toast.makeText(OwnerRepairActivity.this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}

	/*选择的收费类型的响应事件*/
	private void selectMoneyType() {
		// isMoneyRepair records which of the two type rows started the fetch, since both rows call
		// the same endpoint with the same parameters.
		isMoneyRepair = true;
		fetchMoneyRepairClasses();
	}

	/**
	 * 获取收费报修类型
	 */
	private void fetchMoneyRepairClasses() {
		String loginName = helper.getUserName();
		String passWord = helper.getUserPassword();

		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			Map<String, String> param = new HashMap<String, String>();
			param.put("login_name", AppUtil.urlEncode(loginName));
			param.put("login_password", AppUtil.urlEncode(passWord));

			// Same endpoint and parameters as fetchNoMoneyRepairClasses; only the number differs,
			// and the response goes to repairClsCallback instead of ownerRepairClsCallback.
			new MapRequestTask("http://203.0.113.7:7976/index.php/api/owner/get_repair_cls", param,
					repairClsCallback, 70, OwnerRepairActivity.this).execute();
		} else {
			Toast.makeText(OwnerRepairActivity.this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}

	/*选择的非收费类型的响应事件*/
	private void selectNoMoneyType() {
		// Cleared before the fetch, so isMoneyRepair reflects whichever type row was tapped last.
		isMoneyRepair = false;
		fetchNoMoneyRepairClasses();
	}

	//获得报修类型
	private void fetchNoMoneyRepairClasses() {
		String loginName = helper.getUserName();
		String passWord = helper.getUserPassword();

		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			Map<String, String> param = new HashMap<String, String>();
			param.put("login_name", AppUtil.urlEncode(loginName));
			param.put("login_password", AppUtil.urlEncode(passWord));
			// 获取非收费类型的报修
			new MapRequestTask("http://203.0.113.7:7976/index.php/api/owner/get_repair_cls", param,
					ownerRepairClsCallback, 78, OwnerRepairActivity.this).execute();
		} else {
			Toast.makeText(OwnerRepairActivity.this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}
	/*点击事件处理*/
	@Override
	public void onClick(View v) {
		// Dispatches on view id; an id with no case does nothing.
		switch (v.getId()) {
		case R.id.tv_owner_repair_owner:
			showOwnerTab();
			break;
		case R.id.tv_owner_repair_public:
			showPublicTab();
			break;

			/*公共报修的响应事件*/
		case R.id.rl_owner_public_repair_type:
			onPublicRepairTypeClick();
			break;
			/*选择收费类型*/
		case R.id.rl_owner_repair_money_type:
			selectMoneyType();
			break;
			/*选择非收费类型*/
		case R.id.rl_owner_repair_no_money_type:
			selectNoMoneyType();
			break;

			/*上传图片相关*/
		case R.id.tv_owner_repair_photo_browse:
		// Both photo rows share a case, and choosePhoto reads currentTab to pick the target file
		// and field.
		case R.id.tv_owner_repair_owner_photo_browse:
			choosePhoto();
			break;
			/*上传视频相关*/
		case R.id.tv_owner_repair_video_browse:
		case R.id.tv_owner_repair_owner_video_browse:
			chooseVideo();
			break;

			/*公共报修提交和业主报修提交按钮相关*/
		case R.id.rl_owner_repair_submit:
		// Both submit buttons share a case; validateRepairForm branches on currentTab, not on the
		// button id.
		case R.id.rl_owner_repair_owner_submit:
			validateRepairForm();
			break;

			/*点击地址栏响应事件*/
		case R.id.rl_owner_repair_project: // 选择项目
			// Each of the four address rows fetches a fresh list on every tap, and the later ones
			// build their query from the choices stored before them.
			onProjectClick();
			break;
		case R.id.rl_owner_repair_block: // 选择楼栋
			onBlockClick();
			break;
		case R.id.rl_owner_repair_unit:// 选择单元
			onUnitClick();
			break;
		case R.id.rl_owner_repair_layer:// 选择楼层
			onLayerClick();
			break;
		case R.id.rl_common_title_back:
			goBack();
			break;
			/*登出相关*/
		case R.id.rl_common_title_login_off:
			showLogoutDialog();
			break;
		}
	}

	/* 选择项目 */
	private void onProjectClick() {
		requestProjects();
	}

	/*选择公共报修类型*/
	private void onPublicRepairTypeClick() {
		requestPublicRepairClasses();
	}

	/* 选择楼栋 */
	private void onBlockClick() {
		requestBlocks();
	}

	/* 选择单元 */
	private void onUnitClick() {
		requestUnits();
	}

	/* 选择层级 */
	private void onLayerClick() {
		requestLayers();
	}

	/*切换到业主报修*/
	private void showOwnerTab() {
		// Only the tab state, visibility and colours change; the hidden form keeps what was typed,
		// so switching back shows it again.
		currentTab = 1;
		ownerScroll.setVisibility(View.VISIBLE);
		publicScroll.setVisibility(View.GONE);
		tabChooseLayout.setBackgroundResource(R.drawable.bg_switch_left);
		publicTab.setTextColor(getResources().getColor(R.color.title_backgrond));
		ownerTab.setTextColor(Color.WHITE);
	}

	/*切换到公共报修*/
	private void showPublicTab() {
		// Once currentTab is 2, any picker result or submit that follows targets the public form's
		// fields.
		currentTab = 2;
		ownerScroll.setVisibility(View.GONE);
		publicScroll.setVisibility(View.VISIBLE);
		tabChooseLayout.setBackgroundResource(R.drawable.bg_switch_right);
		ownerTab.setTextColor(getResources().getColor(R.color.title_backgrond));
		publicTab.setTextColor(Color.WHITE);
	}

	/* 选择项目对应选项请求处理 */
	private void requestProjects() {
		String loginName = helper.getUserName();
		String passWord = helper.getUserPassword();

		// The request methods share one pattern: read the credentials, check the network, show
		// loading, build a GET path with the encoded credentials, and run a JsonRequestTask with a
		// callback field; offline they only toast err_connect.
		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			String url = buildEstateUrl(loginName, passWord);

			// The response goes to projectCallback, which was built with this activity when the
			// field was initialised.
			new JsonRequestTask(url, 76, projectCallback, this).execute();
		} else {
			Toast.makeText(OwnerRepairActivity.this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}

	/*获取公共报修分类*/
	private void requestPublicRepairClasses() {
		String loginName = helper.getUserName();
		String passWord = helper.getUserPassword();

		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			String url = buildPublicRepairClsUrl(loginName, passWord);
			new JsonRequestTask(url, 72, publicClsCallback, OwnerRepairActivity.this).execute();
		} else {
			Toast.makeText(OwnerRepairActivity.this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}

	private String buildPublicRepairClsUrl(String loginName, String passWord) {
		StringBuffer sb = new StringBuffer();
		// Parameters are path segments, not a query string: each key and value are appended as
		// /key/value, giving /login_name/ then the encoded name, then /login_password/ then the
		// encoded password.
		sb.append("http://203.0.113.7:7976/index.php/api/owner/get_public_repair_cls").append("/login_name/")
				.append(AppUtil.urlEncode(loginName)).append("/login_password/").append(AppUtil.urlEncode(passWord));
		return sb.toString();
	}

	/*选择项目对应选项的请求URL*/
	private String buildEstateUrl(String loginName, String passWord) {
		StringBuffer sb = new StringBuffer();
		sb.append("http://203.0.113.7:7976/index.php/api/owner/get_estates").append("/login_name/")
				.append(AppUtil.urlEncode(loginName)).append("/login_password/").append(AppUtil.urlEncode(passWord));

		return sb.toString();
	}

	/* 选择楼栋 */
	private void requestBlocks() {
		String loginName = helper.getUserName();
		String passWord = helper.getUserPassword();

		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			String url = buildBlockUrl(loginName, passWord);
			new JsonRequestTask(url, 82, blockCallback, OwnerRepairActivity.this).execute();
		} else {
			Toast.makeText(OwnerRepairActivity.this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}

	private String buildBlockUrl(String loginName, String passWord) {
		StringBuffer sb = new StringBuffer();
		// estateId is appended after the encoded credentials as it stands, without encoding.
		sb.append("http://203.0.113.7:7976/index.php/api/owner/get_estate_block").append("/login_name/")
				.append(AppUtil.urlEncode(loginName)).append("/login_password/").append(AppUtil.urlEncode(passWord))
				.append("/estate_id/").append(estateId);

		return sb.toString();
	}

	/* 选择单元 */
	private void requestUnits() {
		String loginName = helper.getUserName();
		String passWord = helper.getUserPassword();

		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			String url = buildUnitUrl(loginName, passWord);
			new JsonRequestTask(url, 83, unitCallback, OwnerRepairActivity.this).execute();
		} else {
			Toast.makeText(OwnerRepairActivity.this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}

	private String buildUnitUrl(String loginName, String passWord) {
		StringBuffer sb = new StringBuffer();
		// Adds blockName after estateId, so the unit list depends on both the project and the
		// block picked.
		sb.append("http://203.0.113.7:7976/index.php/api/owner/get_estate_block_unit").append("/login_name/")
				.append(AppUtil.urlEncode(loginName)).append("/login_password/").append(AppUtil.urlEncode(passWord))
				.append("/estate_id/").append(estateId).append("/block/").append(blockName);

		return sb.toString();
	}

	/* 选择楼层 */
	private void requestLayers() {
		String loginName = helper.getUserName();
		String passWord = helper.getUserPassword();

		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			String url = buildLayerUrl(loginName, passWord);
			new JsonRequestTask(url, 84, layerCallback, OwnerRepairActivity.this).execute();
		} else {
			Toast.makeText(OwnerRepairActivity.this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}

	private String buildLayerUrl(String loginName, String passWord) {
		StringBuffer sb = new StringBuffer();
		// The layer query path carries estate, block and unit, which is the full chain picked so
		// far.
		sb.append("http://203.0.113.7:7976/index.php/api/owner/get_estate_block_unit_layer").append("/login_name/")
				.append(AppUtil.urlEncode(loginName)).append("/login_password/").append(AppUtil.urlEncode(passWord))
				.append("/estate_id/").append(estateId).append("/block/").append(blockName).append("/unit/")
				.append(unitName);

		return sb.toString();
	}

	/* 返回上一界面 */
	private void goBack() {
		// finish() closes the screen, and the input on both forms is dropped with it.
		finish();
	}

	/**
	 * Reuses the common exit layout and the shared dialog field; the cancel and logout buttons get
	 * their own listener classes built with this activity.
	 */
	private void showLogoutDialog() {
		dialog = new InflatedDialog(this, R.style.customDialog, R.layout.dialog_common_exit);
		View view = dialog.getContentView();
		ScreenAdapter.scaleViewTree((LinearLayout) view.findViewById(R.id.ll_dialog_common_exit_background));

		TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_common_exit);
		TextView messageView = (TextView) view.findViewById(R.id.tv_dialog_common_exit_content);
		Button cancel = (Button) view.findViewById(R.id.btn_dialog_common_exit_cancel);
		Button logoutButton = (Button) view.findViewById(R.id.btn_dialog_common_exit_done);

		dialog.setCanceledOnTouchOutside(false);

		dialog.show();

		titleView.setText("退出登录");
		messageView.setText("是否确定退出登录？");

		WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// The keyboard is hidden before the window attributes are applied, the same order the
		// confirm dialogs use.
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		dialog.getWindow().setAttributes(layoutParams);

		cancel.setOnClickListener(new OwnerRepairDismissClickListener(this));
		logoutButton.setOnClickListener(new OwnerRepairLogoutClickListener(this));
	}

	/* 提交报修结果 */
	private ResultCallback submitCallback = new OwnerRepairSubmitCallback(this);
	/**
	 * Field initializers run when the activity is constructed, so these callbacks exist before any
	 * click handler starts a request, even though they are declared after the methods.
	 */
	private ResultCallback repairClsCallback = new OwnerRepairTypeDialogCallback(this);
	private ResultCallback ownerRepairClsCallback = new OwnerRepairTypeListCallback(this);

}
