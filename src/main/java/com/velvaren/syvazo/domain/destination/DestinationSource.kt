package com.velvaren.syvazo.domain.destination

import java.io.Serializable

/** Where a destination was opened from, when that matters: a push, a CMS page or an in-app message. */
sealed interface DestinationSource : Serializable

/** Opened from a push notification. */
object PushDestinationSource : DestinationSource

/** Opened from an in-app message. */
object InAppMessagingDestinationSource : DestinationSource

/** Opened from a CMS page of the given kind. */
data class CMSDestinationSource(val content: CMSSource) : DestinationSource
