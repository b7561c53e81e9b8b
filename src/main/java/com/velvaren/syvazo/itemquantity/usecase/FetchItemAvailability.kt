package com.velvaren.syvazo.itemquantity.usecase

import com.velvaren.syvazo.domain.itemquantity.ItemAvailability
import com.velvaren.syvazo.domain.itemquantity.ItemAvailabilityResult
import com.velvaren.syvazo.itemquantity.repository.ItemQuantityRepository
import com.velvaren.syvazo.network.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/** The available quantity of a cart item, as a flow of resources for coroutine callers. */
class FetchItemAvailability(
    private val repository: ItemQuantityRepository
) {
    fun fetch(availability: ItemAvailability): Flow<Resource<ItemAvailabilityResult>> =
        repository.getItemAvailability(availability).asFlow()
}
