package com.velvaren.syvazo.network.model

import com.velvaren.syvazo.domain.APIMoney
import com.velvaren.syvazo.domain.APIPriceType
import com.velvaren.syvazo.domain.APIProductPrice
import com.velvaren.syvazo.domain.APIProductReservation
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.product.reservation.ProductReservationParams

/**
 * The reservation form as the click-and-collect endpoint takes it (the product goes in the path;
 * the held `DomainToAPI.kt` maps another version's reservation).
 */
fun ProductReservationParams.toApiProductReservation() =
    APIProductReservation(
        name = name,
        phone = phone,
        storeId = storeId.value,
        reservedPrice = APIProductPrice(
            money = APIMoney(currencyCode = price.money.currencyCode, amount = price.money.amount),
            type = if (price.priceType == PriceType.PREMIUM) APIPriceType.PREMIUM else APIPriceType.VELVAREN_COM,
        ),
        ignoreDuplicateReservation = ignoreDuplicateReservation,
    )
