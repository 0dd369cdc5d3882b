// Stand-in for com.just.agentweb.AgentWebView (the AgentWeb library, not served by any registry here):
// the app uses it only as a WebView.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Adds nothing to WebView here, unlike the real class.
 */
public class AgentWebView extends WebView {

    public AgentWebView(Context context) {
        super(context);
    }

    public AgentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
