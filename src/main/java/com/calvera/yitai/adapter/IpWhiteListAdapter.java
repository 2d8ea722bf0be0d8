/*
 * Backs a list of IP whitelist entries held as LinkInfo objects (getIcon shown as the user name,
 * getUrl as the dotted IP) and runs the add and edit requests for them. The anchor view and each
 * row's modify label get WhiteListSwitchListener instances carrying action 0 and 1, the same codes
 * showIpDialog treats as add and edit. addIp and editIp post form requests whose callbacks,
 * LoginAddCallback and IpEditCallback, call reloadList and dismiss the shared dialog field on
 * success. IpListCallback then swaps in the new ipList and refreshes the rows. The loading
 * indicator opened by addIp and editIp is closed in those callbacks.
 */
package com.calvera.yitai.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.yitaiowner.R;

import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.model.LinkInfo;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.net.MapRequestTask;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.prefs.user.UserPrefs;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.session.Settings;
import com.calvera.yitai.view.InflatedDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IpWhiteListAdapter extends BaseAdapter {
    /**
     * Package-visible so IpListCallback can replace it. It must not be null, because getCount
     * reads its size.
     */
    List ipList;
    Activity activity;
    private LayoutInflater inflater;
    /**
     * Row whose detail area getView highlights. The constructor sets it to -1, which matches no
     * row.
     */
    private int selectedPosition;
    /**
     * Credentials sent by editIp. addIp reloads both from the session before sending, while editIp
     * sends whatever was last stored here or set through the setters.
     */
    private String loginName;
    private String loginPassword;
    /**
     * The three callbacks are created once in the constructor and reused for every request.
     */
    private ResultCallback addCallback;
    private LoadCallback listCallback;
    private ResultCallback editCallback;
    /**
     * Source of the credentials that addIp and reloadList read.
     */
    private Settings session;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public String getLoginName() {
        return this.loginName;
    }

    public String getLoginPassword() {
        return this.loginPassword;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public IpWhiteListAdapter(Activity activity, List ipList, View anchorView) {
        this.selectedPosition = -1;
        this.addCallback = new LoginAddCallback(this);
        this.listCallback = new IpListCallback(this);
        this.editCallback = new IpEditCallback(this);
        this.anchorView = anchorView;
        this.activity = activity;
        this.ipList = ipList;
        this.inflater = LayoutInflater.from(this.activity);
        this.session = UserPrefs.getInstance(this.activity);
        // The anchor listener gets position 0 and action 0, the code showIpDialog uses for add.
        anchorView.setOnClickListener(new WhiteListSwitchListener(this, 0, 0));
    }

    public void setIpList(List ipList) {
        this.ipList = ipList;
    }

    public List getIpList() {
        return this.ipList;
    }

    @Override
    public int getCount() {
        // Throws if ipList is null, so callers must pass or set a list.
        return this.ipList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.ipList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private View anchorView;
    /**
     * Most recent dialog from showIpDialog. The add and edit callbacks dismiss whichever dialog
     * this field holds when the reply arrives.
     */
    InflatedDialog dialog;
    /**
     * Position given to the latest showIpDialog call.
     */
    int editingIndex;
    String lastIp;
    String lastUser;

    /**
     * Builds a new dialog on every call. Action 0 labels the button for adding and leaves the
     * fields empty. Any other action labels it for changing and fills the name and the four IP
     * parts from ipList at position.
     */
    void showIpDialog(final int position, final int action) {
        this.editingIndex = position;

        this.dialog = new InflatedDialog(this.activity, R.style.customDialog,
                R.layout.dialog_white_list_add);
        View popView = this.dialog.getContentView();
        LinearLayout linearLayout = (LinearLayout) popView
                .findViewById(R.id.ll_dialog_white_list_add_background);

        TextView saveTv = (TextView) popView
                .findViewById(R.id.tv_dialog_white_list_add);
        EditText nameEt = (EditText) popView
                .findViewById(R.id.et_dialog_white_list_add);

        final EditText ipFirstEt = (EditText) popView
                .findViewById(R.id.et_ip_first);
        final EditText ipSecondEt = (EditText) popView
                .findViewById(R.id.et_ip_second);
        final EditText ipThirdEt = (EditText) popView
                .findViewById(R.id.et_ip_third);
        final EditText ipFourEt = (EditText) popView
                .findViewById(R.id.et_ip_four);

        // Each of the first three IP part fields gets a watcher that is also handed the next
        // field. The fourth field gets none.
        ipFirstEt.addTextChangedListener(new IpFirstWatcher(this, ipFirstEt,
                ipSecondEt));
        ipSecondEt.addTextChangedListener(new IpSecondWatcher(this, ipSecondEt,
                ipThirdEt));
        ipThirdEt.addTextChangedListener(new IpThirdWatcher(this, ipThirdEt,
                ipFourEt));

        ScreenAdapter.scaleViewTree(linearLayout);
        // The save listener receives the whole content view and the action, so it can read every
        // field when tapped.
        saveTv.setOnClickListener(new IpSaveListener(this, popView, action));
        this.dialog.show();
        if (action == 0)
            saveTv.setText("添加");
        else {
            saveTv.setText("修改");
            nameEt.setText(((LinkInfo) this.ipList.get(position)).getIcon());
            String[] ip = ((LinkInfo) this.ipList.get(position)).getUrl()
                    .split("\\.");
            ipFirstEt.setText(ip[0]);
            ipSecondEt.setText(ip[1]);
            ipThirdEt.setText(ip[2]);
            ipFourEt.setText(ip[3]);
        }
        // The window size is changed after show(), giving the dialog full width and a height that
        // wraps its content.
        WindowManager.LayoutParams params = this.dialog.getWindow()
                .getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.dialog.getWindow().setAttributes(params);
    }

    /**
     * Sends the row's getLabel as the id, with the new ip and user. user and both credentials are
     * URL-encoded, and ip is put in as given.
     */
    final void editIp(int position, String ip, String user) {
        // Without a network connection it only toasts err_connect. No loading indicator is shown
        // in that case, so nothing has to be dismissed.
        if (NetworkUtils.isNetworkAvailable(this.activity)) {
            AppUtil.showLoading(this.activity);

            Map map = new HashMap();
            map.put("id", ((LinkInfo) this.ipList.get(position)).getLabel());
            map.put("ip", ip);
            map.put("the_user", AppUtil.urlEncode(user));
            map.put("login_name", AppUtil.urlEncode(this.loginName));
            map.put("login_password", AppUtil.urlEncode(this.loginPassword));
            MapRequestTask task = new MapRequestTask(
                    "http://203.0.113.1:7976/index.php/api/manager/edit_ip_allow", map,
                    this.editCallback, 9, this.activity);

            // Everything the request needs is passed to the constructor, so execute gets an empty
            // array.
            task.execute(new String[0]);
        } else {
            Toast.makeText(this.activity, R.string.err_connect,
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Unlike editIp, this refreshes the credential fields from the session first, so later editIp
     * calls send these values.
     */
    void addIp(String ip, String user) {
        this.loginName = this.session.getUserName();
        this.loginPassword = this.session.getUserPassword();
        if (NetworkUtils.isNetworkAvailable(this.activity)) {
            AppUtil.showLoading(this.activity);

            Map map = new HashMap();
            map.put("ip", ip);
            map.put("the_user", AppUtil.urlEncode(user));
            map.put("login_name", AppUtil.urlEncode(this.loginName));
            map.put("login_password", AppUtil.urlEncode(this.loginPassword));
            MapRequestTask task = new MapRequestTask(
                    "http://203.0.113.1:7976/index.php/api/manager/add_ip_allow", map,
                    this.addCallback, 8, this.activity);

            task.execute(new String[0]);
        } else {
            Toast.makeText(this.activity, R.string.err_connect,
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Puts both credentials, URL-encoded, into the path after the login_name and login_password
     * segments rather than into a query string.
     */
    private String buildListUrl(String loginName, String loginPassword) {
        StringBuffer buffer = new StringBuffer();
        String url = buffer.append("http://203.0.113.1:7976/index.php/api/manager/ip_allow_list/")
                .append("/login_name/")
                .append(AppUtil.urlEncode(loginName))
                .append("/login_password/").append(AppUtil.urlEncode(loginPassword)).toString();

        return url;
    }

    /**
     * Reads credentials from the session on each call instead of the fields, and shows no loading
     * indicator. IpListCallback handles the reply.
     */
    final void reloadList() {
        String loginName = this.session.getUserName();
        String loginPassword = this.session.getUserPassword();

        if (NetworkUtils.isNetworkAvailable(this.activity)) {
            String url = buildListUrl(loginName, loginPassword);
            JsonRequestTask task = new JsonRequestTask(url, 6, this.listCallback, this.activity);

            task.execute(new String[0]);
        } else {
            Toast.makeText(this.activity, R.string.err_connect,
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        WhiteListViewHolder holder;
        // Only newly inflated rows look up and scale their views. Recycled rows reuse the holder
        // stored in the tag.
        if (convertView == null) {
            holder = new WhiteListViewHolder(this);
            convertView = LayoutInflater.from(this.activity).inflate(
                    R.layout.item_list_ip_white, null);

            holder.background = ((RelativeLayout) convertView
                    .findViewById(R.id.rl_item_list_ip_white_background));
            holder.detailLayout = ((RelativeLayout) convertView
                    .findViewById(R.id.rl_item_list_ip_white_detail));
            holder.nameView = ((TextView) convertView
                    .findViewById(R.id.tv_item_list_ip_white_name));
            holder.ipView = ((TextView) convertView
                    .findViewById(R.id.tv_item_list_ip_white_address));
            holder.modifyView = ((TextView) convertView
                    .findViewById(R.id.tv_item_list_ip_white_modify));

            ScreenAdapter.scaleViewTree(holder.background);
            convertView.setTag(holder);
        } else {
            holder = (WhiteListViewHolder) convertView.getTag();
        }
        holder.nameView.setText(((LinkInfo) this.ipList.get(position)).getIcon());
        holder.ipView.setText(((LinkInfo) this.ipList.get(position)).getUrl());
        // A new listener is set on every bind with the current position and action 1, because a
        // recycled row may now show a different entry.
        holder.modifyView.setOnClickListener(new WhiteListSwitchListener(
                this, position, 1));
        // Both branches set the selected flag and the colour, so a recycled row does not keep a
        // previous row's highlight.
        if (this.selectedPosition == position) {
            holder.detailLayout.setSelected(true);

            holder.detailLayout.setBackgroundColor(this.activity
                    .getResources().getColor(R.color.ip_white_item_selected_bg));
        } else {
            holder.detailLayout.setSelected(false);

            holder.detailLayout.setBackgroundColor(this.activity
                    .getResources().getColor(R.color.white));
        }
        return convertView;
    }
}
