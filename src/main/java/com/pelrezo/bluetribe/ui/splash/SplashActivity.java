/*
 * Launch screen that waits 2 seconds and then either asks for privacy consent or routes straight
 * on. A "first" flag in the "sp_app" preferences picks the path, and only confirming the consent
 * dialog sets it to false. Both paths then run the same steps: initialise app data, read the
 * channel metadata and post "api/upStartsToday". They then open MainActivity as a fresh task if a
 * token is stored, or LoginActivity if not, and close this screen. The presenter made in initData
 * serves that post, and error shows a toast.
 */
package com.pelrezo.bluetribe.ui.splash;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.entity.GeneralEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.ui.login.LoginActivity;
import com.pelrezo.bluetribe.ui.web.WebActivity;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.Utils;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.pelrezo.bluetribe.util.status.StatusBarUtil;

public class SplashActivity extends BaseActivity implements ViewI {


    /**
     * Set inside the delayed runnable before showPrivacyDialog runs, because the dialog's confirm
     * button writes the "first" flag through it.
     */
    private SharedPreferences.Editor edit;
    private PresenterImpl presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, false, R.color.transparent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    public void init() {
        insertVal("isUpdateCheck", "0");
    }

    @Override
    public void initData() {
        // Created before the delay, so it already exists when upStartsToday is called from either
        // path.
        presenter = new PresenterImpl(this, mContext);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Back during the wait closes the app; nothing follows then.
                if (isFinishing()) {
                    return;
                }
                SharedPreferences sp = getSharedPreferences("sp_app", MODE_PRIVATE);
                edit = sp.edit();
                // Defaults to true, so a fresh install with no stored key takes the consent path.
                boolean first = sp.getBoolean("first", true);
                if (first) {
                    showPrivacyDialog();
                } else {
                    MyApp.getInstance().initData();
                    Utils.getAppMetaData(MyApp.getContext(), "CHANNEL");

                    upStartsToday();

                    if (InfoSava.getInstance().hasToken()) {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        // NEW_TASK with CLEAR_TASK removes the splash from the back stack; the
                        // login path relies on finish() for the same effect.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        navigateTo(LoginActivity.class);
                        finish();
                    }

                }
            }
        }, 2000);
    }

    public void upStartsToday() {
        // Posts with no body, and success ignores the reply, so only a failure is visible, as a
        // toast.
        presenter.onPostBodyStartRequest("api/upStartsToday", null, GeneralEntity.class, false);
    }

    private void showPrivacyDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.first_hint_pop, null);
        TextView textView = inflate.findViewById(R.id.hint);
        final Dialog dialog = new Dialog(this, R.style.mydialog);
        SpannableString agreementLink = new SpannableString("《用户协议》");
        SpannableString policyLink = new SpannableString("《隐私政策》");


        agreementLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                navigateWithValue(WebActivity.class, "policies", "https://www.app.example/index/userAgreement.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the link underline; the colour comes from the ForegroundColorSpan that
                // is added next over the same range.
                ds.setUnderlineText(false);
            }
        }, 0, agreementLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementLink.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_three)), 0, agreementLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        policyLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                navigateWithValue(WebActivity.class, "policies", "https://www.app.example/index/privacyPolicy.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 0, policyLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        policyLink.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_three)), 0, policyLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The final text reads: the splash string, the agreement link, "和", then the policy link.
        textView.setText(R.string.splash);
        textView.append(agreementLink);
        textView.append("和");
        textView.append(policyLink);
        // Without LinkMovementMethod the ClickableSpans receive no taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色,不设置是灰色
        dialog.setContentView(inflate);
        // Back and outside taps cannot dismiss the dialog, so the user must choose cancel or
        // confirm.
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes only the search key; every other key is passed on.
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
        dialog.show();
        inflate.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Cancelling leaves "first" true, so the dialog appears again on the next launch.
                finish();

            }
        });
        inflate.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApp.getInstance().initData();
                Utils.getAppMetaData(MyApp.getContext(), "CHANNEL");

                // apply writes in the background; the flag is only stored on confirm.
                edit.putBoolean("first", false);
                edit.apply();
                dialog.dismiss();

                upStartsToday();

                // This repeats the routing in initData's runnable, so a change to one path has to
                // be made to the other as well.
                if (InfoSava.getInstance().hasToken()) {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    navigateTo(LoginActivity.class);
                    finish();
                }
            }
        });
    }


    @Override
    public void success(String url, Object data) {

    }

    @Override
    public void error(String url, Object msg) {
        // Shows the failure message of the upStartsToday post; any other failure from this
        // presenter also ends up here.
        ToastUtil.showShort(msg.toString());
    }


}
