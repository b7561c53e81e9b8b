package com.velvaren.syvazo.domain

/** The values of the backend's CardFeaturedType field. */
enum class APICardFeaturedType {
    AVAILABLE_FUNDS,
    PREMIUM_BENEFITS
}
