/*
 * Shows a paged repair history in two lists, one for the user's own repairs and one for public
 * repairs, each filtered by status tabs. Clicking a tab marks it selected, empties the visible
 * list, resets the page to 1 and calls one of four loaders. Which loader runs depends on userType:
 * type 1 uses the manager endpoints and any other value uses the owner endpoints. Each loader
 * builds a URL from the stored credentials, the shared page counter and the status, then runs a
 * JsonRequestTask with its own callback field. The four on...Loaded methods replace the list on
 * page 1 or append on later pages, and each then advances the single page counter that both lists
 * share.
 */
package com.calvera.yitai.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.yitai.adapter.RepairHistoryAdapter2;
import com.calvera.yitai.adapter.RepairHistoryOwnerAdapter;
import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.lib.XListViewListener;
import com.calvera.yitai.lib.ZListView;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.EstateRepairList;
import com.calvera.yitai.response.RepairTaskList;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the click listener for every tab and title button and as the pull listener
 * for both list views, so all user input is dispatched from onClick, onRefresh and onLoadMore.
 */
public class RepairHistoryActivity extends BaseActivity implements View.OnClickListener, XListViewListener {

    /**
     * Containers for the two sets of status tabs; the tab switches keep exactly one of them
     * visible.
     */
    private LinearLayout ownerDetailLayout;
    private LinearLayout publicDetailLayout;

    /**
     * The owner status tabs; their selected state shows which statusFilter the owner list was last
     * loaded with.
     */
    private LinearLayout ownerUndoTab;
    private LinearLayout ownerDoingTab;
    private LinearLayout ownerDoneTab;
    private LinearLayout ownerRepliedTab;

    /**
     * The public list has only three status tabs, with no replied tab.
     */
    private LinearLayout publicUndoTab;
    private LinearLayout publicDoingTab;
    private LinearLayout publicDoneTab;

    ZListView ownerListView;
    /**
     * Raw list shared with ownerAdapter: a page-1 response replaces this reference and gets a new
     * adapter, while later pages are appended to it in place.
     */
    private List ownerRepairs;
    RepairHistoryOwnerAdapter ownerAdapter;

    ZListView publicListView;
    private List publicRepairs;
    RepairHistoryAdapter2 publicAdapter;

    /**
     * Status value sent with the last request: the undo, doing, done and replied handlers set 0,
     * 2, 3 and 4.
     */
    int statusFilter;
    /**
     * Read from helper in onCreate; the value 1 selects the manager endpoints everywhere else in
     * the class.
     */
    int userType;

    /**
     * Only ever reset to null here, on every tab or filter change.
     */
    String totalCount;

    private TextView ownerTabText;
    private TextView publicTabText;
    private LinearLayout tabChooseLayout;

    /**
     * Next page number to request, starting at 1; the loaded methods increment it after each
     * response and every tab handler resets it to 1, so it is shared by whichever list is active.
     */
    int page = 1;

    /**
     * 1 while the owner list is shown and 2 while the public list is shown; onRefresh and
     * onLoadMore use it to pick the list view to post to.
     */
    private int listType = 1;

    /**
     * Each loader passes its own callback field to JsonRequestTask; all four are built with a
     * reference to this activity.
     */
    private LoadCallback managerRepairsCallback = new RepairHistoryResultListener(this);

    private LoadCallback ownerRepairsCallback = new RepairHistoryRefreshListener(this);

    private LoadCallback managerPublicRepairsCallback = new RepairHistoryPageListener(this);

    private LoadCallback ownerPublicRepairsCallback = new RepairHistoryPageRefreshListener(this);;

    Handler handler = new RepairHistoryHandler(this);

    /**
     * Credentials are URL-encoded into path segments, and page comes from the field, not a
     * parameter, so with page 2 and status 3 the path ends in /page/2/repair_status/3.
     */
    private String buildManagerRepairsUrl(String loginName, String loginPassword, int repairStatus) {
        StringBuffer buf = new StringBuffer();
        buf.append("http://203.0.113.1:7976");
        buf.append("/index.php/api/manager/get_repairs");
        buf.append("/login_name/").append(AppUtil.urlEncode(loginName));
        buf.append("/login_password/").append(AppUtil.urlEncode(loginPassword));
        buf.append("/page/").append(page);
        buf.append("/repair_status/").append(repairStatus);
        return buf.toString();
    }

    /**
     * With no network only a toast is shown: no request is sent and page is left unchanged.
     */
    void loadManagerRepairs(int repairStatus) {
        String loginName = helper.getUserName();
        String loginPassword =helper.getUserPassword();

        if (NetworkUtils.isNetworkAvailable(this)) {
            // The loading indicator is shown before the task starts.
            AppUtil.showLoading(this);
            (new JsonRequestTask(buildManagerRepairsUrl(loginName, loginPassword, repairStatus), 30, managerRepairsCallback, this)).execute();
        }
        else {
            Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Page 1 replaces the owner list with the response items; later pages append to it. For
     * example, a fresh filter loads page 1, the list is replaced and page becomes 2; the next load
     * requests page 2 and appends.
     */
    void onManagerRepairsLoaded(EstateRepairList response) {
        if (page == 1){
            ownerRepairs = response.getItems();
            // A null item list becomes an empty list, so later clears and appends have a non-null
            // target.
            if (ownerRepairs == null) {
                ownerRepairs = new ArrayList<>();
            }
            if (ownerRepairs != null) {
                // A new adapter is needed here because ownerRepairs now refers to a different list
                // object than the previous adapter held.
                ownerAdapter = new RepairHistoryOwnerAdapter(this, ownerRepairs,userType);
                ownerListView.setAdapter(ownerAdapter);
            }
            ownerAdapter.notifyDataSetChanged();
        }else{
            // Later pages are appended to the existing list, and setItems receives that same list
            // before the redraw.
            ArrayList list = response.getItems();
            if (list != null) {
                ownerRepairs.addAll(list);
            }
            if(ownerRepairs != null){
                ownerAdapter.setItems(ownerRepairs);
            }
           ownerAdapter.notifyDataSetChanged();

        }

        // Advancing only after the response has been handled means the next load asks for the page
        // that follows the one just shown.
        page++;
    }

    /**
     * Same replace-or-append logic as the owner handler, applied to publicRepairs and
     * publicAdapter; a null page-1 result becomes an empty list with its own adapter.
     */
    void onManagerPublicRepairsLoaded(RepairTaskList repairTaskList) {
        if (page == 1) {
            publicRepairs = repairTaskList.getItems();
            if (publicRepairs != null) {
                publicAdapter = new RepairHistoryAdapter2(this, publicRepairs);
            }else{
                publicRepairs = new ArrayList<>();
                publicAdapter = new RepairHistoryAdapter2(this, publicRepairs);
            }
            publicListView.setAdapter(publicAdapter);
            publicAdapter.notifyDataSetChanged();
        }else {
            ArrayList list = repairTaskList.getItems();
            if (list != null) {
                publicRepairs.addAll(list);
            }

            // Unlike the owner handlers, the redraw happens only inside this null check.
            if (publicRepairs != null) {
               publicAdapter.setItems(publicRepairs);
               publicAdapter.notifyDataSetChanged();

            }
        }
        page++;
    }

    /**
     * Same path layout as the manager URL but against the owner repairs endpoint; page again comes
     * from the field.
     */
    private String buildOwnerRepairsUrl(String loginName, String loginPassword, int repairStatus){
        StringBuffer buf = new StringBuffer();
        buf.append("http://203.0.113.1:7976");
        buf.append("/index.php/api/owner/repairs");
        buf.append("/login_name/").append(AppUtil.urlEncode(loginName));
        buf.append("/login_password/").append(AppUtil.urlEncode(loginPassword));
        buf.append("/page/").append(page);
        buf.append("/repair_status/").append(repairStatus);
        return buf.toString();
    }

    /**
     * Mirrors loadManagerRepairs for owner accounts, with a different task argument and
     * ownerRepairsCallback.
     */
    void loadOwnerRepairs(int repairStatus) {
        String loginName = helper.getUserName();
        String loginPassword =helper.getUserPassword();

        if (NetworkUtils.isNetworkAvailable(this)) {
            AppUtil.showLoading(this);
            (new JsonRequestTask(buildOwnerRepairsUrl(loginName, loginPassword, repairStatus), 68, ownerRepairsCallback, this)).execute();
        }
        else {
            Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Identical to onManagerRepairsLoaded except that the adapter is set on the list view in both
     * page-1 branches after they are created.
     */
    void onOwnerRepairsLoaded(EstateRepairList response) {
        if (page == 1){
            ownerRepairs = response.getItems();
            if (ownerRepairs != null) {
                ownerAdapter = new RepairHistoryOwnerAdapter(this, ownerRepairs,userType);

            }else{
                ownerRepairs = new ArrayList<>();
                ownerAdapter = new RepairHistoryOwnerAdapter(this, ownerRepairs,userType);
            }
            ownerListView.setAdapter(ownerAdapter);
            ownerAdapter.notifyDataSetChanged();
        }else{
            ArrayList list = response.getItems();
            if (list != null) {
                ownerRepairs.addAll(list);
            }
            if(ownerRepairs != null){
                ownerAdapter.setItems(ownerRepairs);
            }
          ownerAdapter.notifyDataSetChanged();

        }
        page++;
    }

    /**
     * Same handling as onManagerPublicRepairsLoaded, used for the owner public-repairs path.
     */
    void onOwnerPublicRepairsLoaded(RepairTaskList repairTaskList) {
        if (page == 1) {
            publicRepairs = repairTaskList.getItems();
            if (publicRepairs != null) {
                publicAdapter = new RepairHistoryAdapter2(this, publicRepairs);
            }else{
                publicRepairs = new ArrayList<>();
                publicAdapter = new RepairHistoryAdapter2(this, publicRepairs);
            }
            publicListView.setAdapter(publicAdapter);
            publicAdapter.notifyDataSetChanged();
        }else {
            ArrayList list = repairTaskList.getItems();
            if (list != null) {
                publicRepairs.addAll(list);
            }
            if (publicRepairs != null) {
                publicAdapter.setItems(publicRepairs);

                publicAdapter.notifyDataSetChanged();
            }
        }
        page++;
    }

    /**
     * The public endpoints take the status under /st/ rather than /repair_status/, e.g. page 1 and
     * status 2 end in /page/1/st/2.
     */
    private String buildManagerPublicRepairsUrl(String loginName, String loginPassword, int repairStatus) {
        StringBuffer buf = new StringBuffer();
        buf.append("http://203.0.113.1:7976");
        buf.append("/index.php/api/manager/get_public_repairs");
        buf.append("/login_name/").append(AppUtil.urlEncode(loginName));
        buf.append("/login_password/").append(AppUtil.urlEncode(loginPassword));
        buf.append("/page/").append(page);
        buf.append("/st/").append(repairStatus);
        return buf.toString();
    }

    /**
     * Public-repairs loader for managers; like the others it does nothing but toast when the
     * network is unavailable.
     */
    final void loadManagerPublicRepairs(int repairStatus) {
        String loginName = helper.getUserName();
        String loginPassword = helper.getUserPassword();

        if (NetworkUtils.isNetworkAvailable(this)) {
            AppUtil.showLoading(this);
            (new JsonRequestTask(buildManagerPublicRepairsUrl(loginName, loginPassword, repairStatus), 23, managerPublicRepairsCallback, this)).execute();
        }
        else {
            Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Owner counterpart of the public URL builder, with the same /st/ status segment.
     */
    private String buildOwnerPublicRepairsUrl(String loginName, String loginPassword, int repairStatus){
        StringBuffer buf = new StringBuffer();
        buf.append("http://203.0.113.1:7976");
        buf.append("/index.php/api/owner/public_repairs");
        buf.append("/login_name/").append(AppUtil.urlEncode(loginName));
        buf.append("/login_password/").append(AppUtil.urlEncode(loginPassword));
        buf.append("/page/").append(page);
        buf.append("/st/").append(repairStatus);
        return buf.toString();
    }

    /**
     * Public-repairs loader for non-manager users, paired with ownerPublicRepairsCallback.
     */
    void loadOwnerPublicRepairs(int repairStatus) {
        String loginName = helper.getUserName();
        String loginPassword = helper.getUserPassword();

        if (NetworkUtils.isNetworkAvailable(this)) {
            AppUtil.showLoading(this);
            (new JsonRequestTask(buildOwnerPublicRepairsUrl(loginName, loginPassword, repairStatus), 73, ownerPublicRepairsCallback, this)).execute();
        }
        else {
            Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Switches the switch background, text colours and visible list to the owner side, then
     * delegates to showUndoRepairs, which resets the page and filter and reloads.
     */
    private void showOwnerTab() {
        listType = 1;
        totalCount = null;
            tabChooseLayout.setBackgroundResource(R.drawable.bg_switch_left);
            publicTabText.setTextColor(getResources().getColor(R.color.title_backgrond));
            ownerTabText.setTextColor(Color.WHITE);

            ownerDetailLayout.setVisibility(View.VISIBLE);
            publicDetailLayout.setVisibility(View.GONE);

            ownerListView.setVisibility(View.VISIBLE);
            publicListView.setVisibility(View.GONE);

            ownerUndoTab.setSelected(true);
            ownerDoingTab.setSelected(false);
            ownerDoneTab.setSelected(false);
            ownerRepliedTab.setSelected(false);
        showUndoRepairs();
    }

    /**
     * Switches the visuals to the public side and then performs the same reset and status-0 load
     * inline that showPublicUndoRepairs performs.
     */
    private void showPublicTab() {
        listType = 2;
        totalCount = null;
            tabChooseLayout.setBackgroundResource(R.drawable.bg_switch_right);
            ownerTabText.setTextColor(getResources().getColor(R.color.title_backgrond));
            publicTabText.setTextColor(Color.WHITE);

            ownerDetailLayout.setVisibility(View.GONE);
            publicDetailLayout.setVisibility(View.VISIBLE);

            ownerListView.setVisibility(View.GONE);
            publicListView.setVisibility(View.VISIBLE);

            publicUndoTab.setSelected(true);
            publicDoingTab.setSelected(false);
            publicDoneTab.setSelected(false);
        // The list is emptied before the request so rows from the previous filter are not shown
        // while the new page loads; the null check guards against a cleared reference.
        if(publicRepairs!=null) {
            publicRepairs.clear();
            publicAdapter.notifyDataSetChanged();
        }
        // Resetting page to 1 makes the loaded handler take its replace branch and build a fresh
        // adapter.
        page = 1;
        statusFilter = 0;
        if (userType == 1) {
            loadManagerPublicRepairs(statusFilter);
        }else{
            loadOwnerPublicRepairs(statusFilter);
        }

    }

    /**
     * Selects the undo tab and reloads the owner list from page 1 with status 0; also the entry
     * point used when switching to the owner list.
     */
    private void showUndoRepairs() {
        listType = 1;
        totalCount = null;

        ownerUndoTab.setSelected(true);
        ownerDoingTab.setSelected(false);
        ownerDoneTab.setSelected(false);
        ownerRepliedTab.setSelected(false);
        if(ownerRepairs!=null) {
            ownerRepairs.clear();
            ownerAdapter.notifyDataSetChanged();
        }
        page = 1;
        statusFilter = 0;
        if (userType == 1) {
            loadManagerRepairs(statusFilter);
        }else{
            loadOwnerRepairs(statusFilter);
        }

    }

    /**
     * Same reset-and-reload sequence as showUndoRepairs, with the doing tab selected and status 2.
     */
    private void showDoingRepairs() {
        listType = 1;
        totalCount = null;

        ownerUndoTab.setSelected(false);
        ownerDoingTab.setSelected(true);
        ownerDoneTab.setSelected(false);
        ownerRepliedTab.setSelected(false);
        if (ownerRepairs!=null){
            ownerRepairs.clear();
            ownerAdapter.notifyDataSetChanged();
        }
        page = 1;
        statusFilter = 2;
        if (userType == 1) {
            loadManagerRepairs(statusFilter);
        }else{
            loadOwnerRepairs(statusFilter);
        }


    }

    /**
     * Same reset-and-reload sequence with the done tab selected and status 3.
     */
    private void showDoneRepairs() {
        listType = 1;
        totalCount = null;

        ownerUndoTab.setSelected(false);
        ownerDoingTab.setSelected(false);
        ownerDoneTab.setSelected(true);
        ownerRepliedTab.setSelected(false);
        if (ownerRepairs!=null){
            ownerRepairs.clear();
            ownerAdapter.notifyDataSetChanged();
        }
        page = 1;
        statusFilter = 3;
        if (userType == 1) {
            loadManagerRepairs(statusFilter);
        }else{
            loadOwnerRepairs(statusFilter);
        }

    }

    /**
     * Same reset-and-reload sequence with the replied tab selected and status 4, a filter only the
     * owner list offers.
     */
    private void showRepliedRepairs() {
        listType = 1;
        totalCount = null;

        ownerUndoTab.setSelected(false);
        ownerDoingTab.setSelected(false);
        ownerDoneTab.setSelected(false);
        ownerRepliedTab.setSelected(true);
        if (ownerRepairs!=null){
            ownerRepairs.clear();
            ownerAdapter.notifyDataSetChanged();
        }
        page = 1;
        statusFilter = 4;
        if (userType == 1) {
            loadManagerRepairs(statusFilter);
        }else{
            loadOwnerRepairs(statusFilter);
        }


    }

    /**
     * Public-list counterpart of showUndoRepairs, loading status 0 through the manager or owner
     * public endpoint.
     */
    private void showPublicUndoRepairs() {
        listType = 2;
        totalCount = null;

        publicUndoTab.setSelected(true);
        publicDoingTab.setSelected(false);
        publicDoneTab.setSelected(false);
        if (publicRepairs != null) {
            publicRepairs.clear();
            publicAdapter.notifyDataSetChanged();
        }
        page = 1;
        statusFilter = 0;
        if (userType == 1) {
            loadManagerPublicRepairs(statusFilter);
        }else{
            loadOwnerPublicRepairs(statusFilter);
        }

    }

    /**
     * Resets the public list and loads status 2 from page 1.
     */
    private void showPublicDoingRepairs() {
        listType = 2;
        totalCount = null;
        publicUndoTab.setSelected(false);
        publicDoingTab.setSelected(true);
        publicDoneTab.setSelected(false);
        if (publicRepairs != null) {
            publicRepairs.clear();
            publicAdapter.notifyDataSetChanged();
        }
        page = 1;
        statusFilter = 2;
        if (userType == 1) {
            loadManagerPublicRepairs(statusFilter);
        }else{
            loadOwnerPublicRepairs(statusFilter);
        }

    }

    /**
     * Resets the public list and loads status 3 from page 1.
     */
    private void showPublicDoneRepairs() {
        listType = 2;
        totalCount = null;

        publicUndoTab.setSelected(false);
        publicDoingTab.setSelected(false);
        publicDoneTab.setSelected(true);
        if (publicRepairs != null) {
            publicRepairs.clear();
            publicAdapter.notifyDataSetChanged();
        }
        page = 1;
        statusFilter = 3;
        if (userType == 1) {
            loadManagerPublicRepairs(statusFilter);
        }else{
            loadOwnerPublicRepairs(statusFilter);
        }

    }

    /**
     * Closes this screen.
     */
    private void goBack() {
        finish();
    }

    InflatedDialog exitDialog;

    /**
     * Builds and shows a confirmation dialog for logging out; the cancel and confirm buttons get
     * listeners that hold a reference to this activity.
     */
    private void showLogoutDialog() {
        exitDialog = new InflatedDialog(this, R.style.customDialog, R.layout.dialog_common_exit);
        View contentView = exitDialog.getContentView();

        LinearLayout dialogView = (LinearLayout) contentView.findViewById(R.id.ll_dialog_common_exit_background);
        ScreenAdapter.scaleViewTree(dialogView);

        TextView title = (TextView) contentView.findViewById(R.id.tv_dialog_common_exit);
        TextView content = (TextView) contentView.findViewById(R.id.tv_dialog_common_exit_content);
        Button cancel = (Button) contentView.findViewById(R.id.btn_dialog_common_exit_cancel);
        Button done = (Button) contentView.findViewById(R.id.btn_dialog_common_exit_done);

        exitDialog.setCanceledOnTouchOutside(false);
        // The dialog is shown before its texts and window settings are applied, and outside taps
        // do not close it.
        exitDialog.show();

        title.setText("退出登录");
        content.setText("是否确定退出登录？");

        // The attribute object is changed first and only takes effect once it is passed back
        // through setAttributes below.
        WindowManager.LayoutParams params = exitDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        exitDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Hides the soft keyboard for the activity window while the dialog is up.
        InputMethodManager imm= (InputMethodManager)this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        exitDialog.getWindow().setAttributes(params);

        cancel.setOnClickListener(new RepairHistoryDismissListener(this));

        done.setOnClickListener(new RepairHistoryLogoutListener(this));
    }


    /**
     * Binds every view, registers this activity for clicks and pull events, and enables
     * pull-to-load on both lists.
     */
    @Override
    protected void initViews() {
        RelativeLayout background = (RelativeLayout) findViewById(R.id.rl_repair_history_background);
        ScreenAdapter.scaleViewTree(background);

        showTitleWithLogin(R.string.repair_history_001);

        ownerDetailLayout = (LinearLayout) findViewById(R.id.ll_repair_history_detail);
        publicDetailLayout = (LinearLayout) findViewById(R.id.ll_repair_history_public_detail);

        ownerUndoTab = (LinearLayout) findViewById(R.id.ll_repair_history_undo);
        ownerDoingTab = (LinearLayout) findViewById(R.id.ll_repair_history_doing);
        ownerDoneTab = (LinearLayout) findViewById(R.id.ll_repair_history_done);
        ownerRepliedTab = (LinearLayout) findViewById(R.id.ll_repair_history_replyed);

        publicUndoTab = (LinearLayout) findViewById(R.id.ll_repair_history_public_undo);
        publicDoingTab = (LinearLayout) findViewById(R.id.ll_repair_history_public_doing);
        publicDoneTab = (LinearLayout) findViewById(R.id.ll_repair_history_public_done);

        tabChooseLayout = (LinearLayout) findViewById(R.id.ll_repair_history_tab_choose);
        ownerTabText = (TextView) findViewById(R.id.tv_repair_history_owner);
        publicTabText = (TextView) findViewById(R.id.tv_repair_history_public);

        ownerListView = (ZListView) findViewById(R.id.lv_repair_history_owner);
        publicListView = (ZListView) findViewById(R.id.lv_repair_history_public);

        ownerListView.setXListViewListener(this);
        publicListView.setXListViewListener(this);

        ownerListView.setPullLoadEnable(true);
        publicListView.setPullLoadEnable(true);

        ownerTabText.setOnClickListener(this);
        publicTabText.setOnClickListener(this);

        titleBack.setOnClickListener(this);
        titleLogin.setOnClickListener(this);

        ownerUndoTab.setOnClickListener(this);
        ownerDoingTab.setOnClickListener(this);
        ownerDoneTab.setOnClickListener(this);
        ownerRepliedTab.setOnClickListener(this);

        publicUndoTab.setOnClickListener(this);
        publicDoingTab.setOnClickListener(this);
        publicDoneTab.setOnClickListener(this);

        // Both undo tabs start selected, matching the statusFilter of 0 that onCreate uses.
        ownerUndoTab.setSelected(true);
        publicUndoTab.setSelected(true);


        // Both lists start empty with adapters attached, so the clear-and-notify steps in the tab
        // handlers have a target before any response arrives.
        ownerRepairs=new ArrayList<>();
        ownerAdapter = new RepairHistoryOwnerAdapter(this, ownerRepairs,userType);
        ownerListView.setAdapter(ownerAdapter);

        publicRepairs=new ArrayList<>();
        publicAdapter = new RepairHistoryAdapter2(this, publicRepairs);
        publicListView.setAdapter(publicAdapter);
    }

    /**
     * A pull-to-refresh posts a runnable with a one-second delay to whichever list listType marks
     * as visible.
     */
    @Override
    public void onRefresh() {
        if (listType == 1) {
            ownerListView.postDelayed(new RepairHistoryListUpdater(this), 1000);
        }else {
            publicListView.postDelayed(new RepairHistoryPageUpdater(this), 1000);
        }

    }

    /**
     * Load-more also posts a one-second delayed runnable, choosing the list view by listType.
     */
    @Override
    public void onLoadMore() {
        if (listType == 1) {
            ownerListView.postDelayed(new RepairHistoryCountChecker(this), 1000);
        }else {
            publicListView.postDelayed(new RepairHistoryCountUpdater(this), 1000);
        }
    }

    /**
     * Routes clicks by view id to the tab handlers, back or logout; any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_repair_history_owner:
                showOwnerTab();
                break;
            case R.id.tv_repair_history_public:
                showPublicTab();
                break;
            case R.id.ll_repair_history_undo:
                showUndoRepairs();
                break;
            case R.id.ll_repair_history_doing:
                showDoingRepairs();
                break;
            case R.id.ll_repair_history_done:
                showDoneRepairs();
                break;
            case R.id.ll_repair_history_replyed:
                showRepliedRepairs();
                break;

            case R.id.ll_repair_history_public_undo:
                showPublicUndoRepairs();
                break;
            case R.id.ll_repair_history_public_doing:
                showPublicDoingRepairs();
                break;
            case R.id.ll_repair_history_public_done:
                showPublicDoneRepairs();
                break;

            case R.id.rl_common_title_back:
                goBack();
                break;
            case R.id.rl_common_title_login_off:
                showLogoutDialog();
                break;
            default:
                break;
        }
    }

    /**
     * After setting the layout, reads the user type and loads the first page of the owner list
     * with status 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_history);

        // statusFilter 0 matches the undo tabs selected in initViews, and page still holds its
        // initial value of 1.
        statusFilter = 0;
        userType = helper.getUserType();
        // user type 1 loads from the manager endpoints, any other from the owner endpoints
        if(userType == 1){
            loadManagerRepairs(statusFilter);
        }else{
            loadOwnerRepairs(statusFilter);
        }

    }
}
