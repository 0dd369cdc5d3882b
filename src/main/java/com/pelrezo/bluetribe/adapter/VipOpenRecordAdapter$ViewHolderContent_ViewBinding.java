/*
 * Fills the five view fields of a VipOpenRecordAdapter.ViewHolderContent from its item view and
 * nulls them on unbind; ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus "_ViewBinding".
 */
package com.pelrezo.bluetribe.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class VipOpenRecordAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private VipOpenRecordAdapter.ViewHolderContent target;

  public VipOpenRecordAdapter$ViewHolderContent_ViewBinding(VipOpenRecordAdapter.ViewHolderContent target,
      View source) {
    this.target = target;

    // Each id must exist in the vip_open_record_item layout with the stated class, or the lookup
    // throws with the quoted field text.
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  public void unbind() {
    VipOpenRecordAdapter.ViewHolderContent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw.
    this.target = null;

    target.iv_type = null;
    target.tv_price = null;
    target.tv_title = null;
    target.tv_content = null;
    target.tv_date = null;
  }
}
