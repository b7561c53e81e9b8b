package com.velvaren.syvazo.storeonboardingcommon.step.model

/**
 * The steps a user goes through before shopping in store mode.
 */
enum class SummaryStep {
    VERIFY_PHONE_NUMBER,
    ALLOW_LOCATION_PERMISSION,
    JOIN_SUBSCRIPTION_FREE,
}
