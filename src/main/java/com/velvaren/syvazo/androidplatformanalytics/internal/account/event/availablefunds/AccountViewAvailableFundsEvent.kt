package com.velvaren.syvazo.androidplatformanalytics.internal.account.event.availablefunds

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import com.velvaren.syvazo.event.AnalyticsEvent

/** The available funds shown on the account screen: the amount, and what expires when (yyyy-MM-dd), if anything. */
data class AccountViewAvailableFundsEvent(
    private val amount: Double,
    private val expiringAmount: Double?,
    private val expiringDate: String?,
) : AnalyticsEvent {

    override fun toBundle(): Bundle = bundleOf(
        FlavorIndependentAnalytics.Param.value to amount,
        "expiring_value" to expiringAmount,
        "expiring_date" to expiringDate,
    )

    override fun eventName(): String = "view_available_funds"
}
