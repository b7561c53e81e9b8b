/*
 * Bundles the use cases the benefits view model needs into one injectable dependency.
 */
package com.velvaren.syvazo.benefits.viewmodel

import com.velvaren.syvazo.benefits.usecase.LoadSubscriptionPremiumBenefits
import org.koin.core.annotation.Factory

@Factory
class SubscriptionBenefitsUseCases(
  val loadBenefits: LoadSubscriptionPremiumBenefits,
)
