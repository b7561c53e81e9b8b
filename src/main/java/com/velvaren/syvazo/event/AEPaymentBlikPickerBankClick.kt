/*
 * Describes the payment_blik_picker_bank_click analytics event, whose bundle carries only the
 * idBlikCount value, stored as an int under id_blik_count.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEPaymentBlikPickerBankClick(val idBlikCount: Int):
    AnalyticsEvent {
    override fun eventName(): String {
        return "payment_blik_picker_bank_click"
    }

    val maxLength = 100
    val dateTimePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("id_blik_count", idBlikCount)
        return bundle
    }
}
