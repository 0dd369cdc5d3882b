/*
 * Connects UserMsgActivity's view fields to its layout and sends taps on nine views to
 * target.onClick. The constructor looks up each view by id through Utils.findRequiredView or
 * findRequiredViewAsType, keeps the clickable views so unbind can detach their listeners, and
 * fills the seven view fields. unbind clears the target, those fields and the listeners; a second
 * call throws IllegalStateException.
 */
package com.pelrezo.bluetribe.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;
import com.pelrezo.bluetribe.view.flowlayout.TagFlowLayout;

public class UserMsgActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private UserMsgActivity target;

  /**
   * This view and the other stored views are kept only so unbind can remove their click listeners.
   */
  private View ivUserImgView;

  private View tvChangePicView;

  private View clUserPicView;

  private View clUserPhoneView;

  private View clUserAgeView;

  private View clUserSexView;

  private View clUserInterestTagsView;

  private View clUserNameView;

  private View tvCancelaccountView;

  @UiThread
  public UserMsgActivity_ViewBinding(UserMsgActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserMsgActivity_ViewBinding(final UserMsgActivity target, View source) {
    this.target = target;

    View view;
    // iv_user_img is both a field and a click source, so it is found once and used for both.
    view = Utils.findRequiredView(source, R.id.iv_user_img, "field 'iv_user_img' and method 'onClick'");
    target.iv_user_img = Utils.castView(view, R.id.iv_user_img, "field 'iv_user_img'", ImageView.class);
    ivUserImgView = view;
    // DebouncingOnClickListener filters rapid repeat clicks. Each listener passes on the tapped
    // view, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tf_interest_tags = Utils.findRequiredViewAsType(source, R.id.tf_interest_tags, "field 'tf_interest_tags'", TagFlowLayout.class);
    target.cab = Utils.findRequiredViewAsType(source, R.id.cab, "field 'cab'", CustomActionBar.class);
    // tv_change_pic has no field and is bound only for clicks. onClick's switch has no case for
    // this id, so a tap passes the fast-click check and ends there.
    view = Utils.findRequiredView(source, R.id.tv_change_pic, "method 'onClick'");
    tvChangePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_user_pic, "method 'onClick'");
    clUserPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_user_phone, "method 'onClick'");
    clUserPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_user_age, "method 'onClick'");
    clUserAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_user_sex, "method 'onClick'");
    clUserSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_user_interest_tags, "method 'onClick'");
    clUserInterestTagsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_user_name, "method 'onClick'");
    clUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancelaccount, "method 'onClick'");
    tvCancelaccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMsgActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user_img = null;
    target.tv_nickname = null;
    target.tv_phone = null;
    target.tv_age = null;
    target.tv_sex = null;
    target.tf_interest_tags = null;
    target.cab = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    ivUserImgView.setOnClickListener(null);
    ivUserImgView = null;
    tvChangePicView.setOnClickListener(null);
    tvChangePicView = null;
    clUserPicView.setOnClickListener(null);
    clUserPicView = null;
    clUserPhoneView.setOnClickListener(null);
    clUserPhoneView = null;
    clUserAgeView.setOnClickListener(null);
    clUserAgeView = null;
    clUserSexView.setOnClickListener(null);
    clUserSexView = null;
    clUserInterestTagsView.setOnClickListener(null);
    clUserInterestTagsView = null;
    clUserNameView.setOnClickListener(null);
    clUserNameView = null;
    tvCancelaccountView.setOnClickListener(null);
    tvCancelaccountView = null;
  }
}
