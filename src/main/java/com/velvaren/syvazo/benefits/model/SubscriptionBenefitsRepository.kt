/*
 * Exposes the benefits fetch as a direct pass-through to the network's analytics config call.
 */
package com.velvaren.syvazo.benefits.model

import com.velvaren.syvazo.network.Network
import org.koin.core.annotation.Factory

@Factory
class SubscriptionBenefitsRepository(private val network: Network) {

    fun fetchBenefits() = network.fetchAnalyticsConfig()
}
