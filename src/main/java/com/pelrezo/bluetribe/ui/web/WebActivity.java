/*
 * Shows the web page whose URL arrives as the "policies" intent extra and titles the action bar
 * from that URL. initData reads the extra, sets up the bar and presenter, then calls initWebView
 * to load the URL and install a client. The client's callbacks drive the presenter's loading
 * dialog, so the presenter must exist before initWebView runs.
 */
package com.pelrezo.bluetribe.ui.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.just.agentweb.AgentWebView;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.view.CustomActionBar;

public class WebActivity extends BaseActivity implements ViewI {
    String policies;
    @BindView(R.id.wb)
    AgentWebView wb;
    @BindView(R.id.cab)
    CustomActionBar cab;
    private PresenterImpl presenter;

    @Override
    public int getLayoutId() {
        return R.layout.web_activity;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {
        policies = getIntent().getStringExtra("policies");
        // Only these two exact URLs get a centred title; any other URL leaves the bar's title as
        // it was.
        if (policies.equals("https://www.app-portal.example/index/userAgreement.html")) {
            cab.setBarCenter("蓝色部落用户服务协议", 0,null);
        } else if (policies.equals("https://www.app-portal.example/index/privacyPolicy.html")) {
            cab.setBarCenter("蓝色部落协议", 0,null);
        }
        cab.setBarImage("1", this);
        // Created before initWebView because the page start and finish callbacks call into the
        // presenter.
        presenter = new PresenterImpl(this, this);
        initWebView();
    }

    private void initWebView() {
        wb.loadUrl(policies);
        // Loading the URL itself and returning true keeps every followed link inside this view
        // rather than passing it to another app.
        wb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Pages with certificate errors are not loaded
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                presenter.dismissDialogOnly();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The show flag is set on every page start, so each navigation raises the dialog
                // and onPageFinished dismisses it again.
                presenter.setIsShow(true);
                presenter.showDialogOnly();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
    }

    @Override
    public void success(String api, Object object) {

    }

    @Override
    public void error(String api, Object object) {

    }
}
