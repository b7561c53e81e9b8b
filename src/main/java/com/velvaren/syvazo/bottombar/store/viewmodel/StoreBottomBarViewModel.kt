/*
 * Holds the store bottom bar entity as live data, merging cart updates, previous-item resolution
 * and visibility into one copied entity.
 */
package com.velvaren.syvazo.bottombar.store.viewmodel

import com.velvaren.syvazo.bottombar.base.StoreBottomBarViewEntity
import com.velvaren.syvazo.common.view.navigation.NavigationBackStackState
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart
import com.velvaren.syvazo.lifecycle.VelvarenMediatorLiveData
import com.velvaren.syvazo.storecartstate.model.StoreCartStateHolder

class StoreBottomBarViewModel(
    private val entityFactory: StoreBottomBarViewEntityFactory,
    storeCartStateHolder: StoreCartStateHolder
) : AutoDisposableViewModel() {

    /**
     * The initial value is set before the cart source is attached, so requireValue in
     * updateCartCount always finds a value.
     */
    val entityLiveData = VelvarenMediatorLiveData<StoreBottomBarViewEntity>().apply {
        value = entityFactory.createInitial()
        storeCartStateHolder.cartLiveData.addSourceTo(this, ::updateCartCount)
    }

    /**
     * Only cartCount changes; previousItem and isVisible are carried over from the current entity.
     */
    private fun updateCartCount(cart: LocalStoreCart) {
        entityLiveData.value = entityLiveData.requireValue().copy(
            cartCount = cart.itemCount
        )
    }

    /**
     * The previous item is recomputed from the whole back stack on each call rather than tracked
     * incrementally.
     */
    fun updatePreviousItem(navigationBackStackState: NavigationBackStackState) {
        entityLiveData.updateValue {
            copy(
                previousItem = StoreBottomBarPreviousItemResolver
                    .resolvePreviousItem(navigationBackStackState = navigationBackStackState)
            )
        }
    }

    fun setBottomBarVisible(isBottomBarVisible: Boolean) {
        entityLiveData.updateValue {
            copy(
                isVisible = isBottomBarVisible
            )
        }
    }
}
