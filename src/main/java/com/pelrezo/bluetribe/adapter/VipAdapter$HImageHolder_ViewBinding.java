/*
 * Fills the seven view fields of a VipAdapter.HImageHolder from a vip_dialog_recycle_item view and
 * nulls them all in unbind; ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus "_ViewBinding".
 */
package com.pelrezo.bluetribe.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class VipAdapter$HImageHolder_ViewBinding implements Unbinder {
  private VipAdapter.HImageHolder target;

  public VipAdapter$HImageHolder_ViewBinding(VipAdapter.HImageHolder target, View source) {
    this.target = target;

    // Any id missing from source, or a view of another class, throws with the quoted field text,
    // so the item layout must hold all seven ids.
    target.tv_vip_title = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tv_vip_title'", TextView.class);
    target.rl_vip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'rl_vip'", RelativeLayout.class);
    target.tv_vip_date = Utils.findRequiredViewAsType(source, R.id.tv_vip_date, "field 'tv_vip_date'", TextView.class);
    target.tv_vip_unit = Utils.findRequiredViewAsType(source, R.id.tv_vip_unit, "field 'tv_vip_unit'", TextView.class);
    target.tv_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tv_vip_price'", TextView.class);
    target.tv_vip_saleprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_saleprice, "field 'tv_vip_saleprice'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VipAdapter.HImageHolder target = this.target;
    // Rejects a second unbind with a clear message instead of failing on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vip_title = null;
    target.rl_vip = null;
    target.tv_vip_date = null;
    target.tv_vip_unit = null;
    target.tv_vip_price = null;
    target.tv_vip_saleprice = null;
    target.ll_content = null;
  }
}
