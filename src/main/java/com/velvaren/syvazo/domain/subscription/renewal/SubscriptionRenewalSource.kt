package com.velvaren.syvazo.domain.subscription.renewal

/** Where the subscription renewal was opened from. */
enum class SubscriptionRenewalSource {
    HOME,
    PRODUCT_DETAILS,
    USER_ACCOUNT,
    USER_ACCOUNT_MY_SUBSCRIPTION,
    APP_LINK,
    CMS,
    IN_APP_MESSAGING,
    PUSH
}
