/*
 * Sends user account data through SubscriptionRepository's updateLoyaltyAccount and wraps the
 * network result with toResourceObservable, with no validation of the data first.
 */
package com.velvaren.syvazo.subscriptioncommon.usecase

import com.velvaren.syvazo.domain.user.UserAccountData
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionRepository
import org.koin.core.annotation.Factory

@Factory
class UpdateLoyaltyDetails internal constructor(
    private val repository: SubscriptionRepository
) {

    fun updateLoyaltyDetails(data: UserAccountData) = repository.updateLoyaltyAccount(data)
        .toResourceObservable()
}
