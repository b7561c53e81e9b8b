package com.velvaren.syvazo.gdpr.framework.util

import com.velvaren.syvazo.gdpr.framework.viewmodel.GdprEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Hands GDPR events raised outside a screen (the consents sheet, the privacy settings, or the
 * error of loading them) to the screen that shows them; an event posted while no screen listens is
 * dropped.
 */
internal class GdprMediator {

    private val events = MutableSharedFlow<GdprEvent>(extraBufferCapacity = 1)

    val eventFlow: SharedFlow<GdprEvent> get() = events

    fun post(event: GdprEvent) {
        events.tryEmit(event)
    }
}
