package com.velvaren.syvazo.domain

/** The values of the backend's CartSubscriptionOfferState field. */
enum class APICartSubscriptionOfferState {
    EARLY_RENEWAL_SUBSCRIPTION,
    LATE_RENEWAL_SUBSCRIPTION,
    PURCHASE_SUBSCRIPTION
}
