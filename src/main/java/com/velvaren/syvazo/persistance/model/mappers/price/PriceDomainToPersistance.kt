/*
 * Converts the domain price model into its stored protobuf form. toPriceProto builds a PriceProto
 * from the current amount, its price type and an optional retail amount, passing the money values
 * to toMoneyProto and the type to toPriceTypeProto.
 */
package com.velvaren.syvazo.persistance.model.mappers.price

import com.velvaren.syvazo.domain.price.Price
import com.velvaren.syvazo.domain.price.PriceRibbon
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.persistance.model.mappers.money.toMoneyProto
import com.velvaren.syvazo.persistance.price.datastore.proto.PriceProto
import com.velvaren.syvazo.persistance.price.datastore.proto.PriceRibbonProto
import com.velvaren.syvazo.persistance.price.datastore.proto.PriceTypeProto

fun Price.toPriceProto(): PriceProto =
    PriceProto.newBuilder()
        .setCurrent(current.toMoneyProto())
        .setType(currentPriceType.toPriceTypeProto())
        .apply {
            // Protobuf builder setters reject null, so a missing retail price clears the field
            // instead, which leaves hasRetail() false when the price is read back.
            val retailProto = this@toPriceProto.retail?.toMoneyProto()
            if (retailProto != null)
                setRetail(retailProto)
            else
                clearRetail()
        }
        .build()

/**
 * Any PriceType other than these two throws, so saving a price fails rather than storing an
 * unmapped type.
 */
fun PriceType.toPriceTypeProto(): PriceTypeProto = when (this) {
    PriceType.VELVAREN_COM -> PriceTypeProto.PRICE_TYPE_VELVAREN_COM
    PriceType.PREMIUM -> PriceTypeProto.PRICE_TYPE_PREMIUM
    else -> throw IllegalArgumentException("Unknown enum value: $this")
}

fun PriceRibbon.toPriceRibbonProto(): PriceRibbonProto = when (this) {
    PriceRibbon.PREMIUM -> PriceRibbonProto.PRICE_RIBBON_PREMIUM
    else -> throw IllegalArgumentException("Unknown enum value: $this")
}
