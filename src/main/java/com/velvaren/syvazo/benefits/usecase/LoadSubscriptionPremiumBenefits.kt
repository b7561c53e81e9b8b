/*
 * Fetches the subscription premium benefits by delegating to the repository, as a use case that
 * Koin creates fresh for each injection.
 */
package com.velvaren.syvazo.benefits.usecase

import com.velvaren.syvazo.benefits.model.SubscriptionBenefitsRepository
import com.velvaren.syvazo.domain.subscription.benefit.SubscriptionPremiumBenefits
import io.reactivex.Single
import org.koin.core.annotation.Factory

@Factory
class LoadSubscriptionPremiumBenefits(private val repository: SubscriptionBenefitsRepository) {

    fun load(): Single<SubscriptionPremiumBenefits> = repository
        .fetchBenefits()
}
