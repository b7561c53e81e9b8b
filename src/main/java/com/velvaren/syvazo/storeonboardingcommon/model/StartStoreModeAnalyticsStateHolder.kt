/*
 * Holds two flags and sends the store-mode card-added analytics event with them, but only when the
 * user state has an onboarding enter source.
 */
package com.velvaren.syvazo.storeonboardingcommon.model

import com.velvaren.syvazo.platformanalytics.StoreModeAnalytics
import com.velvaren.syvazo.userstate.UserStateHolder

class StartStoreModeAnalyticsStateHolder(
    private val userStateHolder: UserStateHolder,
    private val storeModeAnalytics: StoreModeAnalytics
) {
    var sessionStarted: Boolean = false
    var sourceConfirmed: Boolean = false

    fun trackStartStoreMode() {
        // A null enter source means nothing is tracked.
        userStateHolder.storeModeOnboardingEnterSource?.let { source ->
            storeModeAnalytics.trackStoreModeCardAdded(
                enterSource = source,
                isFromOnboarding = sessionStarted,
                isPaymentCardAdded = sourceConfirmed
            )
        }
    }
}
