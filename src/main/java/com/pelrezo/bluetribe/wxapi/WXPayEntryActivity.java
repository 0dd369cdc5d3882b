/*
 * Shows the outcome of a WeChat Pay request. init creates an SDK handle and passes the launch
 * intent to handleIntent, which calls back onResp. init uses the bound views, so binding must
 * happen before it runs. onResp fills the status text and icon from errCode and the price from the
 * JSON in the response's extData. A later callback through onNewIntent takes the same path and
 * overwrites them. The two buttons only close the screen.
 */
package com.pelrezo.bluetribe.wxapi;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.entity.PrePayEntity;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果界面. WeChat opens it by name after a payment; the response says whether the payment
 * succeeded, was cancelled or failed, and its extData carries the PrePayEntity JSON that
 * MainActivity.wxPay put in the request, with the price.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * ButterKnife binds these from pay_result_activity; each required id must exist in that
     * layout, or binding throws.
     */
    @BindView(R.id.rl_rechange)
    RelativeLayout rl_rechange;
    @BindView(R.id.tv_zf_status)
    TextView tv_zf_status;
    @BindView(R.id.iv_zf_status)
    ImageView iv_zf_status;
    @BindView(R.id.tv_zf_price)
    TextView tv_zf_price;
    @BindView(R.id.btn_complete)
    TextView btn_complete;
    @BindView(R.id.cutting_line)
    View cutting_line;
    @BindView(R.id.incloud_title)
    RelativeLayout incloud_title;
    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Its own handle: WeChat may open this screen in a fresh process, where MyApp.initData has not run.
     */
    private IWXAPI api;

    @Override
    public int getLayoutId() {
        return R.layout.pay_result_activity;
    }

    @Override
    public void init() {
        tv_title.setText("支付结果");
        // init runs before any onNewIntent, so api is set whenever onNewIntent uses it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent on the newest payment answer.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    /**
     * errCode 0 is a payment made, -2 one the user cancelled; any other code is a failure.
     */
    @Override
    public void onResp(BaseResp resp) {
        // Only pay answers change the screen; any other type leaves the layout's texts and icon as
        // they are.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                // On success the icon stays as the layout sets it; only failures swap in the alert
                // icon.
                tv_zf_status.setText("支付成功");
            } else {
                // -2 picks the cancel string and every other nonzero code picks the failure
                // string; for example, errCode -1 shows pay_fail.
                tv_zf_status.setText(resp.errCode == -2 ? R.string.pay_cancel : R.string.pay_fail);
                iv_zf_status.setImageResource(android.R.drawable.ic_dialog_alert);
            }
            // A null PrePayEntity or an empty totalFee leaves the price text as the layout has it.
            if (resp instanceof PayResp) {
                PrePayEntity prePayEntity = InfoSava.fromJson(((PayResp) resp).extData, PrePayEntity.class);
                if (prePayEntity != null && !TextUtils.isEmpty(prePayEntity.getTotalFee())) {
                    // The fee is shown as given, with ¥ in front: a totalFee of "30" shows ¥30.
                    tv_zf_price.setText("¥" + prePayEntity.getTotalFee());
                }
            }
        }
    }

    /**
     * Both buttons only close the screen; nothing is returned to the screen that started the
     * payment.
     */
    @OnClick(R.id.btn_complete)
    void completeBtn() {
        finish();
    }

    @OnClick(R.id.iv_back)
    void ivBackBtn() {
        finish();
    }
}
