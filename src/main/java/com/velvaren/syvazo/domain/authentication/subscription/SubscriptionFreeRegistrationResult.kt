package com.velvaren.syvazo.domain.authentication.subscription

import com.velvaren.syvazo.domain.error.AppError

/** How a registration for the free loyalty programme ended. */
sealed interface SubscriptionFreeRegistrationResult

/** The user is now a member. */
data object SubscriptionFreeRegistrationSuccess : SubscriptionFreeRegistrationResult

/** The backend refused the registration with [error]. */
data class SubscriptionFreeRegistrationError(val error: AppError) : SubscriptionFreeRegistrationResult
