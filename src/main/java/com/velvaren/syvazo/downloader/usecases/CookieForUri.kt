/*
 * Fetches the WebView cookie string stored for a URI, or null.
 */
package com.velvaren.syvazo.downloader.usecases

import android.net.Uri
import android.webkit.CookieManager

class CookieForUri {
    fun getCookie(uri: Uri): String? {
        return CookieManager.getInstance().getCookie(uri.toString())
    }
}
