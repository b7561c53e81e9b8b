package com.velvaren.syvazo.ixlera.analytics.usecase

import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsIxleraPartnerAccepted
import com.velvaren.syvazo.ixlera.analytics.IxleraAnalyticsEventLogger

/**
 * Sends one of the app's custom events to the Ixlera tracker, only while the user accepts Ixlera
 * as a partner; without that consent the event is dropped.
 */
class LogIxleraEvent(
    private val isIxleraPartnerAccepted: IsIxleraPartnerAccepted,
    private val ixleraAnalyticsEventLogger: IxleraAnalyticsEventLogger,
) {

    operator fun invoke(params: IxleraAnalyticsEventLogger.Params) = execute(params)

    fun execute(params: IxleraAnalyticsEventLogger.Params) {
        if (isIxleraPartnerAccepted.isAccepted()) {
            ixleraAnalyticsEventLogger.sendEvent(params)
        }
    }
}
