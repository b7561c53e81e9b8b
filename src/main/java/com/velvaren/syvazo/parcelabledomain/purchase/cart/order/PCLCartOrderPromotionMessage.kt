/*
 * Parcelable form of a promotion message: a plain name plus an optional markup description,
 * converted to and from the domain type.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderPromotionMessage
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCartOrderPromotionMessage(
    val name: String,
    val pclDescription: PCLMarkupString?,
) : Parcelable {

    constructor(promotion: CartOrderPromotionMessage) : this(
        name = promotion.name,
        pclDescription = promotion.description?.let { PCLMarkupString(it) },
    )

    fun toDomain(): CartOrderPromotionMessage {
        return CartOrderPromotionMessage(
            name = this.name,
            description = this.pclDescription?.toMarkupString(),
        )
    }
}
