package com.velvaren.syvazo.domain

/** The values of the backend's 2StaticRegulationType field. */
enum class API2StaticRegulationType {
    DEFAULT_SIGN_UP,
    SIGN_UP_WITH_PREMIUM
}
