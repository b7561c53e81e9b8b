/*
 * Defines the closed set of one-time events that the horizontal instant-purchase sheet reacts to:
 * cart confirmation, dismissal, opening a product, closing with a result, loading changes and
 * snackbar messages.
 */
package com.velvaren.syvazo.instantpurchase.viewmodel

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.common.model.Label

sealed interface InstantPurchaseHorizontalEvent {

    data object ProductAddedToCart : InstantPurchaseHorizontalEvent

    data object Dismiss : InstantPurchaseHorizontalEvent

    data class OpenProduct(val productId: ProductId) : InstantPurchaseHorizontalEvent

    data class CloseWithResult(val result: String) : InstantPurchaseHorizontalEvent

    class Loading(val isLoading: Boolean) : InstantPurchaseHorizontalEvent

    data class ShowSnackBar(

        val message: Label

    ) : InstantPurchaseHorizontalEvent

}
