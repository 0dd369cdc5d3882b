/*
 * Runs a two-step change of the account's mobile number. First the user proves the old number by
 * typing its hidden middle digits and a code sent to it, then enters a new number and that
 * number's code. The active step is read each time from ll_new's visibility, while isOld only
 * steers chageView when the layouts switch. Each click posts a request through presenter, and
 * success dispatches on the URL: a sent code starts the shared 60-second countdown, a matched old
 * code moves to the new step, a matched new code triggers api/updateMemberInfo, and that success
 * opens LoginActivity. EventBus registration spans onCreate to onDestroy.
 */
package com.pelrezo.bluetribe.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tuo.customview.VerificationCodeView;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.entity.EditPhoneEntity;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.pelrezo.bluetribe.entity.GeneralEntity;
import com.pelrezo.bluetribe.entity.UserInfoEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.ui.login.LoginActivity;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.Utils;
import com.pelrezo.bluetribe.util.WordUtil;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.pelrezo.bluetribe.view.CustomActionBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserPhoneActivity extends BaseActivity implements ViewI {
    @BindView(R.id.cab)
    CustomActionBar cab;
    @BindView(R.id.tv_phone_title)
    TextView tv_phone_title;

    @BindView(R.id.ll_old)
    LinearLayout ll_old;
    @BindView(R.id.ll_new)
    LinearLayout ll_new;


    @BindView(R.id.tv_getcode)
    TextView tv_getcode;
    @BindView(R.id.tv_phonestar)
    TextView tv_phonestar;
    @BindView(R.id.tv_phoneend)
    TextView tv_phoneend;
    @BindView(R.id.tv_phonemiddle)
    VerificationCodeView tv_phonemiddle;

    @BindView(R.id.verification_code_et)
    EditText verification_code_et;

    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.tv_new_code)
    TextView tv_new_code;
    @BindView(R.id.et_new_phone)
    EditText et_new_phone;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * One timer serves both send-code buttons. It is created in init and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    //是否操作旧手机号  true表示旧手机号  false表示新手机号
    private boolean isOld = true;

    private PresenterImpl presenter;
    UserInfoEntity.DataBean userInfo;

    //接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusMsg msg) {
        // Closes the screen whenever an errorCodeLogout event is posted on the bus.
        if (msg.name.equals("errorCodeLogout")) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_phone_activity;
    }

    @Override
    public void init() {
        //获取个人信息的实体类
        userInfo = InfoSava.getInstance().getUserInfo();
        presenter = new PresenterImpl(this, mContext);
        initView();

        // 60 000 ms countdown that ticks every second. It is created after initView, which works
        // because chageView touches the timer only when isOld is false.
        countDownTimer = new CountDownTimer(1 * 60 * 1000, 1000) {  //代表每1000ms改变一次
            @Override
            public void onTick(long millisUntilFinished) {
                // Chooses the button of the current step at each tick. The remaining millis are
                // formatted as seconds, so 45 000 ms left shows "45s".
                if (ll_new.getVisibility() == View.GONE)
                    tv_getcode.setText(new SimpleDateFormat("ss", Locale.US).format(new Date(millisUntilFinished)) + "s");
                else
                    tv_new_code.setText(new SimpleDateFormat("ss", Locale.US).format(new Date(millisUntilFinished)) + "s");

            }

            @Override
            public void onFinish() {
                // Resets the send button of the current step so another code can be requested.
                if (ll_new.getVisibility() == View.GONE) {
                    tv_getcode.setText(WordUtil.getString(R.string.Send_code));
                    tv_getcode.setEnabled(true);
                } else {
                    tv_new_code.setText(WordUtil.getString(R.string.Send_code));
                    tv_new_code.setEnabled(true);
                }

            }
        };
        // Makes the middle-digit view focusable, alongside hander's delayed focus request on its
        // inner EditText.
        tv_phonemiddle.setFocusable(true);
        tv_phonemiddle.setFocusableInTouchMode(true);

    }

    @Override
    protected void onDestroy() {
        /*注销EventBus*/
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops any pending ticks so they no longer update this screen's views.
        countDownTimer.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*注册EventBus*/
        EventBus.getDefault().register(this);
    }


    @Override
    public void initData() {
    }

    protected void initView() {
        cab.setBarCenter(mContext.getResources().getString(R.string.edit_phone), 0, null);
        cab.setBarImage("1", this);
        // Splits the stored number: an 11-digit number shows its first 3 and last 4 digits,
        // leaving the middle to be typed into tv_phonemiddle. The number needs at least 4
        // characters or substring throws.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getMobile())) {
            String phone = userInfo.getMobile();
            tv_phonestar.setText(phone.substring(0, 3));//获取字符串前3位
            tv_phoneend.setText(phone.substring(phone.length() - 4, phone.length())); //获取字符串后4位
        }
        InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Asks for the keyboard at once; chageView also schedules a delayed request through
        // hander.
        inputmanger.showSoftInput(tv_phonemiddle.getEditText(), 0);
        chageView();
    }

    /**
     * Numbers kept between a request and its reply. phoneold is sent again in the final update as
     * old_mobile.
     */
    String phoneold;
    String phonenew;

    @OnClick({R.id.tv_getcode, R.id.tv_new_code, R.id.tv_submit})
    public void onClick(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_getcode:
                // Rebuilds the full old number from the shown prefix, the typed middle digits and
                // the shown suffix.
                phoneold = tv_phonestar.getText().toString().trim() + tv_phonemiddle.getInputContent() + tv_phoneend.getText().toString().trim();
                // Utils.isLoginMobileNO decides validity. An invalid number stops here and no
                // request is sent.
                if (!Utils.isLoginMobileNO(phoneold)) {
                    ToastUtil.showShort(R.string.phone_error_code);
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("mobile", phoneold);
                // The reply comes back to success under this URL, where the button is disabled and
                // the timer starts.
                presenter.onPostBodyStartRequest("api/sendChangeMobile", map, GeneralEntity.class, true);
                break;
            case R.id.tv_submit:
                //判断是否是输入旧手机号和验证码

                if (ll_new.getVisibility() == View.GONE) {
                    // The code is checked against the old number rebuilt again here, so it uses
                    // whatever middle digits the field now holds.
                    String verification_code_et_value = verification_code_et.getText().toString().trim();
                    if (TextUtils.isEmpty(verification_code_et_value)) {
                        ToastUtil.showShort(R.string.Enter_verification_code);
                        return;
                    }
                    phoneold = tv_phonestar.getText().toString().trim() + tv_phonemiddle.getInputContent() + tv_phoneend.getText().toString().trim();
                    HashMap<String, Object> oldCompareMap = new HashMap<>();
                    oldCompareMap.put("mobile", phoneold);
                    oldCompareMap.put("code", verification_code_et_value);
                    presenter.onPostBodyStartRequest("api/changeMobileComparisonCode", oldCompareMap, GeneralEntity.class, true);
                } else {
                    // New step. It uses the same comparison URL, so success tells the steps apart
                    // by ll_new's visibility.
                    String code = et_code.getText().toString().trim();

                    if (TextUtils.isEmpty(code)) {
                        ToastUtil.showShort(R.string.Enter_verification_code);
                        return;
                    }

                    phonenew = et_new_phone.getText().toString();

                    if (TextUtils.isEmpty(phonenew)) {
                        ToastUtil.showShort(R.string.input_new_phone2);
                        return;
                    }
                    if (!Utils.isLoginMobileNO(phonenew)) {
                        ToastUtil.showShort(R.string.phone_error_code);
                        return;
                    }
                    HashMap<String, Object> newCompareMap = new HashMap<>();
                    newCompareMap.put("mobile", phonenew);
                    newCompareMap.put("code", code);
                    presenter.onPostBodyStartRequest("api/changeMobileComparisonCode", newCompareMap, GeneralEntity.class, true);
                }

                break;
            case R.id.tv_new_code:
                // Validates the new number before asking the server to send it a code; empty and
                // malformed input get different toasts.
                phonenew = et_new_phone.getText().toString();
                if (TextUtils.isEmpty(phonenew)) {
                    ToastUtil.showShort(R.string.input_new_phone2);
                    return;
                }
                if (!Utils.isLoginMobileNO(phonenew)) {
                    ToastUtil.showShort(R.string.phone_error_code);
                    return;
                }

                HashMap<String, Object> newSendMap = new HashMap<>();
                newSendMap.put("mobile", phonenew);
                presenter.onPostBodyStartRequest("api/sendChangeMobile", newSendMap, GeneralEntity.class, true);

                break;

        }
    }

    public void chageView() {

        if (isOld) {

            // A 300 ms delay passes before hander focuses the code view and shows the keyboard.
            hander.sendEmptyMessageDelayed(0, 300);
            ll_old.setVisibility(View.VISIBLE);
            ll_new.setVisibility(View.GONE);
            tv_phone_title.setText(R.string.edit_phone_old_title);
            tv_submit.setText(R.string.next);
        } else {
            // Stops the old-step countdown. Without this, its remaining ticks would land on
            // tv_new_code, because ll_new is now visible.
            countDownTimer.cancel();
            ll_old.setVisibility(View.GONE);
            ll_new.setVisibility(View.VISIBLE);
            tv_phone_title.setText(R.string.edit_phone_new_title);
            tv_submit.setText(R.string.sure);
        }
    }


    //延时让验证码输入框获取焦点并弹出软键盘
    private Handler hander = new Handler() {
        // Handles the delayed message from chageView: makes the inner EditText focusable, focuses
        // it and opens the keyboard for it. The message's what value is not checked.
        public void handleMessage(Message msg) {
            tv_phonemiddle.getEditText().setFocusable(true);
            tv_phonemiddle.getEditText().setFocusableInTouchMode(true);
            tv_phonemiddle.getEditText().requestFocus();

            ((InputMethodManager) tv_phonemiddle.getEditText().getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(tv_phonemiddle.getEditText(), 0);
        }
    };

    @Override
    public void success(String url, Object data) {
        if (data instanceof GeneralEntity) {
            GeneralEntity bean = (GeneralEntity) data;
            if (bean.getCode() == 0) {
                // Send-code success disables the current step's button until the countdown's
                // onFinish enables it again.
                if (url.equals("api/sendChangeMobile")) {
                    /**
                     * 发码成功
                     */
                    (ll_new.getVisibility() == View.GONE ? tv_getcode : tv_new_code).setEnabled(false);
                    countDownTimer.start();
                } else if (url.equals("api/changeMobileComparisonCode")) {
                    /**
                     * 比对成功
                     */
                    if (ll_new.getVisibility() == View.GONE) {

                        // onFinish is called by hand while ll_new is still hidden, so it resets
                        // tv_getcode; run after chageView it would reset tv_new_code instead.
                        // chageView then cancels the running timer.
                        countDownTimer.onFinish();
                        isOld = false;
                        chageView();
                    } else {
                        // Both codes have passed. The change itself sends phoneold, saved in the
                        // old step, together with the new number.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("old_mobile", phoneold);
                        map.put("mobile", phonenew);
                        presenter.onPostBodyStartRequest("api/updateMemberInfo", map, GeneralEntity.class, true);
                    }


                } else if (url.equals("api/updateMemberInfo")) {
                    /**
                     * 修改成功
                     */

                    ToastUtil.showShort(bean.getMsg());
                    // After the number changes, the user is sent to LoginActivity and this screen
                    // closes.
                    navigateTo(LoginActivity.class);
                    finish();
                }
            } else if (bean.getCode() == 11998) {
                ToastUtil.showShort(R.string.phone_error_code);
            } else {
                ToastUtil.showShort(bean.getMsg());
            }
        } else if (data instanceof EditPhoneEntity) {
            EditPhoneEntity bean = (EditPhoneEntity) data;
            if (bean.getCode() == 0) {
                ToastUtil.showShort(bean.getMsg());
                EventBus.getDefault().post(new EventBusMsg("update_usermsg"));
                finish();
            } else {
                ToastUtil.showShort(bean.getMsg());
            }
        }
    }

    @Override
    public void error(String url, Object error) {
        ToastUtil.showShort(error.toString());
    }

    //提交新手机号和验证码
    private void submitUserData() {
        // Checks the number before the code, then sends both in one request whose reply is typed
        // as EditPhoneEntity.
        String mobile = et_new_phone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort(R.string.input_new_phone2);
            return;
        }

        if (!Utils.isLoginMobileNO(mobile)) {
            ToastUtil.showShort(R.string.phone_error_code);
            return;
        }

        String code = et_code.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort(R.string.input_phone_msg);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        presenter.onPostBodyStartRequest("api/updateMemberInfo", map, EditPhoneEntity.class, false);
    }
}
