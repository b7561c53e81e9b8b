package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the foreign-delivery bottom sheet is shown. Text is cut to 100 characters.
 */
class AEForeignDeliveryBottomSheetView(
    private val merchantId: Int,
    private val merchantName: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "foreign_delivery_bottom_sheet_view"

    override fun toBundle(): Bundle = Bundle().apply {
        putInt("merchant_id", merchantId)
        putString("merchant_name", merchantName.truncate())
    }
}
