package com.velvaren.syvazo.domain.purchase.delivery

/** The address of a delivery point. */
data class PointAddress(
    val street: String,
    val city: String,
    val postalCode: String,
)
