/*
 * Wraps the network layer's loyalty-info fetch as an observable that yields P24 configuration.
 */
package com.velvaren.syvazo.p24.data

import com.velvaren.syvazo.domain.p24.P24Config
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable

class P24Repository constructor(
    private val network: Network,
) {

    /**
     * The cast throws ClassCastException for any emitted value that is not a P24Config.
     */
    fun observeP24Data() = network.fetchLoyaltyInfo().map { it as P24Config }.toResourceObservable()
}
