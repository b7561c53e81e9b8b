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
     * Adds exactly one unit of the product. The outcome is only logged or reported through the
     * notifier and never returned to the caller.
     */
    fun addToCart(params: IxleraCustomActionParams.AddToCart) {
        val cartItemId = buildCartItemId(params)
        addCartItem.addItems(
            arrayOf(LocalCartItem.fromCartItemId(cartItemId)),
            listOf(buildHadoopEventData(params, cartItemId))
        )
            .c(createResultObserver())
    }

    private fun buildCartItemId(params: IxleraCustomActionParams.AddToCart): CartItemId {
        // Joins the catalog type code and the ISBN with a dot, so code "A" and ISBN "123" give
        // "A.123".
        return CartItemId("${params.catalogType.code}.${params.product.iSBN}")
    }

    private fun createResultObserver(): RxSingleObserver<CartOperationResult> {
        return RxSingleObserver
            .create<CartOperationResult> { result ->
                when (result) {
                    is CartOperationResult.Success -> {
                        val cart = result.value as MiniCart
                        Timber.d("Ixlera custom action: add product to the cart success.")
                    }
                    is CartOperationResult.Error -> {
                        // A failed result is shown to the user as a snackbar and also logged. A
                        // stream error is only logged.
                        val error = result.message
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
        // The quantity is fixed at 1 to match the single item added above.
        return CartHadoopEventData(
            catalogType = params.catalogType,
            context = CartEventContext.PRODUCT,
            cartItemId = cartItemId,
            product = params.product,
            quantity = 1,
        )
    }
}
