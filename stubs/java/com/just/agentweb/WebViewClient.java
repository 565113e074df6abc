// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves.
package com.just.agentweb;

/** The page client that AgentWeb.CommonBuilder.setWebViewClient takes. */
public class WebViewClient extends android.webkit.WebViewClient {
}
