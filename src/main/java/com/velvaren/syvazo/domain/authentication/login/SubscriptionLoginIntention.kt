package com.velvaren.syvazo.domain.authentication.login

/** Log in within a subscription flow of [intentionType]. */
data class SubscriptionLoginIntention(val intentionType: SubscriptionIntentionType) : LoginIntention {

    /** The login source that joins the subscription after login. */
    val loginSource: SubscriptionJoinLoginSource
        get() = SubscriptionJoinLoginSource(intentionType)
}
