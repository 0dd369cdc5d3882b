/*
 * Lets the user set a login password or skip that step. init builds the action bar and an
 * agreement line whose two linked phrases open WebActivity with a policy page, and it sizes the
 * consent checkbox's icon. Confirm sends the password only when it has at least six characters and
 * the checkbox is ticked. A reply with code 0 opens MainActivity in a fresh task. Skip opens
 * MainActivity directly and closes this screen.
 */
package com.pelrezo.bluetribe.ui.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.ui.web.WebActivity;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.status.StatusBarUtil;
import com.pelrezo.bluetribe.view.CustomActionBar;

import java.util.HashMap;

public class SetPwdActivity extends BaseActivity implements ViewI {

    @BindView(R.id.cab)
    CustomActionBar cab;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.isCheck)
    CheckBox isCheck;
    @BindView(R.id.hint_tv)
    TextView hintTv;

    private PresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(SetPwdActivity.this, false, R.color.t);
    }

    @Override
    public void init() {
        // onClick sends the password through this presenter, so init must run before confirm can
        // work.
        presenter=new PresenterImpl(this,mContext);
        cab.setBarCenter(mContext.getResources().getString(R.string.set_pwd),0,null);
        cab.setBarImage("1",SetPwdActivity.this);

        // Each phrase gets its own SpannableString so it can carry its own click target.
        SpannableString agreementText = new SpannableString(mContext.getResources().getString(R.string.user_agreement2));
        SpannableString privacyText = new SpannableString(mContext.getResources().getString(R.string.privacy_policy2));
        // The span covers the whole phrase, so tapping any part of it opens the agreement page,
        // passed under the "policies" key.
        agreementText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                navigateWithValue(WebActivity.class, "policies", "https://www.app.example/index/userAgreement.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);  //去掉下划线
            }
        },0,agreementText.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_four)), 0, agreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        privacyText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                navigateWithValue(WebActivity.class, "policies", "https://www.app.example/index/privacyPolicy.html");

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);  //去掉下划线
            }
        },0,privacyText.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_four)), 0, privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // setText resets the view first. The pieces are then appended in reading order: intro
        // text, agreement phrase, the "and" text, privacy phrase.
        hintTv.setText(mContext.getResources().getString(R.string.read_agreement));
        hintTv.append(agreementText);
        hintTv.append(mContext.getResources().getString(R.string.and));
        hintTv.append(privacyText);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        hintTv.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the colour block that a tapped span would otherwise show.
        hintTv.setHighlightColor(getResources().getColor(android.R.color.transparent));

        // setCompoundDrawables uses the drawable's bounds as given, so the 35 by 35 pixel bounds
        // must be set first or the icon would draw with no size.
        Drawable drawable = getResources().getDrawable(R.drawable.checkbox_selector);
        drawable.setBounds(0, 0, 35, 35);
        isCheck.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.tv_skip, R.id.tv_confirm})
    public void onClick(View view) {
        // Taps for which isFastClick returns true are dropped before either branch runs.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_skip:
                // No flags are set here, unlike the success path, so earlier activities stay in
                // the back stack.
                startActivity(new Intent(SetPwdActivity.this,MainActivity.class));
                finish();
                break;
            case R.id.tv_confirm:
                String pwd=et_pwd.getText().toString();
                // For example, "abc12" has five characters and gets the hint toast, while "abc123"
                // passes on to the checkbox test.
                if (!TextUtils.isEmpty(pwd)&&pwd.length()>=6) {
                    // The agreement box must be ticked before anything is sent; otherwise a long
                    // toast asks the user to read it.
                    if (isCheck.isChecked()) {
                        HashMap<String, Object> map=new HashMap<>();
                        map.put("password",pwd);
                        presenter.onPostBodyStartRequest("api/set_pwd",map, GeneralEntity.class,true);
                    } else {
                        ToastUtil.showLong(R.string.read_agreement_hit);
                    }
                }else{
                    ToastUtil.showShort(R.string.p_set_login_pwd_hit);
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void success(String url, Object result) {
        if (result instanceof GeneralEntity) {
            GeneralEntity data = (GeneralEntity) result;
            if(data.getCode()==0){
                // CLEAR_TASK with NEW_TASK empties the task, so back from MainActivity does not
                // return to this screen.
                navigateToWithFlag(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                finish();
            }else{
                // A non-zero code shows the server's message and leaves the user on this screen to
                // try again.
                ToastUtil.showShort(data.getMsg());
            }
        }
    }

    @Override
    public void error(String url, Object result) {
        // Shows the presenter's error result as text.
        ToastUtil.showShort(result.toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.set_pwd_activity;
    }
}
