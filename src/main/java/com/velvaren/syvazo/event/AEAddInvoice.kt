package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user adds invoice data.
 */
class AEAddInvoice(
    private val source: AEAddressSourceType
) : AnalyticsEvent {
    override fun eventName(): String = "add_invoice"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("source", source.value)
    }
}
