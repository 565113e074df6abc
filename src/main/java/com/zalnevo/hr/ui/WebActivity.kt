/*
 * Shows one of four fixed web pages in an AgentWeb view, chosen by the integer "type" extra that
 * the companion starters put in the launching intent. initView reads that extra once, sets the
 * title bar text and calls initWebView, which builds the AgentWeb inside webLl and starts loading.
 * mAgentWeb is shared state: it stays null until initWebView runs, so the lifecycle and key
 * overrides reach it only through safe calls. The left title-bar button closes the screen through
 * finishTransition.
 */
package com.zalnevo.hr.ui

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView

import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.visible
import com.zalnevo.hr.ui.databinding.UiWebBinding

class WebActivity : BaseActivity<UiWebBinding>(R.layout.ui_web) {

    /**
     * Null until initWebView runs; a "type" outside 0 to 3 leaves it null for the life of the
     * activity.
     */
    var mAgentWeb: AgentWeb? = null

    companion object {
        fun startType(context: Context, type: Int) {
            var intent = Intent(context, WebActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        /**
         * Same as startType(context, 0), which initView treats as the privacy page.
         */
        fun startPrivacy(context: Context) {
            var intent = Intent(context, WebActivity::class.java)
            intent.putExtra("type", 0)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        binding.webBar.statusPadding()

        binding.webBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {

                finishTransition()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }
        })
        //0隐私协议1规则说明2收费说明3用户协议
        when (intent.getIntExtra("type", 0)) {
            // Each branch shows the container before building the web view into it; an unmatched
            // type skips every branch, so no page is loaded.
            0 -> {
                binding.webLl.visible()
                binding.webBar.setTitle("隐私协议")
                initWebView("https://www.app.example/html5/#/huarong")
            }
            1 -> {
                binding.webLl.visible()
                binding.webBar.setTitle("规则说明")
                initWebView("https://www.app.example/html5/#/huarongRule")
            }
            2 -> {
                binding.webLl.visible()
                binding.webBar.setTitle("收费说明")
                initWebView("https://www.app.example/html5/#/huarong")
            }
            3 -> {
                binding.webLl.visible()
                binding.webBar.setTitle("用户协议")
                initWebView("https://www.app.example/html5/#/userRule")
            }
        }
    }

    override fun initData() {
    }


    /**
     * This is a getter, so each read builds a new client; initWebView reads it once per call.
     */
    private val webViewClient: WebViewClient
        get() = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                // Any SSL error cancels the request instead of proceeding, so the page does not
                // load over a failing certificate.
                handler.cancel()
            }
        }
    /**
     * Only passes the title to the superclass; the bar title set in initView is never replaced by
     * the page's title.
     */
    val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    private fun initWebView(url: String) {
        // The web view fills its parent in both directions.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.webLl, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .createAgentWeb().ready().go(url)
        //  设置与js交互的权限
        val webSettings = mAgentWeb?.webCreator?.webView?.settings
        // This is applied after go(url) has already started loading the page.
        webSettings?.javaScriptEnabled = true
    }


    /**
     * AgentWeb is paused before the activity's own onPause, and resumed before super.onResume
     * below.
     */
    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }


    /**
     * Returns true when AgentWeb consumes the key; otherwise, including when mAgentWeb is null,
     * the activity handles it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) {
            true
        } else super.onKeyDown(keyCode, event)
    }


}
