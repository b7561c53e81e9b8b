/*
 * Parcelable singleton for the in-app messaging source. It carries no data and converts back to
 * InAppMessagingDestinationSource.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.InAppMessagingDestinationSource

import kotlinx.parcelize.Parcelize

@Parcelize
internal object PCLInAppMessagingDestinationSource : PCLDestinationSource() {
    override fun toDestinationSource() = InAppMessagingDestinationSource
}
