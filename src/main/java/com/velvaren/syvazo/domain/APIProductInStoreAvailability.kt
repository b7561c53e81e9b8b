package com.velvaren.syvazo.domain

/** The values of the backend's ProductInStoreAvailability field. */
enum class APIProductInStoreAvailability {
    AVAILABLE,
    LIMITED_QUANTITY,
    ONLY_IN_STORE,
    UNAVAILABLE
}
