/*
 * Binds the chat activity's views with Butter Knife. It looks up two views from the layout and
 * routes four tappable views to the activity's single `onClick`, which tells them apart by view
 * id. The constructor does every lookup and listener setup at once. `unbind` reverses the work and
 * may be called only once per instance.
 */
package com.pelrezo.bluetribe.ui.chat;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class ChatGPTActivity_ViewBinding implements Unbinder {
  private ChatGPTActivity target;

  private View ivShareView;

  private View ivGjView;

  private View ivBackNewView;

  private View ivLuyinView;

  @UiThread
  public ChatGPTActivity_ViewBinding(ChatGPTActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGPTActivity_ViewBinding(final ChatGPTActivity target, View source) {
    this.target = target;

    target.iv_chat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'iv_chat'", RecyclerView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    View view;
    // Each tappable view is kept in a field so that `unbind` can detach its listener later.
    // `DebouncingOnClickListener` collapses rapid repeat taps into one call.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gj, "method 'onClick'");
    ivGjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_new, "method 'onClick'");
    ivBackNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_luyin, "method 'onClick'");
    ivLuyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatGPTActivity target = this.target;
    // A null target marks bindings that are already cleared, so a second `unbind` throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_chat = null;
    target.rl_content = null;

    // Listeners are removed as well as the field references, so the views no longer point back
    // into the activity through the anonymous listeners.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivGjView.setOnClickListener(null);
    ivGjView = null;
    ivBackNewView.setOnClickListener(null);
    ivBackNewView = null;
    ivLuyinView.setOnClickListener(null);
    ivLuyinView = null;
  }
}
