package com.velvaren.syvazo.domain.featured

/** The kinds of featured card on the loyalty card screen. */
enum class FeaturedCardType {
    AVAILABLE_FUNDS,
    PAY_AND_GO,
    PREMIUM_BENEFITS,
}
