/*
 * Binds the select_img_pop layout: a LinearLayout with a title text, a title view, a RecyclerView
 * for the data and a cancel text. inflate builds the view tree and passes it to bind. bind finds
 * the four children by id and either returns the filled binding or throws, naming the first
 * missing id.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class SelectImgPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as plain View, so whatever widget carries title_vw is accepted without any class check.
   */
  @NonNull
  public final View titleVw;

  @NonNull
  public final TextView tvCancle;

  private SelectImgPopBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dataRv,
      @NonNull TextView titleTv, @NonNull View titleVw, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.dataRv = dataRv;
    this.titleTv = titleTv;
    this.titleVw = titleVw;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImgPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImgPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout params. The explicit addView below does the
    // attaching, and it needs the parent to be non-null.
    View root = inflater.inflate(R.layout.select_img_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImgPopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.data_rv;
      // findChildViewById is generic, so the element type comes from this declaration. A view of
      // another class under data_rv fails here with ClassCastException, not with the missing-id
      // error.
      RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
      if (dataRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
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

      return new SelectImgPopBinding((LinearLayout) rootView, dataRv, titleTv, titleVw, tvCancle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
