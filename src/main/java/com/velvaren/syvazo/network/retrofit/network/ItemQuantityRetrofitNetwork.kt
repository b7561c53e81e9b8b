/*
 * Sends an item availability check to ItemQuantityService and maps the API result to a domain
 * ItemAvailabilityResult. It picks the secure endpoint for signed-in users and the plain one for
 * signed-out users.
 */
package com.velvaren.syvazo.network.retrofit.network

import com.velvaren.syvazo.domain.APIItemAvailabilityResult
import com.velvaren.syvazo.domain.itemquantity.ItemAvailability
import com.velvaren.syvazo.domain.itemquantity.ItemAvailabilityResult
import com.velvaren.syvazo.network.model.mappers.itemquantity.mapItemAvailabilityResult
import com.velvaren.syvazo.network.model.mappers.itemquantity.mapItemAvailabilityToApi
import com.velvaren.syvazo.network.network.ItemQuantityNetwork
import com.velvaren.syvazo.network.retrofit.NetworkCaller
import com.velvaren.syvazo.network.retrofit.service.ItemQuantityService
import com.velvaren.syvazo.userstate.UserSignedIn
import com.velvaren.syvazo.userstate.UserSignedOut
import com.velvaren.syvazo.userstate.UserState
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Single

internal class ItemQuantityRetrofitNetwork(
    private val network: NetworkCaller,
    private val userStateHolder: UserStateHolder
) : ItemQuantityNetwork {

    /**
     * The user state is read when updateQuantity is called, so a Single created before sign-in
     * still targets the guest endpoint.
     */
    override fun updateQuantity(
        availability: ItemAvailability
    ): Single<ItemAvailabilityResult> = network
            .create(ItemQuantityService::class.java)
            .requestQuantityUpdate(userStateHolder.userState, availability)
            .map { it.mapItemAvailabilityResult() }

    /**
     * The same mapped payload goes to either endpoint; since this when is an expression over the
     * user state, each state needs its own branch.
     */
    private fun ItemQuantityService.requestQuantityUpdate(
        userState: UserState,
        itemAvailability: ItemAvailability
    ): Single<APIItemAvailabilityResult> = when (userState) {
        is UserSignedIn -> checkAvailableItemsSecure(itemAvailability.mapItemAvailabilityToApi())
        is UserSignedOut -> checkAvailableItems(itemAvailability.mapItemAvailabilityToApi())
    }

}
