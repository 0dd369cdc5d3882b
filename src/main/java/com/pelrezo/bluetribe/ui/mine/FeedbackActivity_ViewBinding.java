/*
 * ButterKnife view binding for FeedbackActivity. The constructor finds each required view under
 * the given root, casts it, and stores it in the activity's fields. It also wires the two tab rows
 * and the submit button to target.onClick through debounced listeners. unbind reverses this by
 * nulling the fields and detaching the listeners, and it throws if called twice. Construction has
 * to come after the activity's content view is set, because a missing view makes the required
 * lookups throw.
 */
package com.pelrezo.bluetribe.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;
import com.pelrezo.bluetribe.view.flowlayout.TagFlowLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View rlFunctionClick;

  private View rlProductClick;

  private View submitClick;

  /**
   * Uses the window's decor view as the search root, so every bound id must be inside the
   * activity's layout.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception text if the id is missing or the view has
    // another type.
    view = Utils.findRequiredView(source, R.id.rl_function, "field 'rl_function' and method 'onClick'");
    target.rl_function = Utils.castView(view, R.id.rl_function, "field 'rl_function'", RelativeLayout.class);
    rlFunctionClick = view;
    // Debounced, so taps that arrive while an earlier tap is still being handled are dropped
    // before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_function_question = Utils.findRequiredViewAsType(source, R.id.tv_function_question, "field 'tv_function_question'", TextView.class);
    target.iv_function_question = Utils.findRequiredViewAsType(source, R.id.iv_function_question, "field 'iv_function_question'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_product, "field 'rl_product' and method 'onClick'");
    target.rl_product = Utils.castView(view, R.id.rl_product, "field 'rl_product'", RelativeLayout.class);
    rlProductClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.cab = Utils.findRequiredViewAsType(source, R.id.cab, "field 'cab'", CustomActionBar.class);
    target.tv_et_size = Utils.findRequiredViewAsType(source, R.id.tv_et_size, "field 'tv_et_size'", TextView.class);
    target.tf_user_img = Utils.findRequiredViewAsType(source, R.id.tf_user_img, "field 'tf_user_img'", TagFlowLayout.class);
    // The submit button has no field, only a click binding.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_function = null;
    target.tv_function_question = null;
    target.iv_function_question = null;
    target.rl_product = null;
    target.tv_product = null;
    target.iv_product = null;
    target.et_content = null;
    target.et_phone = null;
    target.cab = null;
    target.tv_et_size = null;
    target.tf_user_img = null;

    // Listeners are cleared so these views no longer reference the activity through them.
    rlFunctionClick.setOnClickListener(null);
    rlFunctionClick = null;
    rlProductClick.setOnClickListener(null);
    rlProductClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
  }
}
