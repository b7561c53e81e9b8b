package com.velvaren.syvazo.network.network

import com.velvaren.syvazo.domain.itemquantity.ItemAvailability
import com.velvaren.syvazo.domain.itemquantity.ItemAvailabilityResult
import io.reactivex.Single

/**
 * Asks the warehouse how many of an item are available for the quantity the user picked.
 */
interface ItemQuantityNetwork {
    fun updateQuantity(availability: ItemAvailability): Single<ItemAvailabilityResult>
}
