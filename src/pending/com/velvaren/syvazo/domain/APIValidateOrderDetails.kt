package com.velvaren.syvazo.domain

import syvazo.a77
import syvazo.h77

/**
 * merchant and deliveryCost have no default and must always be given; the other two default to
 * null.
 */
@h77(generateAdapter = true)
data class APIValidateOrderDetails(
    @a77(name = "merchant")
    val merchant: APIMerchant,
    @a77(name = "deliveryCost")
    val deliveryCost: APIMoney,
    @a77(name = "deliveryMethodEncouragement")
    val deliveryMethodEncouragement: APIDeliveryMethodEncouragement? = null,
    @a77(name = "favouriteDeliveryPoints")
    val favouriteDeliveryPoints: APIFavouriteDeliveryPoints? = null,
)
