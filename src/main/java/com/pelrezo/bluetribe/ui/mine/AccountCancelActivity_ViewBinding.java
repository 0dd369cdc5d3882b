/*
 * Butter Knife binding for AccountCancelActivity. The constructor finds each view by id in the
 * source view and stores it in the activity's field. On tv_next, get_code and tv_cancellation it
 * installs a DebouncingOnClickListener that forwards the click to the activity's onClick. It also
 * keeps its own references to those three clickable views so that unbind can remove their
 * listeners after clearing the fields. A second unbind throws.
 */
package com.pelrezo.bluetribe.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tuo.customview.VerificationCodeView;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;

public class AccountCancelActivity_ViewBinding implements Unbinder {
  private AccountCancelActivity target;

  /**
   * These three references exist only so unbind can detach the click listeners; the activity has
   * no field for tv_cancellation.
   */
  private View tvNextView;

  private View getCodeView;

  private View cancellationView;

  public AccountCancelActivity_ViewBinding(AccountCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public AccountCancelActivity_ViewBinding(final AccountCancelActivity target, View source) {
    this.target = target;

    View view;
    target.isCheck = Utils.findRequiredViewAsType(source, R.id.isCheck, "field 'isCheck'", CheckBox.class);
    target.tv_cancel_title = Utils.findRequiredViewAsType(source, R.id.tv_cancel_title, "field 'tv_cancel_title'", TextView.class);
    target.tv_cancel_hit = Utils.findRequiredViewAsType(source, R.id.tv_cancel_hit, "field 'tv_cancel_hit'", TextView.class);
    target.tv_cancel_hit2 = Utils.findRequiredViewAsType(source, R.id.tv_cancel_hit2, "field 'tv_cancel_hit2'", TextView.class);
    target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
    // Found as a plain View first, because the same view both gets a listener and is cast into the
    // tv_next field; the description string goes into the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks; each accepted click reaches onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cab = Utils.findRequiredViewAsType(source, R.id.cab, "field 'cab'", CustomActionBar.class);
    target.ll_cancel_hit = Utils.findRequiredViewAsType(source, R.id.ll_cancel_hit, "field 'll_cancel_hit'", RelativeLayout.class);
    target.ll_cancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'tv_getcode' and method 'onClick'");
    target.tv_getcode = Utils.castView(view, R.id.get_code, "field 'tv_getcode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_phonestar = Utils.findRequiredViewAsType(source, R.id.tv_phonestar, "field 'tv_phonestar'", TextView.class);
    target.tv_phoneend = Utils.findRequiredViewAsType(source, R.id.tv_phoneend, "field 'tv_phoneend'", TextView.class);
    target.tv_phonemiddle = Utils.findRequiredViewAsType(source, R.id.tv_phonemiddle, "field 'tv_phonemiddle'", VerificationCodeView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // Bound only for its click listener; there is no field to assign.
    view = Utils.findRequiredView(source, R.id.tv_cancellation, "method 'onClick'");
    cancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountCancelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above instead of clearing
    // twice.
    this.target = null;

    target.isCheck = null;
    target.tv_cancel_title = null;
    target.tv_cancel_hit = null;
    target.tv_cancel_hit2 = null;
    target.hint_tv = null;
    target.tv_next = null;
    target.cab = null;
    target.ll_cancel_hit = null;
    target.ll_cancel = null;
    target.tv_getcode = null;
    target.tv_phonestar = null;
    target.tv_phoneend = null;
    target.tv_phonemiddle = null;
    target.et_code = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer lead back to it after unbind.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    cancellationView.setOnClickListener(null);
    cancellationView = null;
  }
}
