/*
 * Base screen that registers itself with the application's activity list, loads user preferences
 * and a screen width scale in onCreate, and runs the subclass's initViews as soon as a layout is
 * set. Title bar helpers fill shared title views by id, and openIntent gives every navigation the
 * same flags and no transition animation.
 */
package com.calvera.yitai.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.prefs.user.UserPrefs;
import com.calvera.yitai.session.Settings;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitaiowner.R;

public abstract class BaseActivity extends FragmentActivity {
    public BaseApplication app = null;

    /**
     * The ids must exist in the layout already set, so this must be called after setContentView;
     * otherwise findViewById returns null and the first setText throws.
     */
    public void setupTitle(int titleResId, boolean isVisibleBack,boolean isVisibleMenu,boolean isShowLogin) {
        titleText = (TextView) findViewById(R.id.tv_common_title_text);

        titleBack = (RelativeLayout) findViewById(R.id.rl_common_title_back);
        titleMenu= (LinearLayout) findViewById(R.id.ll_common_title_menu);

        titleLogin= (RelativeLayout) findViewById(R.id.rl_common_title_login_off);

        titleLogo = (ImageView) findViewById(R.id.iv_common_title_logo);
        titleText.setText(titleResId);
        if (isVisibleBack) {
            titleBack.setVisibility(View.VISIBLE);
        } else {
            titleBack.setVisibility(View.GONE);
        }


        // Menu mode blanks the text set above and shows the logo. The logo is never hidden here,
        // so it keeps the layout's own visibility when menu mode is off.
        if (isVisibleMenu){
            titleText.setText("");
            titleMenu.setVisibility(View.VISIBLE);
            titleLogo .setVisibility(View.VISIBLE);
        }else{
            titleMenu.setVisibility(View.GONE);
        }

        if (isShowLogin){
            titleLogin.setVisibility(View.VISIBLE);
        }else{
            titleLogin.setVisibility(View.GONE);
        }
    }

    public void openPage(Context context, Class<?> clazz){
        final Intent intent = new Intent(context, clazz);

        openIntent(intent);
    }

    public void openIntent(Intent intent){
        // If the target is already in the task, the activities above it are finished and that
        // instance is reused instead of a new one being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Called right after startActivity, so it replaces the transition with no_animation in
        // both directions.
        overridePendingTransition(R.anim.no_animation, R.anim.no_animation);
    }

    protected void showBackTitle(int resId) {
        setupTitle(resId, true,false,false);
    }

    protected void showTitleWithLogin(int resId) {
        setupTitle(resId, true,false,true);
    }

    /**
     * Shows the menu and the login area but hides back, as the main-screen variant.
     */
    protected void showTitleWithMenu(int resId) {
        setupTitle(resId, false,true,true);
    }


    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        helper= UserPrefs.getInstance(this) ;

        app = (BaseApplication) this.getApplication();
        // Stored in the application's list so that finishAll can close every open screen. The list
        // keeps only weak references.
        app.addActivity(this);

        ScreenAdapter.init(this);
        // Must follow ScreenAdapter.init, which runs with this activity first.
        screenScale = ScreenAdapter.getScaleWidth();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        // initViews runs inside setContentView, so it sees views from the new layout but not
        // fields the subclass sets after its setContentView call. The single-argument
        // setContentView(View) is not overridden, so it does not call initViews.
        initViews();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initViews();
    }

    protected TextView titleText;

    protected RelativeLayout titleBack;

    protected LinearLayout titleMenu;

    protected RelativeLayout titleLogin;

    protected ImageView titleLogo;

    public float screenScale;

    public Settings helper;
}
