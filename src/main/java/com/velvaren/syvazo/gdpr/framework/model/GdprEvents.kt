/*
 * Builds the consent event stream. It asks the settings facade whether acceptance must be shown,
 * logs that Boolean, maps it to a GdprEvent, and subscribes on the IO scheduler.
 */
package com.velvaren.syvazo.gdpr.framework.model

import com.velvaren.syvazo.gdpr.framework.util.GdprLogger
import com.velvaren.syvazo.gdpr.framework.util.GdprTransformer
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade

import io.reactivex.schedulers.Schedulers

internal class GdprEvents(
    private val manager: VelvarenGdprSettingsFacade,
    private val toConsentEvent: GdprTransformer,
    private val withLogger: GdprLogger,
) {

    /**
     * The logger must be composed before the transformer, because it expects the Boolean answer
     * rather than an event.
     */
    fun fetchConsentEvents() =
        manager.shouldDisplayGdprAcceptance()
            .compose(withLogger)
            .compose(toConsentEvent)
            .subscribeOn(Schedulers.io())
}
