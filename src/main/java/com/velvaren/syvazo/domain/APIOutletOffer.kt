package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** An outlet offer of a product: price, status, offer, its label, filter type and delivery details. */
@JsonClass(generateAdapter = true)
data class APIOutletOffer(
    @Json(name = "price") val price: APIProductPrice,
    @Json(name = "status") val status: APIProductStatus,
    @Json(name = "offer") val offer: APIOtherOffer,
    @Json(name = "markupString") val markupString: APIMarkupString,
    @Json(name = "filterType") val filterType: APIOutletFilterType,
    @Json(name = "deliveryDetails") val deliveryDetails: APIOutletOfferDeliveryDetails? = null
)
