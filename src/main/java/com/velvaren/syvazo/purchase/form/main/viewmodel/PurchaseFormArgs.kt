/*
 * Carries the purchase form's inputs as a Parcelable by storing their parcelable wrapper types.
 * The secondary constructor turns domain values into wrappers. The @IgnoredOnParcel properties
 * turn them back on each construction or unparcelling, so only the wrapper fields are written to
 * the parcel.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import android.os.Parcelable

import com.velvaren.syvazo.domain.purchase.PurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.parcelabledomain.purchase.PCLPurchaseMode
import com.velvaren.syvazo.parcelabledomain.purchase.cart.PCLCart
import com.velvaren.syvazo.parcelabledomain.purchase.form.state.PCLPurchaseFormSettings
import com.velvaren.syvazo.purchase.navigation.FragmentEntryPoint

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseFormArgs(
    val pclSettings: PCLPurchaseFormSettings?,
    private val pclCart: PCLCart,
    private val pclPurchaseMode: PCLPurchaseMode,
    val fragmentEntryPoint: FragmentEntryPoint,
    val displayCartItemsInformation: Boolean
) : Parcelable {
    /**
     * Null settings skip the PCLPurchaseFormSettings conversion and stay null.
     */
    constructor(
        settings: PurchaseFormSettings?,
        cart: Cart,
        fragmentEntryPoint: FragmentEntryPoint,
        purchaseMode: PurchaseMode,
        displayCartItemsInformation: Boolean
    ) : this(
        pclSettings = settings?.let(::PCLPurchaseFormSettings),
        pclCart = PCLCart(cart),
        pclPurchaseMode = PCLPurchaseMode.fromDomain(purchaseMode),
        fragmentEntryPoint = fragmentEntryPoint,
        displayCartItemsInformation = displayCartItemsInformation
    )

    @IgnoredOnParcel
    val settings: PurchaseFormSettings? = pclSettings?.toDomain()

    @IgnoredOnParcel
    val cart: Cart = pclCart.toCart()

    @IgnoredOnParcel
    val purchaseMode: PurchaseMode = pclPurchaseMode.toDomain()
}
