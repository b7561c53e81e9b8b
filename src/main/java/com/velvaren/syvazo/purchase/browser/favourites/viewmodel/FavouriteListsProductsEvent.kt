package com.velvaren.syvazo.purchase.browser.favourites.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.product.ProductId

/**
 * What the favourite lists sheet's view model asks of its screen: open a product's page or show a
 * message.
 */
internal sealed interface FavouriteListsProductsEvent {
    data class OpenProductDetails(val productId: ProductId) : FavouriteListsProductsEvent
    data class ShowSnackbarMessage(val label: Label) : FavouriteListsProductsEvent
}
