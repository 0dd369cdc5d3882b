/*
 * Binds SoundRecordDialog's volume line view and routes clicks on the revoke button to its
 * onClick, keeping that button so unbind can detach the listener. Lookups throw when an id is
 * missing or of another type, and unbind refuses a second call.
 */
package com.pelrezo.bluetribe.ui.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.VoiceLineView;

public class SoundRecordDialog_ViewBinding implements Unbinder {
  private SoundRecordDialog target;

  private View tvRevokeView;

  public SoundRecordDialog_ViewBinding(final SoundRecordDialog target, View source) {
    this.target = target;

    View view;
    target.voicLine = Utils.findRequiredViewAsType(source, R.id.voicLine, "field 'voicLine'", VoiceLineView.class);
    view = Utils.findRequiredView(source, R.id.tv_revoke, "method 'onClick'");
    tvRevokeView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SoundRecordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voicLine = null;

    tvRevokeView.setOnClickListener(null);
    tvRevokeView = null;
  }
}
