/*
 * Settings screen that shows the app version and cache size, checks for updates when opened, and
 * sends taps on its rows to navigation, cache clearing, dialogs or logout. The version checker
 * reports back through getUpdateState, which fills isUpdate and serviceDownUrl for the version row
 * to read later. Logout runs as a chain: confirming in initDialog clears local user info and posts
 * api/logout through the presenter, and then success or forceFinish leaves the screen. An EventBus
 * subscription, registered in onCreate and removed in onDestroy, closes the screen when an
 * errorCodeLogout message arrives.
 */
package com.pelrezo.bluetribe.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.entity.Bean;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.pelrezo.bluetribe.entity.GeneralEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.ui.login.LoginActivity;
import com.pelrezo.bluetribe.ui.web.WebActivity;
import com.pelrezo.bluetribe.util.AppVersionUpdateUtil;
import com.pelrezo.bluetribe.util.CleanDataUtils;
import com.pelrezo.bluetribe.util.DialogUtils;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.Utils;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.pelrezo.bluetribe.view.CustomActionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity implements ViewI, AppVersionUpdateUtil.OnStateChangeListener {
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_cache)
    TextView tv_cache;
    @BindView(R.id.cab)
    CustomActionBar cab;
    AppVersionUpdateUtil appVersionUpdateUtil;
    private PresenterImpl presenter;
    /**
     * Both keep false and empty until getUpdateState runs; before that, the version row reports
     * the app as current.
     */
    private boolean isUpdate = false;
    private String serviceDownUrl = "";

    /**
     * Runs on the main thread as declared, so finish is called from the UI thread; other message
     * names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusMsg msg) {
        switch (msg.name) {
            case "errorCodeLogout":
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are used right after super.onCreate, so they must be bound by then. The presenter
        // takes this activity as the ViewI that receives success, error and forceFinish.
        super.onCreate(savedInstanceState);
        presenter = new PresenterImpl(this, mContext);
        cab.setBarCenter(mContext.getResources().getString(R.string.settings), 0, null);
        cab.setBarImage("1", this);
        tv_cache.setText(CleanDataUtils.getTotalCacheSize(this));
        tv_version.setText("V" + Utils.getAppVersionName(mContext));
        EventBus.getDefault().register(this);
        //软件更新
        appVersionUpdateUtil = AppVersionUpdateUtil.getAppVersion(this, this);
        // The result arrives later through getUpdateState, not as a return value here.
        appVersionUpdateUtil.checkVersion();
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_activity;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.rl_about_me, R.id.rl_version, R.id.rl_clean, R.id.tv_exit, R.id.rl_account_cancel, R.id.rl_feedback, R.id.rl_push_set, R.id.rl_user_agreement, R.id.rl_privacy_policy, R.id.rl_call_me})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_clean:
                // The size is read again after clearing, so the label shows what remains rather
                // than the old total.
                CleanDataUtils.clearAllCache(this);
                tv_cache.setText(CleanDataUtils.getTotalCacheSize(this));
                ToastUtil.showShort(R.string.cache_clear);
                break;
            case R.id.rl_about_me:
                navigateTo(AboutMeActivity.class);
                break;
            case R.id.rl_account_cancel:
                navigateTo(AccountCancelActivity.class);
                break;
            case R.id.tv_exit:
                initDialog();
                break;
            case R.id.rl_feedback:
                navigateTo(FeedbackActivity.class);
                break;
            case R.id.rl_push_set:
                navigateTo(PushSetActivity.class);
                break;
            case R.id.rl_user_agreement:
                navigateWithValue(WebActivity.class, "policies", "https://www.app-site.example/index/userAgreement.html");
                break;
            case R.id.rl_privacy_policy:
                navigateWithValue(WebActivity.class, "policies", "https://www.app-site.example/index/privacyPolicy.html");
                break;
            case R.id.rl_call_me:
                DialogUtils.showCallMeDialog(this, "12345678900", "");
                break;
            case R.id.rl_version:
                // A finished download is reused only if it came from the same server URL as the
                // current update. For example, update_is_down true with a stored URL equal to
                // serviceDownUrl shows the install-ready dialog; a different or empty stored URL
                // shows the update dialog again.
                if (isUpdate) {
                    boolean update_is_down = queryVal("update_is_down", false);
                    String update_down_service_url = queryVal("update_down_service_url", "");
                    if (update_is_down && update_down_service_url.equals(serviceDownUrl)) {
                        appVersionUpdateUtil.showDownApkSuccessDialog();
                    } else {
                        appVersionUpdateUtil.showUpdateDialog();
                    }
                } else {
                    ToastUtil.showShort(R.string.current_new_version);
                }

                break;
        }
    }

    private void initDialog() {
        DialogUtils.showLogotPopDialog(this, "");
        // The listener is set through a static setter after the dialog is shown. Confirming
        // dismisses the dialog, clears user info before the request, and posts api/logout with
        // null as its parameters.
        DialogUtils.setOnRvItemClickListener(new DialogUtils.OnRvItemClickListener() {
            @Override
            public void OnRvItemClickListener(Dialog dialog, Bean bean) {
                dialog.dismiss();
                InfoSava.getInstance().setUserInfo(null);
                presenter.onPostBodyStartRequest("api/logout", null, GeneralEntity.class, true);
            }

            @Override
            public void onNegativeButtonClick(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }


    @Override
    public void success(String url, Object data) {
        // Only GeneralEntity results are handled, which is the type the logout request asks for.
        // Either code clears the user and opens LoginActivity with NEW_TASK and CLEAR_TASK, which
        // empties the task so no earlier screen stays behind. A non-zero code also shows the
        // server message.
        if (data instanceof GeneralEntity) {
            GeneralEntity entity = (GeneralEntity) data;
            if (entity.getCode() == 0) {
                InfoSava.getInstance().setUserInfo(null);
                navigateToWithFlag(LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else {
                InfoSava.getInstance().setUserInfo(null);
                navigateToWithFlag(LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ToastUtil.showShort(entity.getMsg());
            }
        }
    }

    @Override
    public void error(String url, Object data) {
        // data must be non-null here, since toString is called on it.
        ToastUtil.showShort(data.toString());
    }

    @Override
    public void forceFinish() {
        MainActivity.logout(this, true);
    }

    @Override
    public void getUpdateState(boolean isUpdate, String serviceDownUrl) {
        this.isUpdate = isUpdate;
        this.serviceDownUrl = serviceDownUrl;
    }
}
