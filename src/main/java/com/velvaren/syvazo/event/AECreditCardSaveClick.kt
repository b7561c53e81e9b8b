package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user ticks or clears saving the payment card. Null parameters leave their keys out.
 */
class AECreditCardSaveClick(
    private val isChecked: Boolean?
) : AnalyticsEvent {
    override fun eventName(): String = "credit_card_save_click"

    override fun toBundle(): Bundle = Bundle().apply {
        isChecked?.let { putBoolean("is_checked", it) }
    }
}
