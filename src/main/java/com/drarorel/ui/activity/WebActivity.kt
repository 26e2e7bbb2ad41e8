/*
 * Shows a titled web page chosen by the static type set in start: types 0 to 3 load fixed pages,
 * and type 99 wraps the static content string in a minimal HTML page with a mobile viewport. start
 * stores type, title and content in the companion before launching from the top activity, and
 * initView reads them when the screen is built. setupWebView turns on JavaScript, DOM storage,
 * wide viewport and pinch zoom, and adds a client that fits images after each page load.
 */
package com.drarorel.ui.activity

import android.content.Intent
import android.graphics.Color
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.drarorel.base.BaseActivity
import com.drarorel.databinding.ActivityWebBinding

class WebActivity : BaseActivity<ActivityWebBinding>() {

    override fun initView() {
        run {
            BarUtils.setStatusBarColor(this, Color.WHITE)
            BarUtils.addMarginTopEqualStatusBarHeight(vb.rlTitle)
            BarUtils.setStatusBarLightMode(this, true)

            // A type outside 0, 1, 2, 3 and 99 loads nothing and leaves the title text unchanged,
            // though the WebView is still set up.
            when (type) {
                0 -> {
                    vb.tvTitle.text = "福利规则说明"
                    vb.webView.loadUrl("https://www.video-app.example/AdPrivacy.html")
                }
                1 -> {
                    vb.tvTitle.text = "用户协议"
                    vb.webView.loadUrl("https://www.video-app.example/VideoUserPrivacy.html")
                }
                2 -> {
                    vb.tvTitle.text = "隐私协议"
                    vb.webView.loadUrl("https://www.video-app.example/VideoPrivacy.html")
                }
                3 -> {
                    vb.tvTitle.text = "APP备案信息"
                    vb.webView.loadUrl("https://www.video-app.example/AdPrivacy.html")
                }
                99 -> {
                    vb.tvTitle.text = Companion.title
                    val html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"></head><body>" +
                            content + "</body></html>"
                    // Base URL and history URL are null, and the content string is inserted into
                    // the body as-is.
                    vb.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                }
            }

            setupWebView()
        }
    }

    override fun initListener() {
        run {
            vb.imgBack.setOnClickListener {
                finish()
            }
        }
    }

    override fun initData() {

    }

    private fun setupWebView() {
        val webSetting: WebSettings = vb.webView.settings
        webSetting.javaScriptEnabled = true
        webSetting.domStorageEnabled = true
        webSetting.loadWithOverviewMode = true
        webSetting.useWideViewPort = true
        webSetting.builtInZoomControls = true
        // Pinch zoom works through the built-in controls while the on-screen zoom buttons stay
        // hidden.
        webSetting.displayZoomControls = false
        webSetting.setSupportZoom(true)

        vb.webView.webViewClient = object : WebViewClient() {
            // Runs after every finished load, including the type 99 HTML; auto height keeps each
            // image's aspect ratio once its width is capped.
            override fun onPageFinished(view: WebView, url: String) {
                // Scale images down to the page width
                view.evaluateJavascript(
                    """
                    javascript:(function() {
                        var imgs = document.getElementsByTagName('img');
                        for (var i = 0; i < imgs.length; i++) {
                            imgs[i].style.maxWidth = '100%';
                            imgs[i].style.height = 'auto';
                        }
                    })()
                    """.trimIndent(),
                    null
                )
            }
        }

        vb.webView.webChromeClient = WebChromeClient()
    }

    companion object {
        /**
         * These fields are shared across launches; start overwrites all three each time, so an
         * omitted title or content resets to empty.
         */
        var type : Int = 0
        var title = ""
        var content = ""

        fun start(type: Int, title: String = "", content: String = "") {
            this.type = type
            this.title = title
            this.content = content
            val activity = ActivityUtils.getTopActivity()
            activity.startActivity(Intent(activity, WebActivity::class.java))
        }
    }
}
