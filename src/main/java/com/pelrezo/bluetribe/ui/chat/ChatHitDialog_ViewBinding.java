/*
 * Butter Knife binding for the hint dialog. There is no single-argument constructor, so the caller
 * passes the inflated root view. It binds three fields and sends taps on three views to the
 * dialog's `onClick`. `tv_change_one` is both a field and a tap target, so it is looked up once
 * and used for both.
 */
package com.pelrezo.bluetribe.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class ChatHitDialog_ViewBinding implements Unbinder {
  private ChatHitDialog target;

  private View tvChangeOneView;

  private View rlContentView;

  private View llBottomView;

  @UiThread
  public ChatHitDialog_ViewBinding(final ChatHitDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both roles. `castView` then checks the view's type and throws if it is not
    // a `TextView`.
    view = Utils.findRequiredView(source, R.id.tv_change_one, "field 'tv_change_one' and method 'onClick'");
    target.tv_change_one = Utils.castView(view, R.id.tv_change_one, "field 'tv_change_one'", TextView.class);
    tvChangeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The content and playback views are bound as fields only. Taps on the content area come
    // through `rl_content` instead.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_bofang = Utils.findRequiredViewAsType(source, R.id.tv_bofang, "field 'tv_bofang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClick'");
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'onClick'");
    llBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatHitDialog target = this.target;
    // A null target means `unbind` has already run, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_change_one = null;
    target.tv_content = null;
    target.tv_bofang = null;

    // Detaches each listener before dropping the reference, so the views stop holding the dialog
    // through the anonymous listeners.
    tvChangeOneView.setOnClickListener(null);
    tvChangeOneView = null;
    rlContentView.setOnClickListener(null);
    rlContentView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
  }
}
