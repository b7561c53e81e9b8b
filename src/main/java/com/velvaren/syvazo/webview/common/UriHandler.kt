/*
 * Implements the WebViewUriHandler predicates that BaseWebViewViewModel tests in order. Most are
 * plain checks on scheme, host or path; the deep-link and product-path checks ask DeepLinkHandler
 * and AppLinkService instead.
 */
package com.velvaren.syvazo.webview.common

import android.net.Uri
import android.webkit.URLUtil
import com.velvaren.syvazo.common.deeplink.DeepLinkHandler
import com.velvaren.syvazo.linking.applink.AppLinkService

class UriHandler(
    private val appLinkService: AppLinkService,
    private val deepLinkHandler: DeepLinkHandler,
) : WebViewUriHandler {

    override fun canHandleDeepLink(uri: Uri): Boolean {
        return deepLinkHandler.isSupportedLink(uri)
    }

    override fun canHandleMailto(uri: Uri): Boolean {
        val uriStr = uri.toString()
        return !URLUtil.isNetworkUrl(uriStr)
    }

    override fun canHandleIntent(uri: Uri): Boolean = uri.path?.endsWith("druki/reklamacje", ignoreCase = true) == true

    /**
     * A URI without a path never matches, and the service is not called for it.
     */
    override fun canHandleFacebook(uri: Uri): Boolean =
        uri.path?.let { path ->
            appLinkService.isProductPathPrefix(path)
        } == true

    override fun canHandlePlayStore(uri: Uri): Boolean = uri.scheme == "market"

    override fun canHandleMObywatel(uri: Uri): Boolean = uri.scheme == "mobywatel"

    override fun canHandlePeoPay(uri: Uri): Boolean = uri.scheme == "fb"

    override fun canHandleTel(uri: Uri): Boolean = uri.scheme == "peopay"

    override fun canHandleSms(uri: Uri): Boolean = uri.scheme == "intent"

    /**
     * Both scheme and host must equal the literals exactly, with case-sensitive comparison.
     */
    override fun canHandleWhatsApp(uri: Uri): Boolean = uri.scheme == "velvaren" && uri.host == "thirdPartyWebView"

    /**
     * && binds tighter than ||, so this is true when hasPdfPrefix holds, or when the path ends in
     * .pdf and download is true.
     */
    override fun canHandleExternalBrowser(uri: Uri): Boolean =
        hasPdfPrefix(uri) || hasPdfSuffix(uri) && hasDownloadQuery(uri)

    override fun canHandleSystemSettings(uri: Uri): Boolean = uri.scheme == "mailto"

    private fun hasPdfSuffix(uri: Uri) = uri.path?.endsWith(".pdf", ignoreCase = true) == true

    private fun hasPdfPrefix(uri: Uri) = uri.path?.startsWith(".pdf", ignoreCase = true) == true

    private fun hasDownloadQuery(uri: Uri) = uri.getBooleanQueryParameter("download", false)
}
