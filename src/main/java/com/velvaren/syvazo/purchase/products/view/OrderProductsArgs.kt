package com.velvaren.syvazo.purchase.products.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.domain.purchase.cart.CartId
import kotlinx.parcelize.Parcelize

/**
 * Opens the list of products of one order of the checkout: the cart, the merchant whose order it
 * is, the order's total and its kind.
 */
@Parcelize
data class OrderProductsArgs(
    val cartId: CartId,
    val merchant: Merchant,
    val price: Money,
    val orderType: OrderType,
) : Parcelable
