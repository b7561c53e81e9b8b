/*
 * Stateless Parcelable data object whose toDestination always returns the ChatDestination object.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.ChatDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLChatDestination : PCLDestination() {

    override fun toDestination(): ChatDestination {
        return ChatDestination
    }
}
