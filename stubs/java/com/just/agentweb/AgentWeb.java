// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: a WebView put in the
// given parent, with the given clients and an optional load indicator, that loads the URL.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    /** Permission checks on the page's JavaScript bridges; this WebView has none. */
    public enum SecurityType { STRICT_CHECK }

    private final WebView mWebView;

    private AgentWeb(CommonBuilder builder) {
        mWebView = new WebView(builder.activity);
        FrameLayout frame = new FrameLayout(builder.activity);
        frame.addView(mWebView);
        if (builder.indicator) {
            ProgressBar bar = new ProgressBar(builder.activity, null, android.R.attr.progressBarStyleHorizontal);
            frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (3 * builder.activity.getResources().getDisplayMetrics().density)));
            if (builder.chromeClient != null) builder.chromeClient.indicator = bar;
        }
        if (builder.chromeClient != null) mWebView.setWebChromeClient(builder.chromeClient);
        if (builder.viewClient != null) mWebView.setWebViewClient(builder.viewClient);
        builder.parent.addView(frame, builder.params);
    }

    public static CommonBuilder with(Activity activity) {
        return new CommonBuilder(activity);
    }

    /** Readies the WebView to load; nothing waits here. */
    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return () -> mWebView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    /** The back key goes back in the page history while there is any. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || !mWebView.canGoBack()) return false;
        mWebView.goBack();
        return true;
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public class WebLifeCycle {

        public void onPause() {
            // AgentWeb's lifecycle also pauses the WebView timers here; this stub only pauses this
            // WebView.
            mWebView.onPause();
        }

        public void onResume() {
            // AgentWeb also resumes the WebView timers here; this stub only resumes this WebView.
            mWebView.onResume();
        }

        public void onDestroy() {
            if (mWebView.getParent() instanceof ViewGroup) ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
        }
    }

    public static class CommonBuilder {

        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private boolean indicator;
        private WebChromeClient chromeClient;
        private WebViewClient viewClient;

        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public CommonBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        /** Only STRICT_CHECK exists, and with no JavaScript bridges there is nothing to check. */
        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            viewClient = client;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
