package com.velvaren.syvazo.ixlera.logger

import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsIxleraPartnerAccepted
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics

/**
 * Reports errors of Ixlera content (failed calls, documents of an invalid structure) to error
 * analytics, while the user accepts Ixlera as a partner.
 */
class IxleraErrorLogger(
    private val isIxleraPartnerAccepted: IsIxleraPartnerAccepted,
    private val errorAnalytics: ErrorAnalytics,
) {

    fun log(error: IxleraErrorInfo) {
        if (isIxleraPartnerAccepted.isAccepted()) {
            errorAnalytics.logError(toThrowable(error))
        }
    }

    /**
     * The SDK's own throwable becomes the cause, under a message naming the content type and the
     * campaign.
     */
    fun toThrowable(info: IxleraErrorInfo): Throwable =
        IllegalStateException("Ixlera ${info.type} error, campaign: ${info.campaignId}", info.error.throwable)
}
