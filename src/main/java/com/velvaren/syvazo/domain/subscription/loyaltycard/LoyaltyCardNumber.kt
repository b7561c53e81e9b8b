package com.velvaren.syvazo.domain.subscription.loyaltycard

import java.io.Serializable

/** A loyalty card's number. */
@JvmInline
value class LoyaltyCardNumber(val value: String) : Serializable
