/*
 * Sets up a WebView to show an HTML string, reports its events through callbacks, and adds
 * JavaScript bridges for the page. loadHtmlPage installs a WebViewClient that passes link clicks,
 * load errors and page completion to the caller, then loads the HTML. After each finished page it
 * points stylesheet links to a bundled asset. The interface helpers register objects under the
 * JavaScript name "Android", and createLoadError wraps an error message in a Throwable.
 */
package com.velvaren.syvazo.common.extension

import android.net.http.SslError
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

fun loadHtmlPage(
    view: WebView,
    html: String,
    onLoadFailed: (errorMessage: String?) -> Unit,
    onPageFinished: WebView?.() -> Unit,
    onWebViewLinkClick: (url: String) -> Boolean
) {
    view.webViewClient = object : WebViewClient() {
        // If onWebViewLinkClick returns true, the WebView does not load the URL itself; if it
        // returns false, the WebView loads it.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest
        ): Boolean = onWebViewLinkClick(request.url.toString())

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // With one argument this calls the onPageFinished lambda parameter with view as its
            // receiver, not this two-argument override.
            onPageFinished(view)
            fixStylesheetLinks(view)
        }

        // Points stylesheet links of the page to the bundled asset.
        fun fixStylesheetLinks(view: WebView?) {
            val js = """
            (function() {
              var links = document.getElementsByTagName('link');
              for(var i = 0; i < links.length; i++) {
                if(links[i].href.endsWith("stylesheet.css")) {
                  links[i].href = 'file:///android_asset/stylesheet.css';
                }
              }
            })();
        """.trimIndent()
            view?.evaluateJavascript(js, null)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            onLoadFailed(error?.description?.toString())
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            onLoadFailed(errorResponse?.toString())
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // The base implementation cancels the load, then onLoadFailed gets the error's string
            // form, or null.
            super.onReceivedSslError(view, handler, error)
            onLoadFailed(error?.toString())
        }
    }

    view.loadDataWithBaseURL("about:blank", html, "text/html; charset=utf-8", "utf-8", null)
}

fun WebView.addCloseWebViewInterface(onCloseWebViewAction: () -> Unit) =
    addJavascriptInterface(
        object {
            @JavascriptInterface
            fun closeWebView() {
                onCloseWebViewAction()
            }
        }, "Android",
    )

fun WebView.addHeightInterface(callback: (height: Int) -> Unit) =
    addJavascriptInterface(
        object {
            @JavascriptInterface
            fun onHeightReceived(height: String) {
                // toInt throws NumberFormatException for a non-integer string such as "12.5". For
                // example, "300" at density 2.75 gives 825 pixels, and "301" gives 827.75,
                // truncated to 827.
                val htmlHeight = height.toInt()
                val heightInPixels = htmlHeight * context.resources.displayMetrics.density
                callback(heightInPixels.toInt())
            }
        }, "Android"
    )

/**
 * A null error produces a message ending in "error: null".
 */
fun createLoadError(error: String?) =
    Throwable("Failed to load HTML page with error: $error")
