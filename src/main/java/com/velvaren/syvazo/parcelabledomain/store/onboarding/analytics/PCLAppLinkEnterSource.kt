package com.velvaren.syvazo.parcelabledomain.store.onboarding.analytics

import com.velvaren.syvazo.domain.store.onboarding.analytics.AppLinkEnterSource
import kotlinx.parcelize.Parcelize

/**
 * Parcelize restores this same singleton, so identity checks still hold after unparcelling.
 */
@Parcelize
object PCLAppLinkEnterSource : PCLStoreModeOnboardingEnterSource() {
    override fun toDomain(): AppLinkEnterSource {
        return AppLinkEnterSource
    }
}
