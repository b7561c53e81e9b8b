package com.velvaren.syvazo.webview.model

/**
 * Gives the cookies (name to value) that third-party pages opened in the web view receive.
 */
fun interface ThirdPartyCookieSupplier {
    operator fun invoke(): Map<String, String>
}
