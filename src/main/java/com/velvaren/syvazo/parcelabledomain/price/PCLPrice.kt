package com.velvaren.syvazo.parcelabledomain.price

import android.os.Parcelable
import com.velvaren.syvazo.domain.price.Price
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPrice(
    val current: PCLMoney,
    val currentPriceType: PriceType,
    val retail: PCLMoney?
) : Parcelable {

    constructor(price: Price) : this(
        current = PCLMoney(price.current),
        currentPriceType = price.currentPriceType,
        retail = price.retail?.let { PCLMoney(it) }
    )

    fun toDomain() = Price(
        current = current.toMoney(),
        currentPriceType = currentPriceType,
        retail = retail?.toMoney()
    )
}
