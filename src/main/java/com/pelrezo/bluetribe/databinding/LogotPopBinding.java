/*
 * Binds the logot_pop layout: a LinearLayout root with three TextViews and one plain View among
 * its descendants. inflate ends in bind, which finds the four children in a fixed order: title_tv,
 * title_vw, tv_cancle, then tv_logout. bind builds the binding only when all four are found;
 * otherwise it throws a NullPointerException naming the first one that is absent.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class LogotPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  /**
   * Declared as plain View, so whatever view type carries this ID is accepted; its lookup can fail
   * only by the ID being absent.
   */
  @NonNull
  public final View titleVw;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvLogout;

  /**
   * Only bind calls this, after every lookup returned a view.
   */
  private LogotPopBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv,
      @NonNull View titleVw, @NonNull TextView tvCancle, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.titleVw = titleVw;
    this.tvCancle = tvCancle;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogotPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogotPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logot_pop, parent, false);
    // The root was inflated unattached, so it is added here. A null parent with attachToParent
    // true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogotPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_tv;
      // The search covers the root's descendants only. A view found under this ID that is not a
      // TextView throws ClassCastException on assignment.
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_vw;
      View titleVw = ViewBindings.findChildViewById(rootView, id);
      if (titleVw == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed.
      return new LogotPopBinding((LinearLayout) rootView, titleTv, titleVw, tvCancle, tvLogout);
    }
    // Because lookups stop at the first failure, if both tv_cancle and tv_logout are missing, id
    // still holds R.id.tv_cancle and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
