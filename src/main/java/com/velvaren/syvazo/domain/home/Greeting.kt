package com.velvaren.syvazo.domain.home

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.user.SubscriptionType

/** The greeting at the top of the home screen: its title, subtitle and the user's subscription. */
data class Greeting(
    val title: String,
    val subtitle: MarkupString?,
    val subscriptionType: SubscriptionType,
)
