/*
 * Turns a local cart into product rows and wires each row's buttons to view model methods by
 * reference. The increase and decrease callbacks receive the row's item, while the remove callback
 * takes no argument.
 */
package com.velvaren.syvazo.storepurchase.browser.viewmodel

import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart
import com.velvaren.syvazo.storepurchase.browser.view.adapter.ProductStoreCartBrowserItem
import com.velvaren.syvazo.storepurchase.browser.view.adapter.StoreCartBrowserItem
import com.velvaren.syvazo.storepurchase.browser.view.adapter.StoreCartProductViewEntity

/** The store cart screen's rows, a product's each, in the cart's order, whose buttons go to [viewModel]. */
internal class StoreCartBrowserListViewEntityFactory(private val viewModel: StoreCartBrowserViewModel) {

    /**
     * Builds one row per product in cart.products order, and an empty cart gives an empty list.
     * Taking away the last piece calls onClickTriggered rather than a decrease.
     */
    fun create(cart: LocalStoreCart): List<StoreCartBrowserItem> = cart.products.map { item ->
        ProductStoreCartBrowserItem(
            StoreCartProductViewEntity(
                item,
                onIncrease = viewModel::increaseCartItemQuantity,
                onDecrease = viewModel::decreaseCartItemQuantity,
                onRemove = viewModel::onClickTriggered,
            )
        )
    }
}
