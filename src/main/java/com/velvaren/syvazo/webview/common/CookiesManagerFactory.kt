/*
 * Builds the extra request headers for a web view load: two fixed entries plus a "cp" entry whose
 * value depends on the target host.
 */
package com.velvaren.syvazo.webview.common

import android.net.Uri
import com.velvaren.syvazo.providers.AcceptedPartnersProvider

class CookiesManagerFactory(private val provider: AcceptedPartnersProvider) {

    fun buildHeaders(uri: String): MutableMap<String, String?> {
        val headers = mutableMapOf<String, String?>()

        headers["webViewMode"] = "true"
        headers["Max-Age"] = "86400"

        addCookiesHeader(uri, headers)

        return headers
    }

    private fun addCookiesHeader(
        url: String,
        headers: MutableMap<String, String?>
    ) {
        // cp carries the provider's accepted partners only when the host is one of three fixed
        // names and that value is not null. Any other URL, including one where Uri.parse finds no
        // host, gets REMOVE_COOKIE_HEADER instead.
        if (isAcceptedPartnerUrl(url)) {
            headers["cp"] = provider.acceptedPartners
            return
        }

        headers["cp"] = REMOVE_COOKIE_HEADER
    }

    private fun isAcceptedPartnerUrl(url: String) =
        isVelvarenHost(url) && provider.acceptedPartners != null

    private fun isVelvarenHost(url: String): Boolean {
        val webHost = Uri.parse(url).host

        return webHost in setOf("www.shop.example", "shop.example", "uat-shop.example")
    }

    companion object {
        private const val REMOVE_COOKIE_HEADER = ";expires=Sun, 31 Dec 2015 00:00:00 UTC;"
    }
}
