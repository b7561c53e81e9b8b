package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The store-mode cart kept on the device, sent to the backend as its items. */
data class APIMSCOLocalCart(
    @Json(name = "items") val items: Array<APIMSCOLocalCartItem>,
)
