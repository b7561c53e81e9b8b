package com.velvaren.syvazo.linking.deeplink

import android.net.Uri
import com.velvaren.syvazo.linking.applink.repository.DynamicAppLinkRepository

class CheckWebViewUnauthorizedDomain(private val dynamicAppLinkRepository: DynamicAppLinkRepository) {

    private fun extractHost(destinationUrl: String): String? {
        val uri: Uri = Uri.parse(destinationUrl)
        return uri.host
    }
    fun isUnauthorizedDestination(destinationUrl: String): Boolean{
        return isUnauthorizedWebViewUrl(destinationUrl)
    }

    private fun isUnauthorizedWebViewUrl(destinationUrl: String): Boolean {
        if (!destinationUrl.startsWith("webView")) return false
        val host = extractHost(destinationUrl)?.removePrefix("www.")

        return isUnauthorizedDomain(host)
    }
    private  fun isUnauthorizedDomain(webUrl: String?): Boolean {
        val authorizedHosts = dynamicAppLinkRepository.getDomains().map { it.removePrefix("www.") }
        // A null host, from a URL with no parsable host, is never in the list, so it counts as
        // unauthorized.
        return !authorizedHosts.contains(webUrl)
    }
}
