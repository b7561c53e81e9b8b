package com.velvaren.syvazo.domain.purchase.delivery

/** The delivery methods the backend offers. */
enum class DeliveryMethodId {
    COURIER,
    COURIER_HOME_DELIVERY,
    COURIER_WITH_INSTALLATION,
    COURIER_PALLET_DELIVERY,
    POST,
    FOREIGN,
    DIGITAL,
    POINT_STORE,
    POINT_PACKSTATION,
    POINT_ORLEN_STATION,
    POINT_POST_OFFICE,
    POINT_ZABKA_STORE,
    POINT_DPD_PICKUP,
    POINT_ZABKA_BY_DPD_PICKUP,
    POINT_ORLEN_PARCEL,
    POINT_GLS_PICKUP;

    /** Delivered to a point (store, parcel locker, post office...) that the user picks. */
    val isPointDelivery: Boolean get() = name.startsWith("POINT_")

    /** Delivered to an address: by courier, by post or abroad. */
    val isAddressDelivery: Boolean get() = name.startsWith("COURIER") || this == POST || this == FOREIGN

    /** Needs no place at all (digital goods). */
    val isWithoutDeliveryPlace: Boolean get() = this == DIGITAL
}
