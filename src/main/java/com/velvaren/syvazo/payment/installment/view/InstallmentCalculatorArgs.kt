/*
 * Parcelable arguments for the installment calculator screen. Domain products and subscriptions
 * are kept as lists of PCL wrapper types, so the parcel holds only those wrappers. Public products
 * and subscriptions properties convert the wrappers back to domain objects whenever an instance is
 * built, including after unparcelling. All companion builders route through create, which does the
 * domain-to-PCL wrapping.
 */
package com.velvaren.syvazo.payment.installment.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.offer.CurrentOffer
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorProduct
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorSubscription
import com.velvaren.syvazo.domain.purchase.cart.order.item.MerchantCartItem
import com.velvaren.syvazo.parcelabledomain.payment.installment.PCLInstallmentCalculatorProduct
import com.velvaren.syvazo.parcelabledomain.payment.installment.PCLInstallmentCalculatorSubscription
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentCalculatorArgs(
    val requestCode: String?,
    private val pclProducts: List<PCLInstallmentCalculatorProduct>,
    private val pclSubscriptions: List<PCLInstallmentCalculatorSubscription>,
) : Parcelable {
    /**
     * Declared in the class body, so these are not parcelled and are left out of the data class
     * equals, hashCode and copy, which compare only the PCL lists.
     */
    val products: List<InstallmentCalculatorProduct> = pclProducts.map { it.toInstallmentCalculatorProduct() }
    val subscriptions: List<InstallmentCalculatorSubscription> =
        pclSubscriptions.map { it.toInstallmentCalculatorSubscription() }

    companion object {
        /**
         * Each cart item becomes one product through the single-argument
         * InstallmentCalculatorProduct constructor, so two cart items give two products.
         */
        fun fromCartItems(
            requestCode: String?,
            items: List<MerchantCartItem>,
            subscriptions: List<InstallmentCalculatorSubscription>,
        ) = create(
            requestCode = requestCode,
            products = items.map(::InstallmentCalculatorProduct),
            subscriptions = subscriptions,
        )

        /**
         * Gives exactly one product, a null requestCode and no subscriptions.
         */
        fun fromOffer(
            offer: CurrentOffer,
            quantity: Int,
            installmentOption: String?,
        ) = create(
            products = listOf(InstallmentCalculatorProduct(offer, quantity, installmentOption)),
        )

        /**
         * Defaults let callers omit anything: create() gives a null requestCode and empty product
         * and subscription lists.
         */
        fun create(
            requestCode: String? = null,
            products: List<InstallmentCalculatorProduct> = listOf(),
            subscriptions: List<InstallmentCalculatorSubscription> = listOf(),
        ) = InstallmentCalculatorArgs(
            requestCode = requestCode,
            pclProducts = products.map { PCLInstallmentCalculatorProduct(it) },
            pclSubscriptions = subscriptions.map { PCLInstallmentCalculatorSubscription(it) },
        )
    }
}
