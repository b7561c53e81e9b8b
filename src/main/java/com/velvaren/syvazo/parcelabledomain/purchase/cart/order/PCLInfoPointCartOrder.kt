/*
 * Parcelable copy of an info-point cart order holding two item lists, each converted item by item
 * through PCLCartItem.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.InfoPointCartOrder
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item.PCLCartItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLInfoPointCartOrder(
    val pclInfoPointCartItems: List<PCLCartItem>,
    val pclCartItems: List<PCLCartItem>?
) : Parcelable {

    constructor(order: InfoPointCartOrder) : this(
        order.infoPointCartItems.map { PCLCartItem(it) },
        order.otherItems?.map { PCLCartItem(it) },
    )

    /**
     * Items convert through toCartItem, and a null pclCartItems maps back to null otherItems,
     * distinct from an empty list.
     */
    fun toDomain(): InfoPointCartOrder = InfoPointCartOrder(
        infoPointCartItems = pclInfoPointCartItems.map { it.toCartItem() },
        otherItems = pclCartItems?.map { it.toCartItem() },
    )

}
