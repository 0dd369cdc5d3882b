/*
 * Connects PracticeModeFragment's annotated fields and its onClick method to the views under a
 * given root. The constructor looks up each id, casts the view and stores it in the target's
 * field. For the nine clickable ids it also attaches a listener that forwards to target.onClick.
 * The clickable views are kept so unbind can detach their listeners. unbind nulls the fragment's
 * view fields and clears those listeners, and a second call throws IllegalStateException.
 */
package com.pelrezo.bluetribe.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class PracticeModeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as already cleared.
   */
  private PracticeModeFragment target;

  /**
   * These references exist only so unbind can remove the click listeners later.
   */
  private View tvA1View;
  private View tvA2View;
  private View tvB1View;
  private View tvB2View;
  private View tvC1View;
  private View tvC2View;
  private View llReduceView;
  private View llPlusView;
  private View tvStartTestView;

  public PracticeModeFragment_ViewBinding(final PracticeModeFragment target, View source) {
    this.target = target;

    View view;
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_practice_mode_title = Utils.findRequiredViewAsType(source, R.id.tv_practice_mode_title, "field 'tv_practice_mode_title'", TextView.class);
    target.practice_mode_title_hit = Utils.findRequiredViewAsType(source, R.id.practice_mode_title_hit, "field 'practice_mode_title_hit'", TextView.class);
    // Lookup and cast are separate steps because the same view is both a field and a click source;
    // the description string names both for the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_a1, "field 'tv_a1' and method 'onClick'");
    target.tv_a1 = Utils.castView(view, R.id.tv_a1, "field 'tv_a1'", TextView.class);
    tvA1View = view;
    // DebouncingOnClickListener suppresses a repeat click that arrives before clicks are
    // re-enabled on the main thread, so a quick double tap on start does not send two VIP checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_a2, "field 'tv_a2' and method 'onClick'");
    target.tv_a2 = Utils.castView(view, R.id.tv_a2, "field 'tv_a2'", TextView.class);
    tvA2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_b1, "field 'tv_b1' and method 'onClick'");
    target.tv_b1 = Utils.castView(view, R.id.tv_b1, "field 'tv_b1'", TextView.class);
    tvB1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_b2, "field 'tv_b2' and method 'onClick'");
    target.tv_b2 = Utils.castView(view, R.id.tv_b2, "field 'tv_b2'", TextView.class);
    tvB2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_c1, "field 'tv_c1' and method 'onClick'");
    target.tv_c1 = Utils.castView(view, R.id.tv_c1, "field 'tv_c1'", TextView.class);
    tvC1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_c2, "field 'tv_c2' and method 'onClick'");
    target.tv_c2 = Utils.castView(view, R.id.tv_c2, "field 'tv_c2'", TextView.class);
    tvC2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reduce, "field 'll_reduce' and method 'onClick'");
    target.ll_reduce = Utils.castView(view, R.id.ll_reduce, "field 'll_reduce'", LinearLayout.class);
    llReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plus, "field 'll_plus' and method 'onClick'");
    target.ll_plus = Utils.castView(view, R.id.ll_plus, "field 'll_plus'", LinearLayout.class);
    llPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are display-only, so a typed lookup with no listener is enough.
    target.tv_test_num = Utils.findRequiredViewAsType(source, R.id.tv_test_num, "field 'tv_test_num'", TextView.class);
    target.tv_user_test_state = Utils.findRequiredViewAsType(source, R.id.tv_user_test_state, "field 'tv_user_test_state'", TextView.class);
    target.tv_user_test_state_hit = Utils.findRequiredViewAsType(source, R.id.tv_user_test_state_hit, "field 'tv_user_test_state_hit'", TextView.class);
    // The start button has no field, so only its click is bound and the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_start_test, "method 'onClick'");
    tvStartTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PracticeModeFragment target = this.target;
    // A second unbind fails here instead of calling through null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding no longer
    // holds the fragment.
    this.target = null;

    // After this the fragment's view fields stay null until a new binding is created.
    target.iv_pic = null;
    target.tv_nickname = null;
    target.tv_practice_mode_title = null;
    target.practice_mode_title_hit = null;
    target.tv_a1 = null;
    target.tv_a2 = null;
    target.tv_b1 = null;
    target.tv_b2 = null;
    target.tv_c1 = null;
    target.tv_c2 = null;
    target.ll_reduce = null;
    target.ll_plus = null;
    target.tv_test_num = null;
    target.tv_user_test_state = null;
    target.tv_user_test_state_hit = null;

    // Removing each listener drops the view's reference to the fragment, since every anonymous
    // listener captures target.
    tvA1View.setOnClickListener(null);
    tvA1View = null;
    tvA2View.setOnClickListener(null);
    tvA2View = null;
    tvB1View.setOnClickListener(null);
    tvB1View = null;
    tvB2View.setOnClickListener(null);
    tvB2View = null;
    tvC1View.setOnClickListener(null);
    tvC1View = null;
    tvC2View.setOnClickListener(null);
    tvC2View = null;
    llReduceView.setOnClickListener(null);
    llReduceView = null;
    llPlusView.setOnClickListener(null);
    llPlusView = null;
    tvStartTestView.setOnClickListener(null);
    tvStartTestView = null;
  }
}
