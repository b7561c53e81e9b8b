/*
 * Carries a web view destination's title, URL and source through a parcel. The secondary
 * constructor converts each domain field to its parcelable counterpart, and toDestination reverses
 * each conversion.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.WebViewDestination
import com.velvaren.syvazo.parcelabledomain.PCLWebUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLWebViewDestination(
    val title: String,
    val pclUrl: PCLWebUrl,
    val pclSource: PCLDestinationSource
) : PCLDestination() {

    constructor(destination: WebViewDestination) : this(
        destination.title,
        PCLWebUrl(destination.url),
        PCLDestinationSource.fromDestinationSource(destination.source)
    )

    /**
     * The title passes through unchanged, so only the URL and source need converting.
     */
    override fun toDestination() = WebViewDestination(
        title = title,
        url = pclUrl.toWebUrl(),
        source = pclSource.toDestinationSource()
    )
}
