package com.velvaren.syvazo.domain.authentication.subscription

import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.domain.subscription.SubscriberName

/** What a registration for the loyalty programme together with the shop account sends. */
data class SubscriptionRegistrationData(
    val name: SubscriberName,
    val phoneNumber: PhoneNumber?,
    val acceptedRegulations: Boolean,
    val consentNewsletter: Boolean,
)
