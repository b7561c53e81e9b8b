package com.velvaren.syvazo.startup.webview

import com.ixlera.sdk.client.Client
import com.velvaren.syvazo.webview.model.ThirdPartyCookieSupplier

/**
 * Gives the web view the Ixlera client's identity (the SDK's client uuid) as a cookie, so pages
 * tracked by Ixlera see the same client as the app. Empty while the SDK has no uuid.
 */
class IxleraCookieSupplier : ThirdPartyCookieSupplier {

    override fun invoke(): Map<String, String> =
        Client.getUuid()?.let { mapOf(UUID_COOKIE to it) }.orEmpty()

    private companion object {
        const val UUID_COOKIE = "ixlera_uuid"
    }
}
