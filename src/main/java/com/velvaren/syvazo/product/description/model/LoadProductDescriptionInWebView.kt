package com.velvaren.syvazo.product.description.model

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics

/**
 * Loads a product description's HTML into a WebView. A tapped link goes to the given handler
 * instead of the WebView, and a page that fails to load is logged as an error.
 */
class LoadProductDescriptionInWebView(private val errorAnalytics: ErrorAnalytics) {

    operator fun invoke(webView: WebView, html: String, onLinkClick: (String) -> Unit) {
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                onLinkClick(request.url.toString())
                return true
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                errorAnalytics.logError(IllegalStateException("Description not loaded: ${error.description}"))
            }
        }
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
