/*
 * Describes the non_zero_virtual_account_balance analytics event, whose bundle carries only the
 * constructor flag, stored as a boolean under is_virtual_account_non_zero.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AENonZeroVirtualAccountBalance(val isVirtualAccountNonZero: Boolean):
    AnalyticsEvent {
    override fun eventName(): String {
        return "non_zero_virtual_account_balance"
    }

    val maxLength = 100
    val dateTimePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("is_virtual_account_non_zero", isVirtualAccountNonZero)
        return bundle
    }
}
