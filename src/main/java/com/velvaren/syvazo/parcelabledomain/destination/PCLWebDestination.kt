/*
 * Wraps a web destination's URL in a parcelable form and rebuilds the domain WebDestination from
 * it.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.WebDestination
import com.velvaren.syvazo.parcelabledomain.PCLWebUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLWebDestination(
    val url: PCLWebUrl
) : PCLDestination() {

    /**
     * Converts in the opposite direction from toDestination.
     */
    constructor(webDestination: WebDestination) : this(PCLWebUrl(webDestination.url))

    override fun toDestination() = WebDestination(
        url = url.toWebUrl()
    )
}
