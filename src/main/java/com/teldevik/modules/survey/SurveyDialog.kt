/*
 * Shows a full-width dialog that holds a WebView with a fixed survey page. The constructor builds
 * the dialog and starts the page load straight away, so the page can already be loading or loaded
 * before showDialog is called. Load errors from both WebView callback versions end in one overload
 * whose body is empty, so nothing is reported to the user.
 */
package com.teldevik.modules.survey

import android.annotation.TargetApi
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.teldevik.databinding.DialogSurveyBinding

class SurveyDialog(val context: Context) {
    val binding: DialogSurveyBinding = DialogSurveyBinding.inflate(
        LayoutInflater.from(context)
    )

    private lateinit var dialog: Dialog

    init {
        initDialog()
        // Each new SurveyDialog fetches the page again, because the load starts in init and not in
        // showDialog.
        loadUrl("https://www.surveymonkey.com/r/LBT7FMT")
    }

    private fun initDialog() {
        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            setCancelable(true)

            // The window size is set after setContentView so the dialog spans the screen width
            // while its height follows the content.
            window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

    }

    private fun loadUrl(url: String) {
        // JavaScript is switched on before the client is set and before the load starts, so it
        // applies to the first page.
        binding.webViewSurvey.settings.javaScriptEnabled = true
        binding.webViewSurvey.webViewClient = object : WebViewClient() {
            // This callback exists only from API 23 on. It unpacks the error code, description and
            // URL and passes them to the older overload, so errors on every API level reach the
            // same handler.
            @TargetApi(android.os.Build.VERSION_CODES.M)
            override fun onReceivedError(
                    view: WebView,
                    req: WebResourceRequest,
                    rerr: WebResourceError
            ) {
                // Redirect to deprecated method
                onReceivedError(view, rerr.errorCode, rerr.description.toString(), req.url.toString())
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            }
        }
        binding.webViewSurvey.loadUrl(url)
    }

    fun showDialog() {
        dialog.setContentView(binding.root)
        dialog.show()
    }

    private fun closeDialog() {
        dialog.dismiss()
    }
}
