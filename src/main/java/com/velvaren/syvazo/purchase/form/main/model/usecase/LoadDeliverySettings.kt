/*
 * Loads the delivery part of the purchase form settings from the server. The excluded payment
 * methods are fetched first, then passed with the main cart's id and coupon to
 * fetchOrderInitialSettings. loadDeliverySettings reuses that full load and keeps only its
 * deliveriesSettings. Nothing is written to the form state here.
 */
package com.velvaren.syvazo.purchase.form.main.model.usecase

import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.form.state.DeliveriesSettings
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.domain.purchase.order.PurchaseOrderInitialSettings
import com.velvaren.syvazo.payment.method.model.GetExcludedPaymentMethods
import com.velvaren.syvazo.purchase.common.PurchaseRepository
import io.reactivex.Single

class LoadDeliverySettings(
    private val cartStateHolder: CartStateProxy,
    private val getExcludedPaymentMethods: GetExcludedPaymentMethods,
    private val repository: PurchaseRepository
) : CartAware(cartStateHolder) {
    fun loadDeliverySettings(): Single<DeliveriesSettings> {
        return loadExcludedPaymentSettings()
            .map(PurchaseFormSettings::deliveriesSettings)
    }

    fun loadExcludedPaymentSettings(): Single<PurchaseFormSettings> {
        return getExcludedPaymentMethods()
            .flatMap { repository.fetchOrderInitialSettings(requireCart().buildOrderSettings(), it) }
    }

    fun Cart.buildOrderSettings(): PurchaseOrderInitialSettings {
        return PurchaseOrderInitialSettings(
            requireId(),
            cartCoupon
        )
    }
}
