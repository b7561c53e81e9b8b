/*
 * Holds the cart browser screen arguments as a Parcelable whose primary constructor stores only
 * parcelable wrapper types, while the domain cart and purchase mode are derived from them. Each
 * secondary constructor takes domain values and sets at most one of the cart and the info point
 * cart id.
 */
package com.velvaren.syvazo.common.navigation.args

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.PurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.parcelabledomain.purchase.PCLPurchaseMode
import com.velvaren.syvazo.parcelabledomain.purchase.cart.PCLCart
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartBrowserArgs(val pclCart: PCLCart?, val pclPurchaseMode: PCLPurchaseMode, val infoPointCartId: String?) : Parcelable {
    /**
     * Body properties are not written to the parcel, so this is rebuilt from pclCart on every
     * creation; a null pclCart gives a null cart.
     */
    val cart: Cart? = pclCart?.toCart()
    val purchaseMode: PurchaseMode = pclPurchaseMode.toDomain()

    constructor(purchaseMode: PurchaseMode) : this(
        pclCart = null,
        pclPurchaseMode = PCLPurchaseMode.fromDomain(purchaseMode),
        infoPointCartId = null
    )

    constructor(cart: Cart, purchaseMode: PurchaseMode) : this(
        pclCart = PCLCart(cart),
        pclPurchaseMode = PCLPurchaseMode.fromDomain(purchaseMode),
        infoPointCartId = null
    )

    constructor(purchaseMode: PurchaseMode, infoPointCartId: String) : this(
        pclCart = null,
        pclPurchaseMode = PCLPurchaseMode.fromDomain(purchaseMode),
        infoPointCartId = infoPointCartId
    )

}
