package com.velvaren.syvazo.domain.authentication.login

import com.velvaren.syvazo.domain.subscription.SubscriptionSource

/** Log in to see the subscription benefits, opened from [source]. */
data class SubscriptionBenefitsIntention(val source: SubscriptionSource) : LoginIntention
