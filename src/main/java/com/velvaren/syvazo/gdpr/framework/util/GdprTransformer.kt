/*
 * Turns the Boolean display decision into a GdprEvent. When it is true, it fetches privacy
 * settings from the facade and wraps the bottom sheet data and privacy message in an open-sheet
 * event. Any failure becomes an open-sheet error event rather than an error signal, so subscribers
 * never see onError from this step.
 */
package com.velvaren.syvazo.gdpr.framework.util

import com.velvaren.syvazo.domain.error.NoContentError
import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.gdpr.framework.model.GdprData
import com.velvaren.syvazo.gdpr.framework.viewmodel.GdprEvent
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleTransformer

internal class GdprTransformer(
    private val manager: VelvarenGdprSettingsFacade,
) : SingleTransformer<Boolean, GdprEvent> {

    override fun apply(upstream: Single<Boolean>) = upstream.flatMap(::toConsentEvent)

    // When the sheet is not needed, nothing is ever emitted.
    private fun toConsentEvent(show: Boolean): Single<GdprEvent> =
        if (show) loadGdprData()
            .map(::toOpenSheetEvent)
            .toSingle()
            .onErrorReturn(::toErrorEvent)
        else Single.never()


    /**
     * If fetchSettings completes empty, toSingle fails with NoSuchElementException, and
     * onErrorReturn turns that into an error event as well.
     */
    private fun loadGdprData(): Maybe<GdprData> = manager.fetchSettings().map(::toGdprData)

    private companion object {
        fun toGdprData(settings: GdprPrivacySettings) =
            GdprData(settings.bottomSheetData, settings.data.privacyInfo)

        fun toOpenSheetEvent(data: GdprData): GdprEvent = GdprEvent.OpenGdprSheet(data)

        // Wraps the cause in NoContentError so that the failure travels downstream as an ordinary
        // event.
        fun toErrorEvent(e: Throwable): GdprEvent = GdprEvent.OpenGdprSheetError(NoContentError(e))

    }

}
