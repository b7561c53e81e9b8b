package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Available funds event - user clicks add funds
 */
class AEAvailableFundsAddFundsClick : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String = "available_funds_add_funds_click"

    /**
     * No parameters are attached; each call returns a fresh, empty Bundle.
     */
    override fun toBundle(): Bundle = Bundle()
}
