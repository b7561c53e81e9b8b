package com.velvaren.syvazo.messages.details.view

import com.velvaren.syvazo.domain.destination.Destination

/**
 * One-off events of a message's details screen: opening the destination its button names.
 */
sealed interface MessageDetailsEvent {
    data class OpenDestination(val destination: Destination) : MessageDetailsEvent
}
