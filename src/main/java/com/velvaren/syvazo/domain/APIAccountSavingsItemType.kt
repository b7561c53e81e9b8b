package com.velvaren.syvazo.domain

/** The values of the backend's AccountSavingsItemType field. */
enum class APIAccountSavingsItemType {
    APP_SAVINGS,
    LOST_PREMIUM_BENEFITS,
    PREMIUM_SAVINGS
}
