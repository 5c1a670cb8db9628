/*
 * Shows an HTML string taken from the launching intent's "diarys" extra in a WebView, under a top
 * bar given a fixed title through initTopBarForLeft.
 */
package com.obmelia.supervise.fuedit.ui;

import android.os.Bundle;

import com.obmelia.supervise.R;
import com.tencent.smtt.sdk.WebView;
import com.zj.public_lib.base.BaseActivity;

/**
 * Shows the HTML given in the extra "diarys" full screen.
 */
public class WebDataActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_data;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("简介");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        WebView webView = findViewById(R.id.webview);
        // The base and history URLs are null, so the page is loaded from the string alone,
        // declared as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra("diarys"), "text/html", "utf-8", null);
    }
}
