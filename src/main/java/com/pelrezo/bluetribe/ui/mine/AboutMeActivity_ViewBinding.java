/*
 * Butter Knife binding for AboutMeActivity. The constructor looks up three views by id in a source
 * view, which defaults to the window's decor view, and stores them in the activity's fields.
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type. unbind clears
 * the fields again.
 */
package com.pelrezo.bluetribe.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;

public class AboutMeActivity_ViewBinding implements Unbinder {
  private AboutMeActivity target;

  public AboutMeActivity_ViewBinding(AboutMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutMeActivity_ViewBinding(AboutMeActivity target, View source) {
    this.target = target;

    target.tv_versername = Utils.findRequiredViewAsType(source, R.id.tv_versername, "field 'tv_versername'", TextView.class);
    target.cab = Utils.findRequiredViewAsType(source, R.id.cab, "field 'cab'", CustomActionBar.class);
    target.tv_hit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tv_hit'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutMeActivity target = this.target;
    // Only one unbind is allowed: the first call nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_versername = null;
    target.cab = null;
    target.tv_hit = null;
  }
}
