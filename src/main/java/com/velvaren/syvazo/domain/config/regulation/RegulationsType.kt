package com.velvaren.syvazo.domain.config.regulation

/** Which regulations a text is: those of signing up, with or without premium, or of a premium registration. */
enum class RegulationsType {
    SIGN_UP,
    SIGN_UP_WITH_PREMIUM,
    PREMIUM_REGISTRATION,
    PREMIUM_FREE_REGISTRATION
}
