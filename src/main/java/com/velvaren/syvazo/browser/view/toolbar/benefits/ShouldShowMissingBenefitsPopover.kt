/*
 * Decides whether the missing-benefits popover is due by comparing whole days since the user's
 * last sync with a remote-config interval.
 */
package com.velvaren.syvazo.browser.view.toolbar.benefits

import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.userstate.UserStateHolder
import java.util.concurrent.TimeUnit
import org.koin.core.annotation.Factory

@Factory
class ShouldShowMissingBenefitsPopover(
    private val userStateHolder: UserStateHolder,
    private val remoteConfig: RemoteConfigDataHolder
) {

    fun isDue(): Boolean {
        val lastSyncTime = userStateHolder.lastSyncTime
        return if (lastSyncTime != null) {
            // toDays truncates, so 47 hours counts as 1 day, and with an interval of 2 the popover
            // is not yet due.
            val lastSyncDaysAgo =
                TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - lastSyncTime)
            lastSyncDaysAgo >= remoteConfig.missingBenefitsIntervalDays()
        } else {
            true
        }
    }
}
