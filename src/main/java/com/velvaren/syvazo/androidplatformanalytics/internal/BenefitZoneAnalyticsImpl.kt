package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherCodeType
import com.velvaren.syvazo.event.AEBenefitZoneInformationView
import com.velvaren.syvazo.platformanalytics.BenefitZoneAnalytics

/** Logs the benefit zone's view when one of its voucher codes is shown; the event carries no parameters. */
internal class BenefitZoneAnalyticsImpl(private val eventLogger: EventLogger) : BenefitZoneAnalytics {
    override fun onVoucherCodeShown(
        toolbarTitle: String,
        voucherCodeType: BenefitVoucherCodeType,
        voucherTitle: String,
        isActive: Boolean
    ) = eventLogger.log(::AEBenefitZoneInformationView)
}
