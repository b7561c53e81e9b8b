package com.velvaren.syvazo.domain.product

/** What the buy box knows besides its items: the store pickup, when offered. */
data class BuyBoxWinnerDetails(
    val storePickup: BuyBoxWinnerStorePickup?,
)
