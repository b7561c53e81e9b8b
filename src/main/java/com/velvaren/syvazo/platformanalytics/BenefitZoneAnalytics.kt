/*
 * Declares one event for showing a benefit voucher code, reporting the toolbar title, code type,
 * voucher title and whether the voucher is active.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherCodeType

interface BenefitZoneAnalytics {
    fun onVoucherCodeShown(
        toolbarTitle: String,
        voucherCodeType: BenefitVoucherCodeType,
        voucherTitle: String,
        isActive: Boolean
    )
}
