/*
 * Runs the launch screen. It starts the push agent, fades the splash background in over one
 * second, and picks the next page when the fade ends. On a first install it opens the guide page
 * and clears the first-install flag. Otherwise, with a network and a stored uid, it sends a
 * background request carrying the saved login name and password, and the result goes to
 * updateCallback. With a network but no uid it opens the login page, and without a network it
 * starts the delay thread. The callback, listener and thread fields are built once per activity
 * with a reference to it, so the follow-up handling lives in those classes.
 */
package com.calvera.yitai.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.CancelCallback;
import com.calvera.yitai.common.ConfirmCallback;
import com.calvera.yitai.common.Logger;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.net.MapRequestTask;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.prefs.PrefsHelper;
import com.calvera.yitai.receiver.PushIntentService;
import com.calvera.yitai.response2.AppVersionResponse;
import com.calvera.yitaiowner.R;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends BaseActivity implements Animation.AnimationListener {

    // 闪屏延迟时间
    private static final int SPLASH_DELAY_MS = 3000;
    private Context context;
    private View splashBackground;
    // 消息推送
    private PushAgent pushAgent;
    AppVersionResponse versionResponse;
    // 后台更新请求结果回调
    private ResultCallback updateCallback = new SplashConfigCallback(this);
    CancelCallback updateListener = new SplashUpdateCallback(this);
    ConfirmCallback skipUpdateListener = new SplashSkipCallback(this);
    // 无网络时启动的线程
    Thread delayThread = new SplashDelayThread(this);

    // 空实现
    @Override
    protected void initViews() {
    }

    // 启动页面加载
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        context = this;
        // pushAgent获取PushAgent类的实例，这个实例支持应用开发者调用其成员方法，如注册、反注册。
        pushAgent = PushAgent.getInstance(this);
        // The agent is enabled, told the app started, and given PushIntentService as its intent
        // service before the registration id is read.
        pushAgent.enable();
        pushAgent.onAppStart();
        pushAgent.setPushIntentServiceClass(PushIntentService.class);
        // 获取推送注册ID
        String reg = UmengRegistrar.getRegistrationId(context);
        Log.i("push", reg);

        Logger.debug("push", reg);




        // 启动页面动画
        Animation animation = new AlphaAnimation(0.1f, 1.0f);
        animation.setDuration(1000);
        splashBackground = findViewById(R.id.rl_splash_background);
        splashBackground.startAnimation(animation);
        // Registering this activity as listener is what makes onAnimationEnd, and with it all page
        // selection here, run after the fade.
        animation.setAnimationListener(this);
    }

    // 开启动画
    @Override
    public void onAnimationStart(Animation animation) {

    }

    // 结束动画监听处理
    @SuppressLint("NewApi")
    @Override
    public void onAnimationEnd(Animation animation) {
        // 查看是否为启动引导页
        if (PrefsHelper.isFirstInstall(context)) {
            // The guide is opened, the first-install flag is marked done and the splash is
            // finished, so this branch is meant to be taken once per install.
            Intent intent = new Intent();
            intent.setClass(this, GuideActivity.class);
            this.openIntent(intent);
            PrefsHelper.markFirstInstallDone(context);
            this.finish();
        } else {
            // 网络连接判断
            if (NetworkUtils.isNetworkAvailable(context)) {
                // 检查登录用户
                if (helper.getUid() != null) {
                    // A non-null uid is the only check before the saved name and password are read
                    // and sent.
                    String loginName = helper.getUserName();
                    String loginPassword = helper.getUserPassword();
                    Map<String, String> params = new HashMap<String, String>();
                    // Both credentials are URL-encoded before they go into the parameter map.
                    params.put("login_name", AppUtil.urlEncode(loginName));
                    params.put("login_password", AppUtil.urlEncode(loginPassword));
                    String url = "http://203.0.113.10:7976/index.php/api/manager/update";
                    MapRequestTask versionTask = new MapRequestTask(url,
                            params, updateCallback, 86, SplashActivity.this);
                    // From Honeycomb on, plain execute runs AsyncTasks one at a time on a shared
                    // serial executor, so the thread-pool executor is used to let this request run
                    // alongside other tasks.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        versionTask.executeOnExecutor(
                                AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                    } else {
                        versionTask.execute(new String[0]);
                    }
                } else {
                    // 跳转登录页
                    openPage(SplashActivity.this, LoginActivity.class);
                }
            } else {
                // Without a network no request is sent, and the delay thread takes over what
                // follows.
                delayThread.start();
            }
        }
    }

    // 重启动画
    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
