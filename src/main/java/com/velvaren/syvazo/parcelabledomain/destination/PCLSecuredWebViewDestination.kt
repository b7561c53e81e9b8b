/*
 * Parcelable copy of a secured web view destination, keeping its title plus parcelable wrappers
 * for the URL and the source.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.SecuredWebViewDestination
import com.velvaren.syvazo.parcelabledomain.securedweb.PCLSecuredWebSiteUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSecuredWebViewDestination(
    val title: String,
    val pclUrl: PCLSecuredWebSiteUrl,
    val pclSource: PCLDestinationSource
) : PCLDestination() {

    constructor(destination: SecuredWebViewDestination) : this(
        destination.title,
        PCLSecuredWebSiteUrl.fromDomain(destination.url),
        PCLDestinationSource.fromDestinationSource(destination.source)
    )

    override fun toDestination(): SecuredWebViewDestination = SecuredWebViewDestination(
        title,
        pclUrl.toDomain(),
        pclSource.toDestinationSource()
    )
}
