package com.velvaren.syvazo.domain.user

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.popover.FundsMessage

/**
 * What the home screen shows a signed-in user for this session: the funds message, the available
 * funds and the missing subscription benefits; each is absent when the backend sends none. Whether
 * a tap on the funds card opens only the funds tutorial: the backend's config names no such flag,
 * so it stays false.
 */
data class UserSessionConfig(
    val funds: FundsMessage?,
    val availableFunds: Money?,
    val missingSubscriptionBenefits: MissingSubscriptionBenefitsContent?,
    val showAvailableFundsTutorial: Boolean = false,
) {
    companion object {
        /** The config of a signed-out user: nothing to show. */
        fun createDefault() = UserSessionConfig(null, null, null)
    }
}
