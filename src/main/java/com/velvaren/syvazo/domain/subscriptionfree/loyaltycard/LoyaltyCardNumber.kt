package com.velvaren.syvazo.domain.subscriptionfree.loyaltycard

import java.io.Serializable

/** A loyalty card's number. */
data class LoyaltyCardNumber(val value: String) : Serializable
