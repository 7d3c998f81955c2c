/*
 * Activity that shows a web page in a WebView. A client switches between the page and an error
 * view, and two buttons move back and forward through the page history.
 */
package com.example.textedit;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import app.editor.WebNavigationListener;
import app.editor.XxWebViewClient;

import base.SavedStateActivity;

/**
 * The study site: a WebView on the address that the study_site setting gives, with back and
 * forward buttons, and an error view for a page that fails to load.
 */
public class XxActivity extends SavedStateActivity {
    public View errorView;
    public WebView contentView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xx);
        errorView = findViewById(R.id.error_view);
        contentView = findViewById(R.id.web_view);
        // The client is given this activity so it can reach errorView and contentView.
        contentView.setWebViewClient(new XxWebViewClient(this));

        // Argument 0 makes the forward listener and 1 the back listener; each gets the WebView
        // before its button can be clicked.
        WebNavigationListener forward = new WebNavigationListener(0);
        forward.webView = contentView;
        findViewById(R.id.forward).setOnClickListener(forward);
        WebNavigationListener back = new WebNavigationListener(1);
        back.webView = contentView;
        findViewById(R.id.back).setOnClickListener(back);

        // The first load comes after the client is set, so errors from it already reach the
        // client.
        contentView.loadUrl(getString(R.string.study_site));
    }
}
