/*
 * Drives a login screen with two pages picked by isCodeLogin: a phone-entry page and an SMS-code
 * page, both rebuilt by initPage. Taps reach onClick, which checks the input and posts requests
 * through the presenter. Replies are handled in success, first by result type and then by API path
 * and code. Success either moves to the code page, shows an image captcha, or stores the user and
 * leaves for the next screen. WeChat login starts with an auth request and goes on only when a
 * "wx_login" event reaches onGetMessage, which calls wxLogin. init must run before initPage,
 * because the page switch uses the timer and presenter that init creates.
 */
package com.pelrezo.bluetribe.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tuo.customview.VerificationCodeView;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.pelrezo.bluetribe.entity.GeneralEntity;
import com.pelrezo.bluetribe.entity.ImgCodeEntity;
import com.pelrezo.bluetribe.entity.UserInfoEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.ui.web.WebActivity;
import com.pelrezo.bluetribe.util.DialogUtils;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.Utils;
import com.pelrezo.bluetribe.util.WordUtil;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.pelrezo.bluetribe.util.status.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements ViewI {

    @BindView(R.id.tv_login_title)
    TextView tv_login_title;
    @BindView(R.id.phone_number_et)
    EditText phone_number_et;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.tv_just_look)
    TextView tv_just_look;
    @BindView(R.id.isCheck)
    CheckBox isCheck;
    @BindView(R.id.iv_login_pic)
    ImageView iv_login_pic;
    @BindView(R.id.tv_login_title_hit)
    TextView tv_login_title_hit;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.iv_gb_icon)
    ImageView iv_gb_icon;
    @BindView(R.id.login_button)
    TextView login_button;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    @BindView(R.id.tv_code_hit)
    TextView tv_code_hit;
    @BindView(R.id.verification_code)
    VerificationCodeView verification_code;
    @BindView(R.id.rl_img_code)
    RelativeLayout rl_img_code;
    @BindView(R.id.verification_imgcode_et)
    EditText verification_imgcode_et;
    @BindView(R.id.verification_imgcode)
    ImageView verification_imgcode;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    @BindView(R.id.ll_wx)
    LinearLayout ll_wx;

    /**
     * Sends every request on this screen; it is built in init with this activity passed as the
     * ViewI.
     */
    private PresenterImpl presenter;
    private List<TextView> mNumberViewList = new ArrayList<>();
    /**
     * Selects the page initPage builds: false shows phone entry, true the code-entry page. A
     * send-code tap sets it to true and the close icon sets it back to false.
     */
    private boolean isCodeLogin = false;
    /**
     * Sixty-second resend countdown shown on login_button. It is created in init, started after a
     * code request succeeds, and cancelled both by initPage's phone page and by onDestroy.
     */
    private CountDownTimer countDownTimer;
    private int colorBlack = 0;
    private int colorblue = 0;

    /**
     * Delivered on the main thread, so views can be touched directly. Only "wx_login" messages are
     * handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusMsg msg) {
        // msg.name is dereferenced here, so any message posted to this subscriber needs a name;
        // other names are ignored.
        if (msg.name.equals("wx_login")) {
            String openid = msg.getOpenid();
            String access_token = msg.getAccessToken();
            String nick_name = msg.getNickname();
            String headimgurl = msg.getHeadImgUrl();
            // The values read from the message are passed in wxLogin's parameter order, with the
            // token first.
            wxLogin(access_token, openid, nick_name, headimgurl);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, false, R.color.t);
        // Pairs with unregister in onDestroy; without this registration the wx_login event would
        // never reach onGetMessage.
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        colorBlack = mContext.getResources().getColor(R.color.font_four);
        colorblue = mContext.getResources().getColor(R.color.blue_three);
        // The activity implements ViewI and is handed over here; request results come back through
        // its success and error methods.
        presenter = new PresenterImpl(this, mContext);

        phone_number_et.setFocusable(true);
        phone_number_et.setFocusableInTouchMode(true);
        // Focus starts in the phone field, so typing can begin at once.
        phone_number_et.requestFocus();
        // The user agreement and the privacy policy each open their own page.
        SpannableString agreementText = new SpannableString(mContext.getResources().getString(R.string.user_agreement2));
        SpannableString privacyText = new SpannableString(mContext.getResources().getString(R.string.privacy_policy2));
        // Each span covers its whole string, so a tap anywhere on that phrase opens the page. The
        // agreement and policy spans differ only in the address they pass.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                navigateWithValue(WebActivity.class, "policies", "https://www.app.example/index/userAgreement.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //returned in the form of no-link color style
                super.updateDrawState(ds);
                // super keeps the link styling and only the underline is removed; the color comes
                // from the ForegroundColorSpan set below.
                ds.setUnderlineText(false);
            }
        };
        agreementText.setSpan(clickableSpan, 0, agreementText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // Set click
        agreementText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_four)), 0, agreementText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //Set color

        ClickableSpan privacyspan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                navigateWithValue(WebActivity.class, "policies", "https://www.app.example/index/privacyPolicy.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //returned in the form of no-link color style
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        //设置点击事件
        privacyText.setSpan(privacyspan, 0, privacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置颜色
        privacyText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_four)), 0, privacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The hint is built as intro text, agreement span, joining word, then policy span; append
        // keeps the spans of each SpannableString.
        hintTv.setText(mContext.getResources().getString(R.string.read_agreement));
        hintTv.append(agreementText);
        hintTv.append(mContext.getResources().getString(R.string.and));
        hintTv.append(privacyText);
        hintTv.setMovementMethod(LinkMovementMethod.getInstance());//Enable click event
        // A transparent highlight stops a pressed span from flashing a background color.
        hintTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        //修改checkbox大小
        Drawable checkboxDrawable = getResources().getDrawable(R.drawable.checkbox_selector);
        // Bounds are raw pixels, and setCompoundDrawables draws the drawable at these bounds
        // rather than at its intrinsic size.
        checkboxDrawable.setBounds(0, 0, 35, 35);
        isCheck.setCompoundDrawables(checkboxDrawable, null, null, null);

        // Counts 60000 ms down in 1000 ms steps. onFinish also runs when initPage calls it
        // directly.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Only the seconds field of the remaining time is printed, e.g. 42000 ms left
                // shows as 42s.
                login_button.setText(new SimpleDateFormat("ss", Locale.US).format(new Date(millisUntilFinished)) + "s");
            }

            @Override
            public void onFinish() {
                // Re-enables the button that the send-code success path disabled and gives it the
                // resend label.
                login_button.setText(WordUtil.getString(R.string.retrieve));
                login_button.setEnabled(true);
            }
        };
        verification_code.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String editContenr = verification_code.getInputContent();

                // Login fires on its own only when exactly six characters are entered; shorter
                // input waits.
                if (!TextUtils.isEmpty(editContenr) && editContenr.length() == 6) {
                    setLogin();
                }
            }

            @Override
            public void deleteContent() {
            }
        });
    }

    @Override
    public void initData() {
        initPage();
    }

    /**
     * Rebuilds the visible page from isCodeLogin alone. It reads the phone field on each call, so
     * the code-page hint shows whatever number is typed at that moment.
     */
    public void initPage() {
        // Code page: hides the phone row, agreement row and WeChat entry, and shows the code view,
        // the back icon and the bottom text.
        if (isCodeLogin) {
            tv_just_look.setVisibility(View.GONE);
            iv_login_pic.setVisibility(View.GONE);
            iv_gb_icon.setVisibility(View.VISIBLE);
            tv_login_title.setText(R.string.input_phone_msg);
            String phoneNum = phone_number_et.getText().toString().trim();
            tv_login_title_hit.setText(mContext.getResources().getString(R.string.send_code_hit, phoneNum));
            ll_phone.setVisibility(View.GONE);
            rl_check.setVisibility(View.GONE);
            tv_code_hit.setVisibility(View.VISIBLE);
            verification_code.setVisibility(View.VISIBLE);
            // Focus and the keyboard for the code view are requested 300 ms later through hander,
            // after the lines here have made the view visible.
            hander.sendEmptyMessageDelayed(0, 300);
            ll_wx.setVisibility(View.GONE);
            tv_bottom.setVisibility(View.VISIBLE);
        } else {
            tv_just_look.setVisibility(View.VISIBLE);
            iv_login_pic.setVisibility(View.VISIBLE);
            iv_gb_icon.setVisibility(View.GONE);
            tv_login_title.setText(R.string.code_login);
            tv_login_title_hit.setText(R.string.code_login_hit);
            ll_phone.setVisibility(View.VISIBLE);
            rl_check.setVisibility(View.VISIBLE);
            tv_code_hit.setVisibility(View.GONE);
            verification_code.setVisibility(View.GONE);
            // cancel() stops pending ticks, and calling onFinish() directly re-enables the button
            // at once; the Send_code label then replaces the retrieve text onFinish sets.
            countDownTimer.cancel();
            countDownTimer.onFinish();
            login_button.setText(R.string.Send_code);
            ll_wx.setVisibility(View.VISIBLE);
            tv_bottom.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.hint_tv, R.id.login_button, R.id.iv_gb_icon, R.id.tv_just_look, R.id.rl_check, R.id.tv_code_hit, R.id.verification_imgcode, R.id.ll_wx})
    public void onClick(View v) {
        // A tap that isFastClick flags as repeated is dropped before any branch runs.
        if (isFastClick())
            return;
        switch (v.getId()) {

            // Tapping the hint text or the check row only ticks the box; neither path unticks it.
            case R.id.hint_tv:
            case R.id.rl_check:
                isCheck.setChecked(true);
                break;
            case R.id.iv_gb_icon:
                // Back to the phone page; initPage also resets the timer and the button label.
                isCodeLogin = false;
                initPage();
                break;
            case R.id.login_button: //验证码登录
                // The flag is set before validation, so after a successful send the initPage call
                // in success shows the code page.
                if (!isCodeLogin) {
                    isCodeLogin = true;
                }
                if (!isCheck.isChecked()) {
                    ToastUtil.showLong(R.string.read_agreement_hit);
                    return;
                }
                // Checks run in order: agreement, non-empty number, number format, then the image
                // captcha while that row is shown. The first failure shows a toast and stops.
                if (TextUtils.isEmpty(phone_number_et.getText().toString().trim())) {
                    ToastUtil.showShort(R.string.Enter_phone_number);
                    return;
                }
                String phoneNum = phone_number_et.getText().toString();
                if (!Utils.isLoginMobileNO(phoneNum)) {
                    ToastUtil.showShort(R.string.phone_error_code);
                    return;
                }
                if (rl_img_code.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(verification_imgcode_et.getText().toString().trim())) {
                        ToastUtil.showShort(R.string.Enter_verification_imgcode);
                        return;
                    }
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("mobile", phoneNum);

                // The captcha is sent only while its row is visible, and success turns that row on
                // for codes 11006 and 11007.
                if (rl_img_code.getVisibility() == View.VISIBLE) {//图文验证码
                    params.put("captcha", verification_imgcode_et.getText().toString().trim());//验证码
                }

                // The reply arrives in success as a GeneralEntity.
                presenter.onPostBodyStartRequest("api/getSmsCode", params, GeneralEntity.class, true);
                break;
            case R.id.verification_imgcode:
                // Tapping the captcha image fetches a fresh one for the current number.
                getSmsCaptcha();
                break;
            case R.id.tv_code_hit:
                DialogUtils.showCallMeDialog(this, "12345678900", "");
                break;
            case R.id.tv_just_look: //游客登录
                HashMap<String, Object> visitorParams = new HashMap<>();
                // The visitor request carries only the stored device token, and queryVal is given
                // an empty default.
                visitorParams.put("device_tokens", queryVal("device_tokens", ""));
                presenter.onPostBodyStartRequest("api/visitorLogin", visitorParams, UserInfoEntity.class, true);
                break;
            case R.id.ll_wx:
                // WeChat login also needs the agreement ticked. The request goes out through
                // MyApp.mWXapi, and login continues only when a wx_login event reaches
                // onGetMessage.
                if (isCheck.isChecked()) {
                    SendAuth.Req req = new SendAuth.Req();

                    //授权获取个人open_id 参数应该是 snsapi_userinfo
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    MyApp.mWXapi.sendReq(req);
                } else {
                    ToastUtil.showLong(R.string.read_agreement_hit);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called from the code view's completion listener. It re-checks the phone number and the
     * entered code, then posts api/login with the number, code and device token. If the agreement
     * is unticked, it shows a toast instead.
     */
    public void setLogin() {
        String inputContent;
        String phone_number = phone_number_et.getText().toString();
        if (TextUtils.isEmpty(phone_number)) {
            ToastUtil.showShort(R.string.Enter_phone_number);
            return;
        }
        if (!Utils.isLoginMobileNO(phone_number)) {
            ToastUtil.showShort(R.string.phone_error_code);
            return;
        }
        inputContent = verification_code.getInputContent();
        if (TextUtils.isEmpty(inputContent)) {
            ToastUtil.showShort(R.string.Enter_verification_code);
            return;
        }
        if (isCheck.isChecked()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("mobile", phone_number);
            params.put("code", inputContent);
            params.put("device_tokens", queryVal("device_tokens", ""));
            presenter.onPostBodyStartRequest("api/login", params, UserInfoEntity.class, true);
        } else {
            ToastUtil.showLong(R.string.read_agreement_hit);
        }
    }

    /**
     * Requests an image captcha for the trimmed phone number; success draws the ImgCodeEntity
     * reply into verification_imgcode.
     */
    public void getSmsCaptcha() {
        String phoneNum = phone_number_et.getText().toString().trim();
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phoneNum);
        presenter.onPostBodyStartRequest("api/getSmsCaptcha", params, ImgCodeEntity.class, false);
    }

    /**
     * Every message does the same work: it focuses the code input and opens the soft keyboard.
     * Only initPage's delayed message 0 is sent here.
     */
    private Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            verification_code.getEditText().setFocusable(true);
            verification_code.getEditText().setFocusableInTouchMode(true);
            verification_code.getEditText().requestFocus();
            InputMethodManager inputManager = (InputMethodManager) verification_code.getEditText().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(verification_code.getEditText(), 0);
        }

    };

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void success(String api, Object o) {
        if (o instanceof UserInfoEntity) {
            UserInfoEntity entity = (UserInfoEntity) o;
            if (entity.getCode() == 0) {
                if (api.equals("api/login")) {
                    // An is_register of 0 stores the user and opens SelectInterestActivity with
                    // type improve; any other value stores the user and opens MainActivity. Both
                    // paths finish this screen.
                    if (entity.getData().getIs_register() == 0) {
                        InfoSava.getInstance().setUserInfo(entity.getData());
                        Intent intent = new Intent(mContext, SelectInterestActivity.class);
                        intent.putExtra("type", "improve");
                        startActivity(intent);
                        finish();
                    } else {
                        InfoSava.getInstance().setUserInfo(entity.getData());
                        navigateTo(MainActivity.class);
                        finish();
                    }

                } else if (api.equals("api/wechatLogin")) {
                    // Without a bound mobile number, the binding screen opens on top, the user
                    // data is not stored, and this screen stays open beneath it.
                    if (!entity.getData().isMobileBindingState()) {
                        startActivity(new Intent(mContext, WechatBindingMobileActivity.class));
                    } else {
                        InfoSava.getInstance().setUserInfo(entity.getData());
                        navigateTo(MainActivity.class);
                        finish();
                    }
                } else if (api.equals("api/visitorLogin") && entity.getData().getIs_visitor() == 1) {//游客登录
                    InfoSava.getInstance().setUserInfo(entity.getData());
                    navigateTo(MainActivity.class);
                    finish();
                }
            } else {
                ToastUtil.showShort(entity.getMsg());
            }
        } else if (o instanceof GeneralEntity) {//验证码是否发送成功
            GeneralEntity entity = (GeneralEntity) o;
            // Codes 0 and 11000 both lock the button, start the countdown and switch to the code
            // page through initPage.
            if (entity.getCode() == 0) {
                login_button.setEnabled(false);
                countDownTimer.start();
                initPage();
            } else if (entity.getCode() == 11006 || entity.getCode() == 11007) {//显示图片验证码
                rl_img_code.setVisibility(View.VISIBLE);
                ToastUtil.showShort(entity.getMsg());
                String phoneNum = phone_number_et.getText().toString().trim();
                HashMap<String, Object> params = new HashMap<>();
                params.put("mobile", phoneNum);
                presenter.onPostBodyStartRequest("api/getSmsCaptcha", params, ImgCodeEntity.class, false);
            } else if (entity.getCode() == 11000) {
                login_button.setEnabled(false);
                countDownTimer.start();
                initPage();
            } else {
                ToastUtil.showShort(entity.getMsg());
            }
        } else if (o instanceof ImgCodeEntity) {
            ImgCodeEntity entity = (ImgCodeEntity) o;
            if (entity.getCode() == 0) {
                if (entity.getData() != null && !TextUtils.isEmpty(entity.getData().getCode())) {
                    // The code string is split on commas and the second part is Base64-decoded.
                    // The value must therefore hold a comma before the image data, e.g.
                    // header,payload decodes payload.
                    byte[] decode = Base64.decode(entity.getData().getCode().split(",")[1], Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    verification_imgcode.setImageBitmap(bitmap);
                }
            } else {
                ToastUtil.showShort(entity.getMsg());
            }
        }
    }

    @Override
    public void error(String api, Object o) {
        // Every failure is shown as a short toast of the object's text, whatever the API.
        ToastUtil.showShort(o.toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and cancelling the timer keep late events and ticks from touching this
        // activity's views after it is destroyed.
        EventBus.getDefault().unregister(this);
        countDownTimer.cancel();
    }

    /**
     * 微信登录
     *
     * @param openId       微信用户
     */
    public void wxLogin(String access_token, String openId, String nick_name, String headImgUrl) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nickname", nick_name);
        params.put("headimgurl", headImgUrl);
        params.put("openid", openId);
        // The token argument is sent under the unionid key, and the openid under openid.
        params.put("unionid", access_token);
        presenter.onPostBodyStartRequest("api/wechatLogin", params, UserInfoEntity.class, true);
    }

}
