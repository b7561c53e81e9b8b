package com.velvaren.syvazo.domain.purchase.delivery

/** A typed query for one partner's pickup points. */
data class DeliveryPointAutocompleteParams(
    val partner: DeliveryPartner,
    val query: String,
)
