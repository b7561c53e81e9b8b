/*
 * Fetches credentials for a secured web site or a third-party web page through Network. Each
 * result is cast to WebCredentials and wrapped as a resource observable. Koin's @Factory creates a
 * new repository for each injection.
 */
package com.velvaren.syvazo.webview.model

import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.ThirdPartyWebParams
import com.velvaren.syvazo.domain.securedweb.WebCredentials
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import org.koin.core.annotation.Factory

@Factory
class WebCredentialsRepository(private val network: Network) {

    /**
     * cast only retypes the emitted item; an item that is not WebCredentials fails the stream.
     */
    fun getSecuredWebCredentials(securedWebSiteUrl: SecuredWebSiteUrl) =
        network.fetchSecuredWebSite(securedWebSiteUrl).cast(WebCredentials::class.java).toResourceObservable()

    fun getThirdPartyCredentials(params: ThirdPartyWebParams) =
        network.fetchThirdPartyWeb(params).cast(WebCredentials::class.java).toResourceObservable()
}
