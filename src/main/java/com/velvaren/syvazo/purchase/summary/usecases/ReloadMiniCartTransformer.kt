/*
 * Adds a side effect to an order-creation Single: after a successful result, the mini cart is
 * loaded again, while the result itself passes through unchanged.
 */
package com.velvaren.syvazo.purchase.summary.usecases

import com.velvaren.syvazo.cartstate.usecase.mini.LoadMiniCart
import com.velvaren.syvazo.domain.purchase.PurchaseCreateOrdersResult
import io.reactivex.Single
import io.reactivex.SingleTransformer

class ReloadMiniCartTransformer(
        private val loadMiniCart: LoadMiniCart
) : SingleTransformer<PurchaseCreateOrdersResult, PurchaseCreateOrdersResult> {

    // ====================================================================
    // region Public api
    // ====================================================================

    override fun apply(upstream: Single<PurchaseCreateOrdersResult>) =
            upstream.doOnSuccess(::reloadMiniCart)

    // endregion
    // ====================================================================
    // region Internals
    // ====================================================================

    private fun reloadMiniCart(result: PurchaseCreateOrdersResult) {
        // The result is not read here, so every successful creation triggers one reload, and an
        // upstream error skips it.
        loadMiniCart.load()
    }

    // endregion
}
