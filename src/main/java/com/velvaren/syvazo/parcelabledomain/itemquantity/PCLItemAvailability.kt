/*
 * Wraps an ItemAvailability in a Parcelable form so it can be written to a Parcel, converting each
 * id to its PCL wrapper on the way in and back on the way out.
 */
package com.velvaren.syvazo.parcelabledomain.itemquantity

import com.velvaren.syvazo.domain.itemquantity.ItemAvailability
import com.velvaren.syvazo.parcelabledomain.purchase.cart.PCLCartId
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item.PCLCartItemId
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLItemAvailability(
    val pclCartItemId: PCLCartItemId,
    val pclCartId: PCLCartId?
) : Parcelable {

    /**
     * A null cartId stays null rather than being wrapped, so the absence survives the round trip.
     */
    constructor(availability: ItemAvailability): this(
        PCLCartItemId(availability.cartItemId),
        availability.cartId?.let { PCLCartId(it) }
    )

    /**
     * Inverse of the secondary constructor: unwraps both ids, passing null through when no cart id
     * was set.
     */
    fun toItemAvailability() = ItemAvailability(
        pclCartItemId.toCartItemId(),
        pclCartId?.toCartId()
    )

}
