/*
 * Shows one URL, passed in through the launching intent, in a full-screen WebView with JavaScript
 * enabled. Callers use start, which stores the URL under the URL extra. onCreate inflates the
 * binding, wires the close button, then reads that extra and loads it. Load errors from both
 * WebViewClient callbacks end in an empty handler.
 */
package com.teldevik.modules.ldp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.teldevik.base.BaseActivity
import com.teldevik.databinding.ActivityWebViewBinding

class WebViewActivity : BaseActivity() {

  lateinit var binding: ActivityWebViewBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityWebViewBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // initView has to run after setContentView, because it reaches the toolbar through binding,
    // which is assigned just above.
    initView()
    getIntentData()
  }

  private fun getIntentData() {
    val url = intent.getStringExtra(URL) ?: ""
    loadUrl(url)
  }

  private fun initView() {
    binding.toolbar.close.setOnClickListener {
      finish()
    }
  }

  private fun loadUrl(url: String) {
    binding.webView.settings.javaScriptEnabled = true
    binding.webView.webViewClient = object : WebViewClient() {

      @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
      override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        // Load errors are ignored.
      }

      override fun onReceivedError(view: WebView, req: WebResourceRequest, rerr: WebResourceError) {
        // Passes the newer callback's request URL and error code and description to the legacy
        // overload, so both API paths end in the same empty handler.
        onReceivedError(view, rerr.errorCode, rerr.description.toString(), req.url.toString())
      }
    }
    binding.webView.loadUrl(url)
  }

  companion object {
    const val URL = "url"

    fun start(context: Context?, url: String) {
        if (context == null) return
      val intent = Intent(context, WebViewActivity::class.java).apply {
        putExtra(URL, url)
      }
      context?.startActivity(intent)
    }
  }
}
