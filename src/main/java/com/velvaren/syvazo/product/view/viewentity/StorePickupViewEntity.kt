package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.domain.store.ProductInStore
import com.velvaren.syvazo.product.viewmodel.ProductStoreViewState

/**
 * The store pickup row's state as the view model keeps it: the store's loading state, whether
 * click and collect is on, the reload and store actions, and a listener told when the row is shown
 * or hidden.
 */
class StorePickupViewEntity(
    val state: ProductStoreViewState,
    val isClickAndCollectEnabled: Boolean,
    val onLoadStore: () -> Unit,
    val onStoreSelected: (ProductInStore) -> Unit,
) {
    private var visibilityListener: ((Boolean) -> Unit)? = null

    fun setVisibilityListener(listener: (Boolean) -> Unit) {
        visibilityListener = listener
    }

    /** Called by the view when the row comes into or out of sight. */
    fun onVisibilityChanged(isVisible: Boolean) {
        visibilityListener?.invoke(isVisible)
    }
}

/** Hands [action] each change of the row's visibility. */
fun StorePickupViewEntity.doOnVisibilityChange(action: (isVisible: Boolean) -> Unit) = setVisibilityListener(action)
