/*
 * Parcelable wrapper around a CMS source that rebuilds a CMSDestinationSource on demand.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.CMSDestinationSource
import com.velvaren.syvazo.domain.destination.CMSSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCMSDestinationSource(
    private val source: CMSSource,
) : PCLDestinationSource() {

    override fun toDestinationSource(): CMSDestinationSource {
        // The stored source is passed as the content argument; only the parameter name differs.
        return CMSDestinationSource(content = source)
    }
}
