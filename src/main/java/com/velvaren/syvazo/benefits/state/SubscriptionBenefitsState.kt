package com.velvaren.syvazo.benefits.state

/**
 * Loading phase of the subscription benefits screen.
 */
enum class SubscriptionBenefitsState {
    LOADING,
    SUCCESS,
    ERROR,
}
