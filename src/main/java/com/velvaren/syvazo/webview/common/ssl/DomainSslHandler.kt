package com.velvaren.syvazo.webview.common.ssl

import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler

/**
 * Decides about SSL errors in the web view: only pages served from this machine (the local shop
 * backend used in development and tests) may go on despite an untrusted certificate; for every
 * other page the error is left to the web view, which cancels the load.
 */
class DomainSslHandler {

    /** True when the error was handled here (the load goes on). */
    fun handleSslError(handler: SslErrorHandler?, error: SslError?): Boolean {
        val host = error?.url?.let { Uri.parse(it).host } ?: return false
        if (host !in LOCAL_HOSTS || handler == null) return false
        handler.proceed()
        return true
    }

    private companion object {
        val LOCAL_HOSTS = setOf("127.0.0.1", "localhost", "10.0.2.2")
    }
}
