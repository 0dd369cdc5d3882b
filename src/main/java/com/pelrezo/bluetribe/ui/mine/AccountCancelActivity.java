/*
 * Runs account deletion as a two-panel flow. The first panel shows notice text from the server and
 * a checkbox, and tv_next opens the second panel only once the box is ticked. The second panel
 * rebuilds the phone number from a shown prefix, typed middle digits and a shown suffix. It then
 * requests an SMS code, and finally submits the number with the code. Both requests reply with a
 * GeneralEntity, so the shared flag isGetCode tells success which one came back. A code reply
 * starts the 60-second resend countdown, and a deletion reply clears the saved user and opens
 * login.
 */
package com.pelrezo.bluetribe.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tuo.customview.VerificationCodeView;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.entity.GeneralEntity;
import com.pelrezo.bluetribe.entity.LogoutPageCopyEntity;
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

public class AccountCancelActivity extends BaseActivity implements ViewI {

    @BindView(R.id.isCheck)
    CheckBox isCheck;

    @BindView(R.id.tv_cancel_title)
    TextView tv_cancel_title;

    @BindView(R.id.tv_cancel_hit)
    TextView tv_cancel_hit;

    @BindView(R.id.tv_cancel_hit2)
    TextView tv_cancel_hit2;

    @BindView(R.id.hint_tv)
    TextView hint_tv;

    @BindView(R.id.tv_next)
    TextView tv_next;

    @BindView(R.id.cab)
    CustomActionBar cab;

    @BindView(R.id.ll_cancel_hit)
    RelativeLayout ll_cancel_hit;

    @BindView(R.id.ll_cancel)
    LinearLayout ll_cancel;

    @BindView(R.id.get_code)
    TextView tv_getcode;

    @BindView(R.id.tv_phonestar)
    TextView tv_phonestar;
    @BindView(R.id.tv_phoneend)
    TextView tv_phoneend;
    @BindView(R.id.tv_phonemiddle)
    VerificationCodeView tv_phonemiddle;
    @BindView(R.id.et_code)
    EditText et_code;
    UserInfoEntity.DataBean mUserInfo;
    private PresenterImpl presenter;
    private CountDownTimer countDownTimer;
    private boolean isGetCode=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PresenterImpl(AccountCancelActivity.this, mContext);
        // cab is used right after super.onCreate, so its view must already be bound by then.
        cab.setBarCenter(mContext.getResources().getString(R.string.account_cancel), 0, null);
        cab.setBarImage("1", AccountCancelActivity.this);
    }

    /**
     * Runs after the second panel is shown (see the tv_next case): it gives the middle-digit
     * editor focus and opens the soft keyboard on it.
     */
    Handler hander=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            tv_phonemiddle.getEditText().setFocusable(true);
            tv_phonemiddle.getEditText().setFocusableInTouchMode(true);
            tv_phonemiddle.getEditText().requestFocus();

            InputMethodManager inputManager =
                    (InputMethodManager) tv_phonemiddle.getEditText().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(tv_phonemiddle.getEditText(), 0);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.account_cancel_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void init() {
        // mUserInfo may be null; the mobile display below is then skipped.
        mUserInfo = InfoSava.getInstance().getUserInfo();
        presenter = new PresenterImpl(AccountCancelActivity.this, mContext);
        isCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isLoginClick();
            }
        });

        // setCompoundDrawables draws a drawable only within its own bounds, so the 35x35 pixel
        // bounds are set first; without them the checkbox image would have zero size.
        Drawable drawable = getResources().getDrawable(R.drawable.checkbox_selector);
        drawable.setBounds(0, 0, 35, 35);
        isCheck.setCompoundDrawables(drawable, null, null, null);
        // Runs for 60 seconds and ticks once per second. The "ss" pattern takes the seconds field
        // of the remaining time, so 45000 ms shows as "45s".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                SimpleDateFormat formatter = new SimpleDateFormat("ss", Locale.US);
                tv_getcode.setText(formatter.format(new Date(millisUntilFinished)) + "s");
            }

            @Override
            public void onFinish() {
                tv_getcode.setText(WordUtil.getString(R.string.get_code));
                tv_getcode.setEnabled(true);
            }
        };

        // Matches the button background to the checkbox's starting state, since the listener fires
        // only on changes.
        isLoginClick();
        // The length check (more than 10) keeps substring(7) in range. For 12345678901 the title
        // shows 123****8901.
        if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.getMobile()) && mUserInfo.getMobile().length() > 10) {
            final String mobile = mUserInfo.getMobile().substring(0, 3) + "****" + mUserInfo.getMobile().substring(7, mUserInfo.getMobile().length());
            tv_cancel_title.setText(mContext.getResources().getString(R.string.apply_account_cancel_title,mobile));

            String phone = mUserInfo.getMobile();
            // Only the first 3 and last 4 digits are shown; the user must type the rest into
            // tv_phonemiddle, which is 4 digits for an 11-digit number.
            tv_phonestar.setText(phone.substring(0, 3));
            tv_phoneend.setText(phone.substring(phone.length() - 4, phone.length()));
        }
        // Loads the notice texts; the reply arrives in success as a LogoutPageCopyEntity.
        presenter.onPostBodyStartRequest("api/logoutPageCopy", null, LogoutPageCopyEntity.class, true);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_next,R.id.get_code,R.id.tv_cancellation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancellation:
                // The number is whatever the two TextViews hold with the typed digits between
                // them. If the user info did not qualify above, the ends come from the layout.
                String phone = tv_phonestar.getText().toString().trim() + tv_phonemiddle.getInputContent() + tv_phoneend.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort(R.string.Enter_phone_number);
                }else if (!Utils.isLoginMobileNO(phone)) {
                    ToastUtil.showShort(R.string.phone_error_code);
                } else {
                    String code=et_code.getText().toString();
                    if(TextUtils.isEmpty(code)){
                        ToastUtil.showShort(R.string.Enter_verification_code);
                    }else{
                        // Cleared before submitting so that success treats the GeneralEntity reply
                        // as the deletion result, not as a code request.
                        isGetCode=false;
                        HashMap<String, Object> param=new HashMap<>();
                        param.put("mobile",phone);
                        param.put("code",code);
                        presenter.onPostBodyStartRequest("api/destruction", param, GeneralEntity.class, true);
                    }

                }
                break;
            case R.id.get_code:
                String mobile = tv_phonestar.getText().toString().trim() + tv_phonemiddle.getInputContent() + tv_phoneend.getText().toString().trim();
                if (!Utils.isLoginMobileNO(mobile)) {
                    ToastUtil.showShort(R.string.phone_error_code);
                } else {
                    // Set before sending so that a successful reply starts the countdown instead
                    // of logging out.
                    isGetCode=true;
                    HashMap<String, Object> param=new HashMap<>();
                    param.put("mobile",mobile);
                    presenter.onPostBodyStartRequest("api/sendDestructionCode", param, GeneralEntity.class, true);
                }
                break;
            case R.id.tv_next:
                // Unticked, the first panel stays and a toast asks the user to read the agreement.
                // Ticked, the panels swap and the keyboard message is posted 300 ms later.
                if(isCheck.isChecked()){
                    ll_cancel_hit.setVisibility(View.GONE);
                    ll_cancel.setVisibility(View.VISIBLE);
                    hander.sendEmptyMessageDelayed(0,300);
                }else{
                    ToastUtil.showLong(R.string.read_agreement_hit2);
                }
                break;

        }
    }

    @Override
    public void success(String api, Object object) {
        if (object instanceof GeneralEntity) {
            GeneralEntity generalEntity = (GeneralEntity) object;
            if (generalEntity.getCode() == 0) {
                // isGetCode holds the kind of the most recent GeneralEntity request, as set in
                // onClick.
                if(isGetCode){
                    tv_getcode.setEnabled(false);
                    countDownTimer.start();
                }else{
                    // Clears the stored user, then starts LoginActivity with NEW_TASK and
                    // CLEAR_TASK, which removes the current task's activities so Back cannot
                    // return here.
                    InfoSava.getInstance().setUserInfo(null);
                    navigateToWithFlag(LoginActivity.class,Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }

            } else {
                ToastUtil.showShort(generalEntity.getMsg());
            }

        } else if (object instanceof LogoutPageCopyEntity) {
            LogoutPageCopyEntity pageCopy = (LogoutPageCopyEntity) object;
            if (pageCopy.getCode() == 0) {
                // A reply with code 0 but no data leaves all three notice views unchanged.
                if (pageCopy.getData() != null) {
                    tv_cancel_hit.setText(pageCopy.getData().getRemind());
                    if(!TextUtils.isEmpty(pageCopy.getData().getKind_tips())){
                        // Replaces each carriage return with a newline, so "a\r\nb" becomes
                        // "a\n\nb", giving a blank line.
                        tv_cancel_hit2.setText(pageCopy.getData().getKind_tips().replace("\r","\n"));
                    }
                    hint_tv.setText(pageCopy.getData().getButton_msg());
                }

            }else{
                ToastUtil.showShort(pageCopy.getMsg());
            }
        }

    }

    @Override
    public void error(String api, Object ex) {
        // Failures of any of the three requests end up here and only show a toast; isGetCode keeps
        // its last value.
        ToastUtil.showShort(ex.toString());
    }

    /**
     * 根据勾选状态设置下一步按钮背景
     */
    public void isLoginClick(){
        if(isCheck.isChecked()){
            tv_next.setBackgroundResource(R.drawable.green_select);
        }else{
            tv_next.setBackgroundResource(R.drawable.green_default);
        }
    }
}
