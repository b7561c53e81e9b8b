/*
 * Rebuilds domain prices from stored PriceProto messages, reversing the domain-to-proto mappers:
 * money values go through toMoney, and enum values map one to one, with unlisted values rejected.
 */
package com.velvaren.syvazo.persistance.model.mappers.price

import com.velvaren.syvazo.domain.price.Price
import com.velvaren.syvazo.domain.price.PriceRibbon
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.persistance.model.mappers.money.toMoney
import com.velvaren.syvazo.persistance.price.datastore.proto.PriceProto
import com.velvaren.syvazo.persistance.price.datastore.proto.PriceRibbonProto
import com.velvaren.syvazo.persistance.price.datastore.proto.PriceTypeProto

fun PriceProto.toPrice(): Price =
    Price(
        current = current.toMoney(),
        currentPriceType = type.toPriceType(),
        retail = if (hasRetail()) retail.toMoney() else null
    )

/**
 * Any value outside the listed constants throws IllegalArgumentException, which aborts toPrice for
 * the whole message.
 */
fun PriceTypeProto.toPriceType(): PriceType = when (this) {
    PriceTypeProto.PRICE_TYPE_VELVAREN_COM -> PriceType.VELVAREN_COM
    PriceTypeProto.PRICE_TYPE_PREMIUM -> PriceType.PREMIUM
    else -> throw IllegalArgumentException("Unknown PriceType: $this")
}

fun PriceRibbonProto.toPriceRibbon(): PriceRibbon = when (this) {
    PriceRibbonProto.PRICE_RIBBON_PREMIUM -> PriceRibbon.PREMIUM
    else -> throw IllegalArgumentException("Unknown PriceRibbon: $this")
}
