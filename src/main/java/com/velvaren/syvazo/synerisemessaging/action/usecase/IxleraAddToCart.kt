/*
 * Adds one unit of a product from a given merchant to the mini cart when a custom action asks for
 * it, and reports the outcome. addToCart builds the cart item id once and uses it for both the
 * local cart item and the analytics event data, then subscribes an observer to the add call. On a
 * successful result it only logs. On an error result it shows a snackbar through the notifier and
 * logs.
 */
package com.velvaren.syvazo.synerisemessaging.action.usecase

import com.velvaren.syvazo.cartstate.model.error.CartOperationErrorEvent
import com.velvaren.syvazo.cartstate.model.error.CartOperationErrorNotifier
import com.velvaren.syvazo.cartstate.usecase.mini.AddMiniItems
import com.velvaren.syvazo.common.reactive.RxSingleObserver
import com.velvaren.syvazo.domain.empikanalytics.CartEventContext
import com.velvaren.syvazo.domain.empikanalytics.CartHadoopEventData
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.ixlera.IxleraCustomActionParams
import org.koin.core.annotation.Factory
import timber.log.Timber

@Factory
internal class IxleraAddToCart(
    private val addCartItem: AddMiniItems,
    private val notifier: CartOperationErrorNotifier,
) {

    /**
     * The observer is neither returned nor stored, so the caller can't cancel the add or wait for
     * it; the outcome is only logged or shown.
     */
    fun addToCart(params: IxleraCustomActionParams.AddToCart) {
        // One id is shared by the cart item and the event data, so both describe the same cart
        // entry.
        val cartItemId = buildCartItemId(params)
        // The quantity of 1 here has to stay equal to cartItemQuantity in buildHadoopEventData, or
        // the event would report a different amount than was added.
        addCartItem.addItems(
            arrayOf(LocalCartItem(cartItemId, 1)),
            listOf(buildHadoopEventData(params, cartItemId))
        )
            .subscribe(createResultObserver())
    }

    private fun buildCartItemId(params: IxleraCustomActionParams.AddToCart): CartItemId {
        // Joins the product id and the merchant id with a dot, so product 123 of merchant 7 gives
        // "123.7".
        return CartItemId("${params.productId.value}.${params.merchantId.value}")
    }

    private fun createResultObserver(): RxSingleObserver<CartOperationResult<MiniCart>> {
        // There are two failure paths: a CartOperationResult.Error arrives as a normal value and
        // shows a snackbar, while an error signalled by the Single itself reaches setOnError and
        // is only logged.
        return RxSingleObserver
            .create<CartOperationResult<MiniCart>> { result ->
                when (result) {
                    is CartOperationResult.Success -> {
                        val cart = result.value
                        Timber.d("Ixlera custom action: add product to the cart success.")
                    }
                    is CartOperationResult.Error -> {
                        val error = result.message
                        // The result's message is passed straight to the snackbar event, with no
                        // fallback text.
                        notifier.sendEvent(CartOperationErrorEvent.ShowSnackBar(error))
                        Timber.e(error, "Ixlera custom action: add product to the cart error.")
                    }
                }
            }
            .setOnError { Timber.e(it, "Ixlera custom action: add product to the cart error.") }
    }

    private fun buildHadoopEventData(
        params: IxleraCustomActionParams.AddToCart,
        cartItemId: CartItemId
    ): CartHadoopEventData {
        // The PRODUCT context and the single unit describe the one item that addToCart adds.
        return CartHadoopEventData(
            productId = params.productId,
            context = CartEventContext.PRODUCT,
            cartItemId = cartItemId,
            merchantId = params.merchantId,
            cartItemQuantity = 1,
        )
    }
}
