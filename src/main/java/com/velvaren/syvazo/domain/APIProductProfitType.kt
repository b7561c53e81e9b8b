package com.velvaren.syvazo.domain

/** The kinds of profit that the backend sends for a product. */
enum class APIProductProfitType {
    PREMIUM_PROFIT,
    GENERIC_PROFIT,
    MIN_DELIVERY_COST
}
