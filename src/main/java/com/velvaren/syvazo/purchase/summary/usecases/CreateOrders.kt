/*
 * Creates orders through the repository, reloads the mini cart once creation succeeds, and wraps
 * the outcome with toResourceObservable for callers.
 */
package com.velvaren.syvazo.purchase.summary.usecases

import com.velvaren.syvazo.domain.purchase.PurchaseCreateOrdersParams
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.purchase.summary.model.PurchaseSummaryRepository

/**
 * The mini-cart reload is composed in before toResourceObservable, so it runs only on a successful
 * result and never on errors.
 */
class CreateOrders(
        private val network: PurchaseSummaryRepository,
        private val reloadMiniCart: ReloadMiniCartTransformer
) {

    // ====================================================================
    // region Public api
    // ====================================================================

    fun create(params: PurchaseCreateOrdersParams) = network
            .createOrders(params)
            .compose(reloadMiniCart)
            .toResourceObservable()

    // endregion
}
