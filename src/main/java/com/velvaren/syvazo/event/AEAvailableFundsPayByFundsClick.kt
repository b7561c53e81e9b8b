package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Available funds event - user clicks pay by funds
 */
class AEAvailableFundsPayByFundsClick : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String = "available_funds_pay_by_funds_click"

    /**
     * This event has no parameters; each call returns a fresh, empty Bundle.
     */
    override fun toBundle(): Bundle = Bundle()
}
