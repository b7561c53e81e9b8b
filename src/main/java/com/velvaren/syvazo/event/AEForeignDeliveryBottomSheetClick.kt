package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user taps an action in the foreign-delivery bottom sheet. Text is cut to 100 characters.
 */
class AEForeignDeliveryBottomSheetClick(
    private val clickType: String,
    private val merchantId: Int,
    private val merchantName: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "foreign_delivery_bottom_sheet_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("click_type", clickType.truncate())
        putInt("merchant_id", merchantId)
        putString("merchant_name", merchantName.truncate())
    }
}
