/*
 * Exposes the stored purchase form settings paired with a cart fixed at construction, as a single
 * success Resource.
 */
package com.velvaren.syvazo.purchase.form.main.model.usecase

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.purchase.form.main.model.PurchaseFormStatefulRepository
import io.reactivex.Observable

class GetPurchaseFormStateWithCart(
    val cart: Cart,
    private val repository: PurchaseFormStatefulRepository
) {
    fun observeState(): Observable<Resource<Pair<PurchaseFormSettings, Cart>>> {
        // The settings are read eagerly when observeState is called, so later repository changes
        // are not seen; the cart half of the pair is always the constructor's cart.
        return Observable.just(repository.currentSettings() to cart)
            .map { Resource.success(it) }
    }
}
