/*
 * Represents the save_loyalty_card_click analytics event; it carries no parameters, so toBundle
 * yields a new empty Bundle per call.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AESaveLoyaltyCardClick : AnalyticsEvent {

    private val maxLength: Int = 100
    private val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "save_loyalty_card_click"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()

        return bundle
    }
}
