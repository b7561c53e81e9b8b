package com.velvaren.syvazo.domain.product

/** Which buy box item tells about picking the product up in a store, and where it stands. */
data class BuyBoxWinnerStorePickup(
    val identifier: String,
    val sortOrder: Int,
)
