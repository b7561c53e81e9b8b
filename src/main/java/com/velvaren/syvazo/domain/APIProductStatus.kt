package com.velvaren.syvazo.domain

/** The values of the backend's ProductStatus field. */
enum class APIProductStatus {
    AVAILABLE,
    SOLD_OUT,
    UNAVAILABLE,
    UPCOMING
}
