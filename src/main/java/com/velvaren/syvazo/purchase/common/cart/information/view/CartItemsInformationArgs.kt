package com.velvaren.syvazo.purchase.common.cart.information.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemInformation
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item.PCLCartItemInformation
import kotlinx.parcelize.Parcelize

/** The cart lines the cart items information sheet tells of: updated or unavailable ones. */
@Parcelize
class CartItemsInformationArgs(private val pclItems: List<PCLCartItemInformation>) : Parcelable {

    constructor(items: Collection<CartItemInformation>) :
        this(items.map(PCLCartItemInformation::fromCartItemInformation))

    fun cartItems(): List<CartItemInformation> = pclItems.map { it.toCartItemInformation() }
}
