/*
 * Butter Knife binding for the share screen. It binds the action bar, the poster pager and the dot
 * container as fields, and routes the two WeChat buttons and the save button to the activity's
 * `onClick`. Every lookup happens in the constructor. `unbind` clears the fields and listeners and
 * may run only once.
 */
package com.pelrezo.bluetribe.ui.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;

public class ChatShareActivity_ViewBinding implements Unbinder {
  private ChatShareActivity target;

  private View txWxView;

  private View txWxMonView;

  private View txSavePicView;

  @UiThread
  public ChatShareActivity_ViewBinding(ChatShareActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatShareActivity_ViewBinding(final ChatShareActivity target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is missing from the layout or the view has another
    // type, so a layout change shows up here at bind time.
    target.cab = Utils.findRequiredViewAsType(source, R.id.cab, "field 'cab'", CustomActionBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ll_tab_title = Utils.findRequiredViewAsType(source, R.id.ll_tab_title, "field 'll_tab_title'", LinearLayout.class);
    View view;
    // The button views are kept so that `unbind` can detach their listeners. Debouncing merges
    // rapid repeat taps, which keeps a double tap from sharing twice.
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onClick'");
    txWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_mon, "method 'onClick'");
    txWxMonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_pic, "method 'onClick'");
    txSavePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatShareActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat `unbind` throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cab = null;
    target.viewPager = null;
    target.ll_tab_title = null;

    // Removing each listener breaks the link from the views back to the activity before the
    // references are dropped.
    txWxView.setOnClickListener(null);
    txWxView = null;
    txWxMonView.setOnClickListener(null);
    txWxMonView = null;
    txSavePicView.setOnClickListener(null);
    txSavePicView = null;
  }
}
