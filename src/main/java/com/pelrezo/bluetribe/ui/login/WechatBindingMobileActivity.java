/*
 * Binds a mobile number to the account through the wechatBindingMobile endpoint: the user requests
 * an SMS code, types it, and submits both. onClick validates input and posts through
 * PresenterImpl, which answers through success or error, and success branches on the response's
 * entity class. A successful SMS request disables the code button and starts a 60-second countdown
 * that re-enables it. A successful binding stores the returned user info and moves on to
 * SelectInterestActivity. The bind button's enabled look tracks whether both fields hold text.
 */
package com.pelrezo.bluetribe.ui.login;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.entity.GeneralEntity;
import com.pelrezo.bluetribe.entity.ImgCodeEntity;
import com.pelrezo.bluetribe.entity.UserInfoEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.util.DialogUtils;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.Utils;
import com.pelrezo.bluetribe.util.WordUtil;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.pelrezo.bluetribe.util.status.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WechatBindingMobileActivity extends BaseActivity implements ViewI {
    @BindView(R.id.phone_number_et)
    EditText phone_number_et;

    @BindView(R.id.verification_code_et)
    EditText verification_code_et;

    @BindView(R.id.tv_getcode)
    TextView tv_getcode;

    @BindView(R.id.binding_button)
    TextView binding_button;

    /**
     * Created in initData and started only after an SMS request succeeds.
     */
    private CountDownTimer countDownTimer;
    private PresenterImpl presenter;
    private int colorWhite = 0;
    private int colorblue = 0;
    private int colorTran = 0;
    /**
     * Last trimmed input captured by onClick; each click overwrites them.
     */
    private String phone;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, false, R.color.t);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wechat_binding_mobile_activity;
    }

    @Override
    public void init() {
        colorWhite = mContext.getResources().getColor(R.color.white);
        colorblue = mContext.getResources().getColor(R.color.deep_blue);
        colorTran = mContext.getResources().getColor(R.color.transparent);
        // The presenter gets this activity as its ViewI, so every request made in onClick answers
        // through success or error.
        presenter = new PresenterImpl(this, mContext);
    }

    @Override
    public void initData() {
        // Runs 60,000 ms in total with a tick every 1,000 ms.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Formats only the seconds field of the remaining time, which stays under 60,000
                // ms; for example, 45,300 ms left gives "45s".
                tv_getcode.setText(new SimpleDateFormat("ss", Locale.US).format(new Date(millisUntilFinished)) + "s");
            }

            @Override
            public void onFinish() {
                // Resets the label and re-enables the button that success() disabled when the
                // countdown began.
                tv_getcode.setText(WordUtil.getString(R.string.retrieve));
                tv_getcode.setEnabled(true);
            }
        };

        phone_number_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluates the bind button on every edit of either field.
                isBtnClick();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        verification_code_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isBtnClick();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.tv_getcode, R.id.binding_button, R.id.iv_gb_icon, R.id.tv_code_hit})
    public void onClick(View view) {
        // Drops the click when isFastClick() returns true.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_getcode://获取验证码

                // The phone is trimmed, then must be non-empty and pass Utils.isLoginMobileNO
                // before any request is sent; either failure shows a toast and returns.
                phone = phone_number_et.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort(R.string.Enter_phone_number);
                    return;
                } else if (!Utils.isLoginMobileNO(phone)) {
                    ToastUtil.showShort(R.string.phone_error_code);
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("mobile", phone);
                // The response arrives in success() as a GeneralEntity.
                presenter.onPostBodyStartRequest("api/getSmsCode", params, GeneralEntity.class, true);
                break;
            case R.id.binding_button://绑定按钮
                // The phone is checked again because isBtnClick only tests that the fields are
                // non-empty, not that the number has a valid format.
                phone = phone_number_et.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort(R.string.Enter_phone_number);
                    return;
                } else if (!Utils.isLoginMobileNO(phone)) {
                    ToastUtil.showShort(R.string.phone_error_code);
                    return;
                }
                code = verification_code_et.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort(R.string.Enter_verification_code);
                    return;
                }
                Map<String, Object> bindParams = new HashMap<>();
                bindParams.put("mobile", phone);
                bindParams.put("code", code);
                // The response arrives in success() as a UserInfoEntity.
                presenter.onPostBodyStartRequest("api/wechatBindingMobile", bindParams, UserInfoEntity.class, true);
                break;
            case R.id.iv_gb_icon:
                finish();
                break;
            case R.id.tv_code_hit:
                DialogUtils.showCallMeDialog(this, "12345678901", "");
                break;
        }
    }

    /**
     * Enabled state, clickability and background change together. Both trimmed fields must be
     * non-empty, so a field holding only spaces keeps the button off.
     */
    public void isBtnClick() {
        String phone = phone_number_et.getText().toString().trim();
        String code = verification_code_et.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            binding_button.setEnabled(false);
            binding_button.setClickable(false);
            binding_button.setBackgroundResource(R.drawable.blue40_3aa_bg10);
        } else {
            binding_button.setEnabled(true);
            binding_button.setClickable(true);
            binding_button.setBackgroundResource(R.drawable.blue_3aa_bg10);
        }
    }

    @Override
    public void success(String url, Object obj) {
        // Branches on the response's class, which is set by the entity type passed with each
        // request in onClick.
        if (obj instanceof GeneralEntity) {
            GeneralEntity codeMsg = (GeneralEntity) obj;
            // This local code shadows the field that holds the typed verification code.
            int code = codeMsg.getCode();
            if (code == 0) {
                // Disabled here so a second SMS request cannot start until the countdown's
                // onFinish re-enables the button.
                tv_getcode.setEnabled(false);
                //启动倒计时,启动计时器
                countDownTimer.start();

            } else if (codeMsg.getCode() == 11006 || codeMsg.getCode() == 11007 || codeMsg.getCode() == 11000) {
                // these codes are not shown to the user

            } else {
                // Any other non-zero code shows the server message; the three codes in the branch
                // above produce no feedback.
                ToastUtil.showShort(codeMsg.getMsg());
            }

        } else if (obj instanceof ImgCodeEntity) {
            ImgCodeEntity imgCodeEntity = (ImgCodeEntity) obj;
            if (imgCodeEntity.getCode() == 0) {


                if (imgCodeEntity.getData() != null && !TextUtils.isEmpty(imgCodeEntity.getData().getCode())) {
                    String base64Code = imgCodeEntity.getData().getCode();
                    // Takes the segment after the first comma, so the string must contain one or
                    // the index lookup throws; that segment is then Base64-decoded.
                    base64Code = base64Code.split(",")[1];
                    byte[] imgByte = Base64.decode(base64Code, Base64.DEFAULT);
                    BitmapFactory.decodeByteArray(imgByte, 0, imgByte.length);
                }


            } else {
                ToastUtil.showShort(imgCodeEntity.getMsg());
            }

        } else if (obj instanceof UserInfoEntity) {
            UserInfoEntity userInfoEntity = (UserInfoEntity) obj;
            if (userInfoEntity.getCode() == 0) {
                // Stores the returned user data, then opens SelectInterestActivity with type
                // "improve" and finishes this screen so it leaves the back stack.
                InfoSava.getInstance().setUserInfo(userInfoEntity.getData());
                Intent intent = new Intent(mContext, SelectInterestActivity.class);
                intent.putExtra("type", "improve");
                startActivity(intent);
                this.finish();
            } else {
                ToastUtil.showShort(userInfoEntity.getMsg());
            }
        }
    }

    @Override
    public void error(String url, Object msg) {
        // Every request failure is shown as a toast of msg's string form.
        ToastUtil.showShort(msg.toString());
    }
}
