/*
 * Wraps an OrderLimit's count and message so the limit can travel in a Parcel. The secondary
 * constructor copies a domain value in, and toOrderLimit builds a new one back from the same two
 * values.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.OrderLimit
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLOrderLimit(
    val limitCount: Int,
    val messageLimit: String
): Parcelable {

    constructor(orderLimit: OrderLimit) : this(
        limitCount = orderLimit.limitCount,
        messageLimit = orderLimit.messageLimit
    )

    fun toOrderLimit() : OrderLimit {
        return OrderLimit(
            limitCount = this.limitCount,
            messageLimit = this.messageLimit
        )
    }
}
