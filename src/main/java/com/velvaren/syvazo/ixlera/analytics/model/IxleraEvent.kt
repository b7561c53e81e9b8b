/*
 * Analytics event contract: an event name paired with tracker parameters.
 */
package com.velvaren.syvazo.ixlera.analytics.model

import com.ixlera.sdk.event.TrackerParams

interface IxleraEvent {

    fun eventName(): String

    fun buildTrackerParams(): TrackerParams
}
