package com.velvaren.syvazo.domain.authentication.login

import com.velvaren.syvazo.domain.subscription.SubscriptionSource

/** Log in to open the account, opened from [source]. */
data class AccountIntention(val source: SubscriptionSource) : LoginIntention
