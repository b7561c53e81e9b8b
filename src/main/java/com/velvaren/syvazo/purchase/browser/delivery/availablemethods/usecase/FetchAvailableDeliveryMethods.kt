/*
 * Wraps one repository lookup of the delivery methods for a cart item in a cold flow that emits a
 * single Resource: success with the fetched info, or error with the exception the lookup threw.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.usecase

import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethodInfo
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.model.AvailableDeliveryMethodsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.koin.core.annotation.Factory

@Factory
class FetchAvailableDeliveryMethods(
    private val repository: AvailableDeliveryMethodsRepository
) {

    /**
     * Nothing runs until the flow is collected, and each new collection calls the repository
     * again.
     */
    operator fun invoke(cartItemId: CartItemId): Flow<Resource<AvailableDeliveryMethodInfo>> = flow {
        val info = repository.fetchAvailableDeliveryMethods(cartItemId)
        emit(Resource.success(info))
    }.catch { emit(Resource.error(it)) }
}
