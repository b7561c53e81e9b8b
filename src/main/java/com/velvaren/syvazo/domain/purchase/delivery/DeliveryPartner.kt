package com.velvaren.syvazo.domain.purchase.delivery

/** The partners whose pickup points (parcel lockers, post offices, shops) orders can be delivered to. */
enum class DeliveryPartner {
    INPOST,
    POST_OFFICE,
    ORLEN,
    ZABKA,
    ZABKA_BY_DPD_PICKUP,
    DPD_PICKUP,
    ORLEN_PARCEL,
    GLS_PICKUP
}
