/*
 * Turns an add-to-cart custom action into a single-item cart addition and reacts to its
 * asynchronous outcome. addToCart builds a combined item id, wraps it in a local cart item and
 * passes it to the injected cart-adding call. It then hands a freshly built result observer to
 * what that call returns. A success result is only logged, an error result is both logged and
 * published as a snackbar event, and a thrown failure is only logged.
 */
package com.velvaren.syvazo.synerisemessaging.action.usecase

import com.velvaren.syvazo.cartstate.model.error.CartOperationErrorEvent
import com.velvaren.syvazo.cartstate.model.error.CartOperationErrorNotifier
import com.velvaren.syvazo.cartstate.usecase.mini.AddMiniItems
import com.velvaren.syvazo.common.reactive.RxSingleObserver
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.ixlera.IxleraCustomActionParamsAddToCart
import timber.log.Timber

/**
 * Adds one product to the cart from a Ixlera custom action. The outcome is never returned to the
 * caller; it only reaches logging and the error notifier.
 */
internal class IxleraAddToCartUseCase(
    private val addCartItem: AddMiniItems,
    private val notifier: CartOperationErrorNotifier,
) {

    fun addToCart(params: IxleraCustomActionParamsAddToCart) {

        val cartItemId = createCartItemId(params)
        val localCartItem = LocalCartItem.from(cartItemId)

        addCartItem(
            localCartItem
        ).a(
            createResultObserver()
        )
    }

    /**
     * For example, product id value 123 and merchant id 7 give "123.7"; no escaping is done, so a
     * dot inside either part is kept as is.
     */
    private fun createCartItemId(params: IxleraCustomActionParamsAddToCart): CartItemId {

        // Cart item id has the form "<first part>.<second part>"
        return CartItemId(
            params.productId.value + "." + params.merchant.id
        )
    }

    /**
     * Routes a successful emission to handleAddToCartResult and a failure to handleAddToCartError;
     * each call to addToCart gets its own observer.
     */
    private fun createResultObserver(): RxSingleObserver {

        return RxSingleObserver.create(
            onSuccess = { result ->
                handleAddToCartResult(result)
            }
        ).onError {
            handleAddToCartError(it)
        }
    }

    private fun handleAddToCartResult(result: CartOperationResult<MiniCart>) {

        if (result is CartOperationResult.Success) {

            val cart = result.data
            Timber.d("Ixlera custom action: add product to the cart success.")
        }

        // Only this path reaches the user, as a snackbar through the shared notifier; a thrown
        // failure, handled below, is only logged.
        if (result is CartOperationResult.Error) {

            val error = result.message
            notifier.publish(
                CartOperationErrorEvent.ShowSnackBar(error)
            )
            Timber.d(
                error,
                "Ixlera custom action: add product to the cart error.",
            )
        }
    }

    private fun handleAddToCartError(it: Throwable) {
        Timber.d(
            it,
            "Ixlera custom action: add product to the cart error.",
        )
    }

    companion object
}
