package com.velvaren.syvazo.domain.authentication.subscription

import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.domain.subscription.SubscriberName

/** What a signed-in user's registration for the free loyalty programme sends. */
data class SubscriptionFreeRegistrationData(
    val name: SubscriberName,
    val phoneNumber: PhoneNumber?,
    val consentConditions: Boolean,
    val consentNewsletter: Boolean,
)
