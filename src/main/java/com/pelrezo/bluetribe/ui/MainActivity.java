/*
 * Hosts a two-tab screen whose home and mine fragments share one frame layout and are switched by
 * showing one and hiding the other. On setup it may start a version check, and it asks the server
 * for VIP packages and app config through the presenter. The presenter's success and error
 * callbacks land here and are sorted by the response's entity type. A VIP purchase runs from a
 * fragment callback through the recharge dialog and the pay-type dialog to goPay, whose toPay
 * response then drives wxPay or zfbPay. The fields payType, selectVip and payData carry that
 * choice across the network round trip, so they are set before goPay and read when its response
 * arrives. The activity finishes itself on a logout event or when it is handed the quit extra
 * again.
 */
package com.pelrezo.bluetribe.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.constant.ValueConstant;
import com.pelrezo.bluetribe.entity.AppConfigEntity;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.pelrezo.bluetribe.entity.PayResult;
import com.pelrezo.bluetribe.entity.PrePayEntity;
import com.pelrezo.bluetribe.entity.ToPayEntity;
import com.pelrezo.bluetribe.entity.VipEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.ui.home.HomeFragment;
import com.pelrezo.bluetribe.ui.mine.MyFragment;
import com.pelrezo.bluetribe.ui.mine.VipOpenRecordDialog;
import com.pelrezo.bluetribe.util.AppVersionUpdateUtil;
import com.pelrezo.bluetribe.util.DialogUtils;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.Utils;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.pelrezo.bluetribe.util.status.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the raw ViewI, so success and error receive plain Object and must test the type
 * themselves; version-check results arrive through getUpdateState.
 */
public class MainActivity extends BaseActivity
        implements AppVersionUpdateUtil.OnStateChangeListener, ViewI {
    /**
     * Boolean extra set by logout; onNewIntent finishes the activity when an existing instance
     * receives it with true.
     */
    private static final String EXTRA_APP_QUIT = "APP_QUIT";

    @BindView(R.id.home_rb)
    RadioButton homeRb;

    @BindView(R.id.my_rb)
    RadioButton myRb;

    /**
     * Only the value "0" lets init start a version check; because "0" is also the default, a flag
     * that was never saved still checks.
     */
    private String isUpdateCheck = "0";
    AppVersionUpdateUtil appVersionUpdateUtil;

    private boolean isPause = false;
    @BindView(R.id.tabbar)
    RadioGroup tabbar;

    private HomeFragment homeFragment;
    private MyFragment myFragment;
    private FragmentTransaction transaction;
    private int width;
    private PresenterImpl presenter;

    /**
     * Runs on the main thread because of ThreadMode.MAIN; an event named errorCodeLogout closes
     * this screen, and name is dereferenced, so it must not be null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusMsg eventBusMsg) {
        if (eventBusMsg.name.equals("errorCodeLogout")) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Defaults to false, so an intent without the extra leaves the activity open.
        if (intent.getBooleanExtra(EXTRA_APP_QUIT, false)) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Packages from the last successful getVipPackage response; each success replaces the
     * contents, and while the list is empty the recharge dialog will not open.
     */
    List<VipEntity.DataBean.ListBean> vipList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.main_activity;
    }

    @Override
    public void forceFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Paired with unregister in onDestroy, so onGetMessage can receive events for the
        // activity's whole life.
        EventBus.getDefault().register(this);

    }

    @Override
    public void init() {
        presenter = new PresenterImpl(this, mContext);

        width = MyApp.getScreenWidth(mContext);
        initFragment();
        isUpdateCheck = queryVal("isUpdateCheck", "0");
        // appVersionUpdateUtil is assigned before checkVersion runs, because getUpdateState calls
        // its dialog methods when the result comes back.
        appVersionUpdateUtil = AppVersionUpdateUtil.getAppVersion(this, this);
        if (isUpdateCheck.equals("0")) {
            appVersionUpdateUtil.checkVersion();
        }

    }

    /**
     * Both requests are sent without waiting on each other; success tells their responses apart by
     * entity class, not by url.
     */
    @Override
    public void initData() {
        presenter = new PresenterImpl(this, mContext);
        getVipData();

        getAppConfig();
    }

    public void getVipData() {
        presenter.onPostBodyStartRequest("api/getVipPackage", null, VipEntity.class, false);
    }

    public void getAppConfig() {
        presenter.onPostBodyStartRequest("api/getAppConfig", null, AppConfigEntity.class, false);
    }

    /**
     * Defaults to WeChat pay; the pay dialog overwrites it, and success reads it again when the
     * toPay response arrives to choose wxPay or zfbPay.
     */
    private int payType = ValueConstant.WX_PAY;

    /**
     * Clicking the tab that is already showing reloads that fragment instead of switching.
     * Otherwise the clicked fragment is shown and the other one hidden. Both radio checks are set
     * by hand so that only the clicked one stays checked.
     */
    @OnClick({R.id.my_rb, R.id.home_rb})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.my_rb:
                homeRb.setChecked(false);
                myRb.setChecked(true);
                if (myFragment.isHidden())
                    showAndHideFragment(myFragment, homeFragment);
                else
                    myFragment.loadData();
                break;

            case R.id.home_rb:
                homeRb.setChecked(true);
                myRb.setChecked(false);
                if (homeFragment.isHidden())
                    showAndHideFragment(homeFragment, myFragment);
                else
                    homeFragment.loadData();
                break;
        }
    }


    /**
     * Each fragment gets this callback when it is built so it can ask the activity to open the VIP
     * recharge dialog; the data argument is ignored here.
     */
    public interface OnItemReceiveLinster {
        void onShowVipRecharge(Object data);
    }


    private void initFragment() {
        homeFragment = new HomeFragment(new OnItemReceiveLinster() {
            @Override
            public void onShowVipRecharge(Object data) {
                showVipRecharageDialog();
            }
        });
        myFragment = new MyFragment(new OnItemReceiveLinster() {
            @Override
            public void onShowVipRecharge(Object data) {
                showVipRecharageDialog();
            }
        });
        // Home starts visible and mine starts hidden.
        initLoadFragment(homeFragment, myFragment);
    }

    /**
     * Both fragments go into the same container in one transaction, so later switches only toggle
     * visibility and each fragment keeps its views and state. commitAllowingStateLoss lets the
     * commit run even after state has been saved.
     */
    private void initLoadFragment(Fragment currentFragment, Fragment targetFragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.frame_layout, currentFragment)
                .add(R.id.frame_layout, targetFragment)
                .hide(targetFragment)
                .commitAllowingStateLoss();
    }

    /**
     * With isCheckTheme on, home passes false and mine passes true as the status bar flag; with it
     * off, both pass false. The transaction is skipped when both arguments are the same fragment.
     */
    private void showAndHideFragment(Fragment currentFragment, Fragment targetFragment) {
        if (queryVal("isCheckTheme", false)) {
            if (currentFragment == homeFragment) {
                StatusBarUtil.setStatusBarColor(this, false, R.color.t);
            } else if (currentFragment == myFragment) {
                StatusBarUtil.setStatusBarColor(this, true, R.color.t);
            }
        } else {
            StatusBarUtil.setStatusBarColor(this, false, R.color.t);
        }

        if (currentFragment != targetFragment) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .show(currentFragment)
                    .hide(targetFragment)
                    .commitAllowingStateLoss();
        }
    }


    @OnClick({
    })
    public void onClick(View view) {
        if (isFastClick()) return;
        switch (view.getId()) {

        }
    }

    /**
     * Passes every result to each fragment the manager holds, so each fragment sees all request
     * codes and must ignore the ones it did not start.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (getSupportFragmentManager().getFragments() != null &&
                getSupportFragmentManager().getFragments().size() > 0) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment mFragment : fragments) {
                mFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Dispatches on the response class, and any non-zero code shows the server message as a toast.
     * VipEntity clears vipList before refilling it, so a success with an empty list leaves no
     * packages. For ToPayEntity, the stored payType picks the payment path, and Alipay starts only
     * when a non-empty order string is present.
     */
    @Override
    public void success(String url, Object data) {
        if (data instanceof VipEntity) {
            VipEntity entity = (VipEntity) data;
            if (entity.getCode() == 0) {
                vipList.clear();
                if (entity.getData().getList() != null && entity.getData().getList().size() > 0) {
                    vipList.addAll(entity.getData().getList());
                }
            } else {
                ToastUtil.showShort(entity.getMsg());
            }
        } else if (data instanceof ToPayEntity) {
            ToPayEntity entity = (ToPayEntity) data;
            if (entity.getCode() == 0) {
                payData = entity.getData();
                if (payType == ValueConstant.WX_PAY) {
                    wxPay();
                } else if (payType == ValueConstant.ZFB_PAY) {
                    if (payData != null && !TextUtils.isEmpty(payData.getAliPayResponse())) {
                        zfbPay(payData.getAliPayResponse());
                    }
                }
            } else {
                ToastUtil.showShort(entity.getMsg());
            }
        } else if (data instanceof AppConfigEntity) {
            AppConfigEntity entity = (AppConfigEntity) data;
            // Each name/value pair from xufei and then ws is saved through insertVal. If both
            // lists hold the same name, the ws value is written last.
            if (entity.getCode() == 0) {
                if (entity.getData().getXufei() != null &&
                        entity.getData().getXufei().size() > 0) {
                    for (int i = 0; i < entity.getData().getXufei().size(); i++) {
                        MainActivity.this.insertVal(entity.getData().getXufei().get(i).getName(),
                                entity.getData().getXufei().get(i).getValue());
                    }
                }

                if (entity.getData().getWs() != null &&
                        entity.getData().getWs().size() > 0) {
                    for (int i = 0; i < entity.getData().getWs().size(); i++) {
                        MainActivity.this.insertVal(entity.getData().getWs().get(i).getName(),
                                entity.getData().getWs().get(i).getValue());
                    }
                }
            } else {
                ToastUtil.showShort(entity.getMsg());
            }
        }
    }

    @Override
    public void error(String url, Object data) {
        // Only toString is used, so any message type works, but a null data would throw.
        ToastUtil.showShort(data.toString());
    }


    /**
     * 退出应用
     */
    public static void logout(Context context, boolean isAppQuit) {
        Intent intent = new Intent();
        // The flag travels in a bare Intent whose extras start copies onto the real launch intent.
        intent.putExtra(EXTRA_APP_QUIT, isAppQuit);
        start(context, intent);
    }


    /**
     * 启动主界面
     */
    public static void start(Context context, Intent intent) {
        Intent startIntent = new Intent();
        startIntent.setClass(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP removes any screens above an existing instance and delivers
        // the intent to it through onNewIntent instead of creating a new one.
        startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (intent != null) {
            startIntent.putExtras(intent);
        }
        context.startActivity(startIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (!isDestroyed()) {
            if (!isFinishing()) {
            }
        }

    }

    /**
     * When an update is needed and the saved download flag is set for the same url, the dialog for
     * the already downloaded package appears instead of the update dialog. A stored url that
     * differs from serviceUrl falls through to showUpdateDialog.
     */
    @Override
    public void getUpdateState(boolean isNeed, String serviceUrl) {
        if (isNeed) {
            boolean isDown = queryVal("update_is_down", false);
            String downSuccessApkUrl = queryVal("update_down_service_url", "");
            if (isDown && downSuccessApkUrl.equals(serviceUrl)) {
                appVersionUpdateUtil.showDownApkSuccessDialog();
            } else {
                appVersionUpdateUtil.showUpdateDialog();
            }
        }
    }

    /**
     * Created once and reused across calls to onVipRecord.
     */
    VipOpenRecordDialog vipOpenRecordDialog;

    /**
     * Does nothing until getVipData has filled vipList. Picking a package cancels the first dialog
     * and opens the pay-type dialog, which stores its choice in payType and selectVip before it
     * calls goPay.
     */
    public void showVipRecharageDialog() {

        if (vipList != null && vipList.size() > 0) {
            DialogUtils.showVipRechargeDialog(this,
                    vipList,
                    new DialogUtils.OnVipOpenListener() {
                        @Override
                        public void onOpenVip(Dialog dialog, VipEntity.DataBean.ListBean bean) {
                            dialog.cancel();

                            DialogUtils.showSelectPayDialog(mContext, bean, new DialogUtils.OnPayListener() {
                                @Override
                                public void onPay(Dialog dialog, int payType, VipEntity.DataBean.ListBean bean) {
                                    MainActivity.this.payType = payType;
                                    selectVip = bean;
                                    goPay();
                                }
                            });
                        }

                        @Override
                        public void onVipRecord(Dialog dialog) {

                            if (vipOpenRecordDialog == null) {
                                vipOpenRecordDialog = new VipOpenRecordDialog();
                                vipOpenRecordDialog.show(getSupportFragmentManager(), "");
                            } else {
                                // Calling show on a DialogFragment that is still added would
                                // throw, so an open record dialog is left as it is.
                                if (vipOpenRecordDialog.isAdded()) {


                                } else {
                                    vipOpenRecordDialog.show(getSupportFragmentManager(), "");
                                }
                            }
                        }
                    });
        }
    }

    private VipEntity.DataBean.ListBean selectVip;
    private ToPayEntity.DataBean payData;

    /**
     * Nothing is sent until a package has been chosen. WeChat pay stops here with a toast when the
     * app is missing, before any toPay request goes out. The channel is set only for the two known
     * pay types, and this request passes true where the startup loads pass false.
     */
    public void goPay() {

        if (selectVip != null) {

            if (payType == ValueConstant.WX_PAY && !Utils.isWxAppInstalledAndSupported(mContext)) {
                ToastUtil.showShort(R.string.str_no_weixin);
                return;
            }

            HashMap<String, Object> map = new HashMap<>();

            if (payType == ValueConstant.WX_PAY) {
                map.put("channel", ValueConstant.PAY_CHANNEL_WECHATAPP);
            } else if (payType == ValueConstant.ZFB_PAY) {
                map.put("channel", ValueConstant.PAY_CHANNEL_ALIPAYAPP);
            }
            map.put("vip_id", selectVip.getId());
            map.put("type", ValueConstant.PAY_TRADE_TYPE_VIP);
            presenter.onPostBodyStartRequest("api/toPay", map, ToPayEntity.class, true);
        }
    }

    /**
     * Copies the server's signed order fields into the PayReq unchanged. extData carries a JSON
     * PrePayEntity with the method, the trade type and the package's ios price, so selectVip must
     * still be set from goPay.
     */
    public void wxPay() {
        if (payData != null) {

            PrePayEntity prePayEntity = new PrePayEntity();
            prePayEntity.setPaymentMethod(ValueConstant.WX_PAY);
            prePayEntity.setTradeType(ValueConstant.PAY_TRADE_TYPE_VIP);
            prePayEntity.setTotalFee(selectVip.getVip_price_ios());

            if (!MyApp.mWXapi.isWXAppInstalled()) {
                ToastUtil.showShort(R.string.str_no_weixin);
            } else {
                PayReq req = new PayReq();
                req.appId = payData.getAppid();
                req.partnerId = payData.getPartnerId();
                req.prepayId = payData.getPrepayId();
                req.packageValue = payData.getPackageValue();
                req.nonceStr = payData.getNoncestr();
                req.timeStamp = payData.getTimestamp();
                req.sign = payData.getSign();
                req.extData = InfoSava.toJson(prePayEntity);
                MyApp.mWXapi.sendReq(req);
            }

        }
    }

    /**
     * Handler() with no Looper binds to the thread that constructs it, which is the thread
     * building the activity. It only acts on what == 1 messages, which carry the Alipay result map
     * from zfbPay, and only while Main is not destroyed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // The isDestroyed check keeps result dialogs from opening after the activity is gone
            // while the pay thread was still running.
            if (msg.what == 1 && !isDestroyed()) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                PrePayEntity prePayEntity = new PrePayEntity();
                prePayEntity.setPaymentMethod(ValueConstant.ZFB_PAY);
                prePayEntity.setTradeType(ValueConstant.PAY_TRADE_TYPE_VIP);
                prePayEntity.setTotalFee(selectVip.getVip_price_ios());

                Log.e("zhifubaopay", payResult.toString() + "===" + resultStatus);
                // Status 9000 refreshes the mine fragment's user data. Status 6001 shows the
                // cancel text, and any other status shows the failure text.
                if (TextUtils.equals(resultStatus, "9000")) {

                    if (myFragment != null) {
                        myFragment.getUserData();
                    }
                } else {
                    if (TextUtils.equals(resultStatus, "6001")) {
                        // 用户中途取消
                        DialogUtils.showHitDialog(mContext,
                                mContext.getResources().getString(R.string.pay_cancel), "", null);
                    } else {
                        // 其他失败提示
                        DialogUtils.showHitDialog(mContext,
                                mContext.getResources().getString(R.string.pay_fail), "", null);
                    }
                }
            }
        }
    };

    /**
     * payV2 blocks, so it runs on a new thread. Its result map returns through mHandler as a what
     * == 1 message, so the result is handled on the handler's thread rather than on the pay
     * thread.
     */
    public void zfbPay(final String payinfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(MainActivity.this);
                Map<String, String> result = alipay.payV2(payinfo, true);
                Log.e("zfb", result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
