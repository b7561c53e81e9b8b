package com.velvaren.syvazo.parcelabledomain.store.onboarding.analytics

import com.velvaren.syvazo.domain.store.onboarding.analytics.SubscriptionDashboardEnterSource
import kotlinx.parcelize.Parcelize

/**
 * Stateless object, so the parceled form carries only which source this is.
 */
@Parcelize
object PCLSubscriptionDashboardEnterSource : PCLStoreModeOnboardingEnterSource() {
    override fun toDomain(): SubscriptionDashboardEnterSource = SubscriptionDashboardEnterSource
}
