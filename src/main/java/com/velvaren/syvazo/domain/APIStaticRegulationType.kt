package com.velvaren.syvazo.domain

/** The regulation's kind as the older field names it (the same values as [API2StaticRegulationType]). */
enum class APIStaticRegulationType {
    DEFAULT_SIGN_UP,
    SIGN_UP_WITH_PREMIUM
}
