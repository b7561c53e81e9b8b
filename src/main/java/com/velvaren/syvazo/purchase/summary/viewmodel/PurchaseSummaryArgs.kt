/*
 * Navigation arguments for the purchase summary screen. The object holds PCL wrappers, which
 * Parcelize can write, and exposes the matching domain values, converted once when the object is
 * built. The secondary constructor takes domain objects and wraps them.
 */
package com.velvaren.syvazo.purchase.summary.viewmodel

import android.os.Parcel
import android.os.Parcelable

import com.velvaren.syvazo.domain.purchase.PurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.parcelabledomain.purchase.PCLPurchaseMode
import com.velvaren.syvazo.parcelabledomain.purchase.cart.PCLCart
import com.velvaren.syvazo.parcelabledomain.purchase.form.state.PCLPurchaseFormSettings
import com.velvaren.syvazo.purchase.navigation.FragmentEntryPoint

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PurchaseSummaryArgs(
    private val pclPurchaseFormSettings: PCLPurchaseFormSettings,
    private val pclCart: PCLCart,
    private val pclPurchaseMode: PCLPurchaseMode,
    private val fragmentEntryPoint: FragmentEntryPoint,
) : Parcelable {

    /**
     * These are declared in the class body and not in the primary constructor, so Parcelize does
     * not write them. They are rebuilt from the PCL fields each time the args are unparcelled.
     */
    val purchaseFormSettings: PurchaseFormSettings = pclPurchaseFormSettings.toDomain()

    val cart: Cart = pclCart.toCart()

    val purchaseMode: PurchaseMode = pclPurchaseMode.toDomain()

    fun getEntryPoint(): FragmentEntryPoint {
        return fragmentEntryPoint
    }

    /**
     * The mode comes last here but third in the primary constructor; the named arguments keep each
     * value on its right field.
     */
    constructor(
        settings: PurchaseFormSettings,
        cart: Cart,
        entrypoint: FragmentEntryPoint,
        mode: PurchaseMode,
    ) : this(
        pclPurchaseFormSettings = PCLPurchaseFormSettings(settings),
        pclCart = PCLCart(cart),
        fragmentEntryPoint = entrypoint,
        pclPurchaseMode = PCLPurchaseMode.fromDomain(mode)
    )
}
