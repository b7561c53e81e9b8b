/*
 * Builds the available_funds_view event from a funds amount and a flag for the expiring message.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

import java.math.BigDecimal

/**
 *  Available funds event - user views funds value
 */
class AEAvailableFundsView(
        private val fundsValue: BigDecimal,
        private val isExpiringMessage: Boolean
) : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String = "available_funds_view"

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putDouble("funds_value", fundsValue.toDouble())
        bundle.putBoolean("is_expiring_message", isExpiringMessage)
        return bundle
    }
}
