/*
 * Binds the number_keyboard layout: a LinearLayout root holding six required TextViews with ids
 * number_1_textView through number_6_textView. inflate builds the layout and passes the root to
 * bind. bind looks the six up in numeric order and creates the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class NumberKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView number1TextView;

  @NonNull
  public final TextView number2TextView;

  @NonNull
  public final TextView number3TextView;

  @NonNull
  public final TextView number4TextView;

  @NonNull
  public final TextView number5TextView;

  @NonNull
  public final TextView number6TextView;

  /**
   * Every parameter is a TextView, so argument order alone decides which field receives which
   * view. bind passes them in order from 1 to 6 to match.
   */
  private NumberKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView number1TextView, @NonNull TextView number2TextView,
      @NonNull TextView number3TextView, @NonNull TextView number4TextView,
      @NonNull TextView number5TextView, @NonNull TextView number6TextView) {
    this.rootView = rootView;
    this.number1TextView = number1TextView;
    this.number2TextView = number2TextView;
    this.number3TextView = number3TextView;
    this.number4TextView = number4TextView;
    this.number5TextView = number5TextView;
    this.number6TextView = number6TextView;
  }

  /**
   * The return type is LinearLayout rather than View, so callers can use LinearLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false.
   */
  @NonNull
  public static NumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps the inflated root as the value handed to bind.
    // The parent, when given, only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.number_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, but that cast happens only in the final return, after all six
   * lookups.
   */
  @NonNull
  public static NumberKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and leaving id set
    // to the id that was not found.
    missingId: {
      id = R.id.number_1_textView;
      TextView number1TextView = ViewBindings.findChildViewById(rootView, id);
      if (number1TextView == null) {
        break missingId;
      }

      id = R.id.number_2_textView;
      TextView number2TextView = ViewBindings.findChildViewById(rootView, id);
      if (number2TextView == null) {
        break missingId;
      }

      id = R.id.number_3_textView;
      TextView number3TextView = ViewBindings.findChildViewById(rootView, id);
      if (number3TextView == null) {
        break missingId;
      }

      id = R.id.number_4_textView;
      TextView number4TextView = ViewBindings.findChildViewById(rootView, id);
      if (number4TextView == null) {
        break missingId;
      }

      id = R.id.number_5_textView;
      TextView number5TextView = ViewBindings.findChildViewById(rootView, id);
      if (number5TextView == null) {
        break missingId;
      }

      id = R.id.number_6_textView;
      TextView number6TextView = ViewBindings.findChildViewById(rootView, id);
      if (number6TextView == null) {
        break missingId;
      }

      // Example: if number_4_textView is missing, lookups 1 to 3 pass and the break leaves id as
      // R.id.number_4_textView. This line is never reached, and lookups 5 and 6 never run.
      return new NumberKeyboardBinding((LinearLayout) rootView, number1TextView, number2TextView,
          number3TextView, number4TextView, number5TextView, number6TextView);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
