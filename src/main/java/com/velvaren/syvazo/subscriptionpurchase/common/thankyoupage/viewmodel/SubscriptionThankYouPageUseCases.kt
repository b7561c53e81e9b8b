/*
 * Bundles the loyalty account completeness check into one injectable holder of use cases.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.viewmodel

import com.velvaren.syvazo.subscriptioncommon.usecase.CheckLoyaltyAccountCompleteness
import org.koin.core.annotation.Factory

/**
 * Koin builds a new instance for each injection instead of sharing one.
 */
@Factory
class SubscriptionThankYouPageUseCases(
    val checkCompleteness: CheckLoyaltyAccountCompleteness,
)
