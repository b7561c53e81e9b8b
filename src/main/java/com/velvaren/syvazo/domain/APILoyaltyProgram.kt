package com.velvaren.syvazo.domain

/** The values of the backend's LoyaltyProgram field. */
enum class APILoyaltyProgram {
    PREMIUM
}
