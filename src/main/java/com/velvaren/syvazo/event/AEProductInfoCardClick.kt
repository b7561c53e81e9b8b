package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user opens the product info card.
 */
class AEProductInfoCardClick(
    private val source: Source
) : AnalyticsEvent {
    override fun eventName(): String = "product_info_card_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("source", source.value)
    }
}
