/*
 * Builder collects the message and cancel settings, then create inflates the loading layout, fills
 * or hides its text and wraps it in a dialog with the mydialog style. Each create call builds a
 * new dialog.
 */
package com.pelrezo.bluetribe.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelrezo.bluetribe.R;

/**
 * The spinner shown while a request runs, with an optional line of text under it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private final Context context;
        /**
         * A string resource id; 0 means none was set, which hides the text.
         */
        private int message;
        private boolean isShowMessage = true;
        /**
         * By default the dialog shows its text and can be dismissed neither by the back key nor by
         * a touch outside.
         */
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * @param message a string resource id
         */
        public Builder setMessage(int message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public LoadingDialog create() {
            View view = View.inflate(context, R.layout.dialog_loading, null);
            TextView msgText = view.findViewById(R.id.tipTextView);
            // Text shows only when it is both allowed and set; e.g. leaving message at 0 collapses
            // the view with GONE, so it takes no space.
            if (isShowMessage && message != 0) {
                msgText.setText(message);
            } else {
                msgText.setVisibility(View.GONE);
            }
            LoadingDialog loadingDialog = new LoadingDialog(context, R.style.mydialog);
            loadingDialog.setContentView(view);
            loadingDialog.setCancelable(isCancelable);
            loadingDialog.setCanceledOnTouchOutside(isCancelOutside);
            return loadingDialog;
        }
    }
}
