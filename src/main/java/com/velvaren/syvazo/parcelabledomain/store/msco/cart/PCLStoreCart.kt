package com.velvaren.syvazo.parcelabledomain.store.msco.cart

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.store.msco.PCLSessionId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLStoreCart(
    val pclTotalCost: PCLMoney,
    val pclItems: List<PCLStoreCartItem>,
    val pclSessionId: PCLSessionId
): Parcelable {

    /**
     * Wraps each domain field in its parcelable counterpart. Items are converted one by one, so an
     * empty cart gives an empty list.
     */
    constructor(localStoreCart: StoreCart): this(
        pclTotalCost = PCLMoney(localStoreCart.totalPrice),
        pclItems = localStoreCart.items.map(::PCLStoreCartItem),
        pclSessionId = PCLSessionId(localStoreCart.sessionId)
    )

    /**
     * Reverse of the secondary constructor. It rebuilds the domain cart, item by item.
     */
    fun toDomain(): StoreCart = StoreCart(
        totalPrice = pclTotalCost.toMoney(),
        items = pclItems.map { pclItem -> pclItem.toDomain() },
        sessionId = pclSessionId.toSessionId()
    )
}
