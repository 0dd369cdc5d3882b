/*
 * Binds the sound_record_dialog_layout layout: its LinearLayout root, exposed both as the root and
 * as llContent, plus two required children, tv_revoke and voicLine. bind throws if either child is
 * missing.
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
import com.pelrezo.bluetribe.view.VoiceLineView;

public final class SoundRecordDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvRevoke;

  @NonNull
  public final VoiceLineView voicLine;

  private SoundRecordDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvRevoke,
      @NonNull VoiceLineView voicLine) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvRevoke = tvRevoke;
    this.voicLine = voicLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundRecordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundRecordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sound_record_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundRecordDialogLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before missing children are checked.
    LinearLayout llContent = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_revoke;
      TextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      // The id is voicLine as written. The found view must be a VoiceLineView, or the assignment
      // throws ClassCastException.
      id = R.id.voicLine;
      VoiceLineView voicLine = ViewBindings.findChildViewById(rootView, id);
      if (voicLine == null) {
        break missingId;
      }

      return new SoundRecordDialogLayoutBinding((LinearLayout) rootView, llContent, tvRevoke,
          voicLine);
    }
    // Maps the failed id to its resource name for the message, for example the voicLine entry when
    // only tv_revoke was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
