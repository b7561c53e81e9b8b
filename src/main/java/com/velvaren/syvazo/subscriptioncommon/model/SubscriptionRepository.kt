/*
 * Forwards current-subscription fetches and user-account updates to Network; @Factory gives each
 * injection a new instance, and it keeps no state besides network.
 */
package com.velvaren.syvazo.subscriptioncommon.model

import com.velvaren.syvazo.domain.user.UserAccountData
import com.velvaren.syvazo.network.Network
import org.koin.core.annotation.Factory

@Factory
class SubscriptionRepository(private val network: Network) {

    fun fetchSubscription() = network.getCurrentSubscription()

    fun updateLoyaltyAccount(data: UserAccountData) = network.updateUserAccount(data)
}
