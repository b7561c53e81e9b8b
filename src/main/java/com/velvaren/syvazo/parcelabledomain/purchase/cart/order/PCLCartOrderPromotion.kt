package com.velvaren.syvazo.parcelabledomain.purchase.cart.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderPromotion
import com.velvaren.syvazo.parcelabledomain.color.PCLColorEntity
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item.PCLCartItemId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCartOrderPromotion(
    val pclMessages: List<PCLCartOrderPromotionMessage>,
    val pclColor: PCLColorEntity,
    val pclCartItemIdsCovered: List<PCLCartItemId>,
) : Parcelable {

    constructor(promotion: CartOrderPromotion) : this(
        pclMessages = promotion.messages.map { PCLCartOrderPromotionMessage(it) },
        pclColor = PCLColorEntity(promotion.color),
        pclCartItemIdsCovered = promotion.cartItemIdsCovered.map { PCLCartItemId(it) },
    )

    /**
     * Both lists are mapped element by element, so the order and length of messages and covered
     * ids carry over unchanged, and an empty list comes back as an empty list.
     */
    fun toDomain(): CartOrderPromotion {
        return CartOrderPromotion(
            messages = pclMessages.map { it.toDomain() },
            color = pclColor.toColorEntity(),
            cartItemIdsCovered = pclCartItemIdsCovered.map { it.toCartItemId() },
        )
    }
}
