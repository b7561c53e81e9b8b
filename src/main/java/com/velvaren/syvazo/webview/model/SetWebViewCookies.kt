package com.velvaren.syvazo.webview.model

import android.webkit.CookieManager
import com.velvaren.syvazo.webview.common.CookiesManagerFactory
import java.net.URI

class SetWebViewCookies(
    private val cookiesManagerFactory: CookiesManagerFactory,
    private val thirdPartyCookieSupplier: ThirdPartyCookieSupplier,
) {

    /**
     * A URI with no host gives "", which yields "Domain=." in the cookie string.
     */
    private fun extractHostWithoutWww(target: String) =
        URI.create(target).host?.removePrefix("www.") ?: ""

    private fun getRootUrl(target: String): String = URI.create(target)
        .resolve("/").toString()

    fun clearAndSetCookies(website: String, onCookiesSet: () -> Unit) {
        val canIdCookieManager = CookieManager.getInstance().apply { setAcceptCookie(true) }
        // Cookies are written inside the removal callback so the asynchronous wipe cannot erase
        // them; onCookiesSet runs only after both sets are written.
        canIdCookieManager.removeAllCookies {
            setCookiesFromFactory(canIdCookieManager, website)
            setCookiesFromSupplier(canIdCookieManager, website)
            onCookiesSet()
        }
    }

    /**
     * Skips clearing, supplier cookies and setAcceptCookie, so it relies on earlier state.
     */
    fun setCookies(website: String) {
        val canIdCookieManager = CookieManager.getInstance()
        setCookiesFromFactory(canIdCookieManager, website)
    }

    private fun setCookiesFromFactory(
        canIdCookieManager: CookieManager,
        website: String,
    ) {
        val rootUrl = getRootUrl(website)
        val domain = extractHostWithoutWww(rootUrl)
        cookiesManagerFactory.buildHeaders(rootUrl).entries.forEach {
            canIdCookieManager.setCookie(
                rootUrl, "${it.key}=${it.value}; Domain=.$domain",
            )
        }
    }

    private fun setCookiesFromSupplier(
        canIdCookieManager: CookieManager,
        website: String,
    ) {
        val rootUrl = getRootUrl(website)
        val domain = extractHostWithoutWww(rootUrl)
        thirdPartyCookieSupplier().entries.forEach {
            canIdCookieManager.setCookie(
                rootUrl, "${it.key}=${it.value}; Domain=.$domain",
            )
        }
    }
}
