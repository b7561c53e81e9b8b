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

    /**
     * A point method other than the store itself may show the encouragement to pick the order up
     * in a store instead (our reading).
     */
    val allowsEncouragement: Boolean get() = isPointDelivery && this != POINT_STORE

    /** Bought online and picked up in one of the shop's stores. */
    fun isBopis(): Boolean = this == POINT_STORE

    /** The kind of point shown on the map for this method (the backend names them alike). */
    val mapPointType: MapDeliveryPointType
        get() = when (this) {
            POINT_PACKSTATION -> MapDeliveryPointType.INPOST
            POINT_ORLEN_STATION -> MapDeliveryPointType.ORLEN
            POINT_POST_OFFICE -> MapDeliveryPointType.POST_OFFICE
            POINT_ZABKA_STORE -> MapDeliveryPointType.ZABKA
            POINT_DPD_PICKUP -> MapDeliveryPointType.DPD_PICKUP
            POINT_ZABKA_BY_DPD_PICKUP -> MapDeliveryPointType.ZABKA_BY_DPD_PICKUP
            POINT_ORLEN_PARCEL -> MapDeliveryPointType.ORLEN_PARCEL
            POINT_GLS_PICKUP -> MapDeliveryPointType.GLS_PICKUP
            else -> MapDeliveryPointType.STORE
        }
}
