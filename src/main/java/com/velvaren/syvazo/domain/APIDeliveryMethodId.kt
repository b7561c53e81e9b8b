/*
 * Lists the delivery method ids as named constants; under Moshi's default enum mapping each name
 * must match the backend's JSON string exactly, so renaming one breaks decoding.
 */
package com.velvaren.syvazo.domain

/** The values of the backend's DeliveryMethodId field. */
enum class APIDeliveryMethodId {
    COURIER,
    COURIER_HOME_DELIVERY,
    COURIER_PALLET_DELIVERY,
    COURIER_WITH_INSTALLATION,
    DIGITAL,
    FOREIGN,
    POINT_DPD_PICKUP,
    POINT_GLS_PICKUP,
    POINT_ORLEN_PARCEL,
    POINT_ORLEN_STATION,
    POINT_PACKSTATION,
    POINT_POST_OFFICE,
    POINT_STORE,
    POINT_ZABKA_BY_DPD_PICKUP,
    POINT_ZABKA_STORE,
    POST
}
