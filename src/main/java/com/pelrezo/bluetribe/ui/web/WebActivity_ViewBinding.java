/*
 * Binds WebActivity's wb and cab fields to the views with those ids, found under the activity's
 * decor view or a given root. It clears both fields again on unbind.
 */
package com.pelrezo.bluetribe.ui.web;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.just.agentweb.AgentWebView;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw instead of leaving the field
    // null.
    target.wb = Utils.findRequiredViewAsType(source, R.id.wb, "field 'wb'", AgentWebView.class);
    target.cab = Utils.findRequiredViewAsType(source, R.id.cab, "field 'cab'", CustomActionBar.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // Nulling target makes unbind one-shot, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb = null;
    target.cab = null;
  }
}
