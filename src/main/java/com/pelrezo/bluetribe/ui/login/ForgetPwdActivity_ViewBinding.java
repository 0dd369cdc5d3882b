/*
 * Binds the forgotten-password screen's seven view fields and routes taps on the send-code and
 * confirm views to its single onClick, which tells them apart by id. The two clickable views are
 * kept in fields so unbind can detach their listeners as well as clear the target's fields.
 */
package com.pelrezo.bluetribe.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    private ForgetPwdActivity target;

    private View view7f090420;
    private View view7f0903ea;

    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, and it throws if the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.verification_code, "field 'verification_code' and method 'onClick'");
        target.verification_code = Utils.castView(view, R.id.verification_code, "field 'verification_code'", TextView.class);
        view7f090420 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread posts its reset,
        // so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.phone_number_et = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phone_number_et'", EditText.class);
        target.verification_code_et = Utils.findRequiredViewAsType(source, R.id.verification_code_et, "field 'verification_code_et'", EditText.class);
        target.pwd_et = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwd_et'", EditText.class);
        target.cab = Utils.findRequiredViewAsType(source, R.id.cab, "field 'cab'", CustomActionBar.class);
        target.isCheck = Utils.findRequiredViewAsType(source, R.id.isCheck, "field 'isCheck'", CheckBox.class);
        target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
        // tv_sure has no field in the activity; only its listener is bound, and the view is kept
        // here for unbind.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        view7f0903ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPwdActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.verification_code = null;
        target.phone_number_et = null;
        target.verification_code_et = null;
        target.pwd_et = null;
        target.cab = null;
        target.isCheck = null;
        target.hintTv = null;

        // Removing the listeners drops the reference to the activity that each one holds through
        // the captured target.
        view7f090420.setOnClickListener(null);
        view7f090420 = null;
        view7f0903ea.setOnClickListener(null);
        view7f0903ea = null;
    }
}
