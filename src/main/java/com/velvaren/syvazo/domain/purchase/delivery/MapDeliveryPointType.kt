package com.velvaren.syvazo.domain.purchase.delivery

/** The kind of a delivery point shown on the map. */
enum class MapDeliveryPointType {
    STORE,
    INPOST,
    POST_OFFICE,
    ORLEN,
    ZABKA,
    ZABKA_BY_DPD_PICKUP,
    DPD_PICKUP,
    ORLEN_PARCEL,
    GLS_PICKUP
}
