/*
 * Resets a forgotten password: the user enters a phone number, requests an SMS code, types the
 * code and a new password, and must tick the agreement box before the reset is sent. initData
 * builds the agreement hint with two tappable links, and init creates the presenter and a
 * sixty-second countdown for the send button. Both buttons land in onClick, which validates the
 * input and posts one of two requests. success and error then drive the button state, the
 * countdown and closing the screen.
 */
package com.pelrezo.bluetribe.ui.login;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.entity.GeneralEntity;
import com.pelrezo.bluetribe.entity.SmsCodeEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.ui.web.WebActivity;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.Utils;
import com.pelrezo.bluetribe.util.WordUtil;
import com.pelrezo.bluetribe.util.status.StatusBarUtil;
import com.pelrezo.bluetribe.view.CustomActionBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

//登录-忘记密码
public class ForgetPwdActivity extends BaseActivity implements ViewI {

    @BindView(R.id.verification_code)
    TextView verification_code;
    @BindView(R.id.phone_number_et)
    EditText phone_number_et;
    @BindView(R.id.verification_code_et)
    EditText verification_code_et;
    @BindView(R.id.pwd_et)
    EditText pwd_et;
    @BindView(R.id.cab)
    CustomActionBar cab;
    @BindView(R.id.isCheck)
    CheckBox isCheck;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    private PresenterImpl presenter;
    /**
     * Created in init and started only after the server accepts a code request; onDestroy cancels
     * it so its ticks stop with the screen.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, false, R.color.t);
    }

    @Override
    public void initData() {
        cab.setBarCenter(mContext.getResources().getString(R.string.forget_pwd), 0, null);
        cab.setBarImage("1", this);

        // Each link text gets a ClickableSpan that opens WebActivity with a policy page, plus a
        // colour span over its whole length.
        SpannableString Terms_use = new SpannableString(mContext.getResources().getString(R.string.user_agreement2));
        SpannableString Privacy_Policy = new SpannableString(mContext.getResources().getString(R.string.privacy_policy2));

        Terms_use.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                navigateWithValue(WebActivity.class, "policies", "https://www.app-portal.example/index/userAgreement.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the underline the base ClickableSpan turns on after it has applied its
                // link styling.
                ds.setUnderlineText(false);
            }
        }, 0, Terms_use.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Terms_use.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_four)), 0, Terms_use.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Privacy_Policy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                navigateWithValue(WebActivity.class, "policies", "https://www.app-portal.example/index/privacyPolicy.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 0, Privacy_Policy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Privacy_Policy.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_four)), 0, Privacy_Policy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The hint is assembled in this order: lead text, terms link, the conjunction, then the
        // privacy link.
        hintTv.setText(mContext.getResources().getString(R.string.read_agreement));
        hintTv.append(Terms_use);
        hintTv.append(mContext.getResources().getString(R.string.and));
        hintTv.append(Privacy_Policy);
        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpans, so the
        // links would not open.
        hintTv.setMovementMethod(LinkMovementMethod.getInstance());//这里是关键，缺一不可
        // A transparent highlight hides the coloured box drawn behind a link while it is pressed.
        hintTv.setHighlightColor(getResources().getColor(android.R.color.transparent));

        Drawable drawable = getResources().getDrawable(R.drawable.checkbox_selector);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to 35 by
        // 35 pixels first; without bounds the box image would not appear.
        drawable.setBounds(0, 0, 35, 35);
        isCheck.setCompoundDrawables(drawable, null, null, null);

    }

    @Override
    public void init() {
        presenter = new PresenterImpl(this, mContext);
        // Caps the new password at 16 characters as typed; the only lower limit is the non-empty
        // check in onClick.
        pwd_et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        // Sixty seconds in total, with one tick each second.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Formats the remaining time as a seconds field, so 42000 ms left shows "42".
                SimpleDateFormat sdf = new SimpleDateFormat("ss", Locale.US);
                verification_code.setText(sdf.format(new Date(millisUntilFinished)));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button shows its send label again and accepts taps.
                verification_code.setText(WordUtil.getString(R.string.Send_code));
                verification_code.setEnabled(true);
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.forget_pwd_activity;
    }


    @OnClick({R.id.tv_sure, R.id.verification_code})
    public void onClick(View view) {
        // Drops the tap when isFastClick reports true.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_sure:
                // Checks run in this order: phone, phone format, code, password, agreement. The
                // first failure shows its message and stops, so at most one message appears.
                String phone = phone_number_et.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort(R.string.Enter_phone_number);
                    return;
                }
                if (!Utils.isLoginMobileNO(phone)) {
                    ToastUtil.showShort(R.string.phone_error_code);
                    return;
                }
                String code = verification_code_et.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort(R.string.Enter_verification_code);
                    return;
                }
                String pwd = pwd_et.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.showShort(R.string.p_set_login_pwd_hit);
                    return;
                }
                // The request is sent only when the agreement box is ticked; otherwise a longer
                // hint is shown and nothing is posted.
                if (isCheck.isChecked()){
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("mobile", phone);
                    map.put("code", code);
                    map.put("password", pwd);
                    presenter.onPostBodyStartRequest("api/forgotPwd", map, GeneralEntity.class, true);
                } else {
                    ToastUtil.showLong(R.string.read_agreement_hit);
                }
                break;
            case R.id.verification_code:
                if (TextUtils.isEmpty(phone_number_et.getText())) {
                    ToastUtil.showShort(R.string.Enter_phone_number);
                    return;
                }
                if (!Utils.isLoginMobileNO(phone_number_et.getText().toString())) {
                    ToastUtil.showShort(R.string.phone_error_code);
                    return;
                }
                // Disabled before the request so repeated taps cannot send several codes; success,
                // a refused code or an error decides when it is enabled again.
                verification_code.setEnabled(false);
                HashMap<String, Object> map = new HashMap<>();
                map.put("mobile", phone_number_et.getText().toString());
                presenter.onPostBodyStartRequest("api/send_forgot_pwd", map, SmsCodeEntity.class, true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void success(String tag, Object response) {
        if (response instanceof GeneralEntity) {
            GeneralEntity entity = (GeneralEntity) response;
            // Code 0 means the password was reset, so the screen confirms and closes; any other
            // code keeps the screen open with the server message.
            if (entity.getCode() == 0) {
                ToastUtil.showShort(R.string.forget_pwd_success);
                finish();
            } else ToastUtil.showShort(entity.getMsg());
        } else if (response instanceof SmsCodeEntity) {
            SmsCodeEntity entity = (SmsCodeEntity) response;
            // Only an accepted code request starts the countdown, which re-enables the button when
            // it ends; a refused request frees the button at once.
            if (entity.getCode() == 0) {
                //开始倒计时 让发送验证码不能被点击
                verification_code.setEnabled(false);
                countDownTimer.start();
            } else {
                verification_code.setEnabled(true);
                ToastUtil.showShort(entity.getMsg());
            }
        }
    }

    @Override
    public void error(String tag, Object response) {
        // A send that never got its answer lets the user ask for a code again.
        if (tag.equals("api/send_forgot_pwd")) {
            verification_code.setEnabled(true);
        }
        // Every error, for either request, is shown as the response's text.
        ToastUtil.showShort(response.toString());
    }
}
