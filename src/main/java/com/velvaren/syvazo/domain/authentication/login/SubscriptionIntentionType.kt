package com.velvaren.syvazo.domain.authentication.login

/** Why a subscription flow asks the user to log in: where the flow started and what it leads to. */
enum class SubscriptionIntentionType {
    APP_ONBOARDING,
    WIDGET_PREMIUM,
    PREMIUM_PURCHASE,
    CART_WITH_SUBSCRIPTION,
    VOTING,
    ONBOARDING_HAVE_PREMIUM_FREE,
    ONBOARDING_WANT_PREMIUM_FREE;

    /** The login intention that resumes this subscription flow after login. */
    fun toLoginIntention(): LoginIntention = SubscriptionLoginIntention(this)
}
