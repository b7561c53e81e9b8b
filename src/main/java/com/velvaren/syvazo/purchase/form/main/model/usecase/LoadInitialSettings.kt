/*
 * Produces the initial purchase form settings and passes them through the stateful repository's
 * store. Settings supplied at construction are used as they are; when none were given, the
 * settings are fetched from the repository using the excluded payment methods and the main cart's
 * id and coupon. Callers receive the Single returned by store.
 */
package com.velvaren.syvazo.purchase.form.main.model.usecase

import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.domain.purchase.order.PurchaseOrderInitialSettings
import com.velvaren.syvazo.payment.method.model.GetExcludedPaymentMethods
import com.velvaren.syvazo.purchase.common.PurchaseRepository
import com.velvaren.syvazo.purchase.form.main.model.PurchaseFormStatefulRepository
import io.reactivex.Single

class LoadInitialSettings internal constructor(
    private val cartStateHolder: CartStateProxy,
    private val getExcludedPaymentMethods: GetExcludedPaymentMethods,
    private val repository: PurchaseRepository,
    private val settings: PurchaseFormSettings?,
    private val stateful: PurchaseFormStatefulRepository
) : CartAware(cartStateHolder) {
    fun loadInitialSettings(): Single<PurchaseFormSettings> {
        // The Single handed to store is built before store sees it, so the choice between given
        // and fetched settings happens here.
        return stateful.store(loadSettingsOrFallback())
    }

    private fun loadSettingsOrFallback(): Single<PurchaseFormSettings> {
        // A non-null constructor value skips both the excluded-methods call and the network fetch.
        return when (settings) {
            null -> loadSettingsFromRepository()
            else -> Single.just(settings)
        }
    }

    fun loadSettingsFromRepository(): Single<PurchaseFormSettings> {
        // The cart is read inside flatMap, after the excluded methods emit, so it reflects the
        // cart state at that moment.
        return getExcludedPaymentMethods()
            .flatMap { repository.fetchOrderInitialSettings(requireCart().buildOrderSettings(), it) }
    }

    private fun Cart.buildOrderSettings(): PurchaseOrderInitialSettings {
        return PurchaseOrderInitialSettings(
            requireId(),
            cartCoupon
        )
    }
}
