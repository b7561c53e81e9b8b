package com.velvaren.syvazo.domain.authentication.login

/** Log in within a subscription flow of [subscriptionIntentionType]. */
data class SubscriptionLoginIntention(val subscriptionIntentionType: SubscriptionIntentionType) : LoginIntention {

    /** The login source that joins the subscription after login. */
    val loginSource: SubscriptionJoinLoginSource
        get() = SubscriptionJoinLoginSource(subscriptionIntentionType)
}
