package com.velvaren.syvazo.parcelabledomain.store.onboarding.analytics

import com.velvaren.syvazo.domain.store.onboarding.analytics.MyAccountEnterSource
import kotlinx.parcelize.Parcelize

/**
 * Stateless object, so parceling keeps no data beyond which source this is.
 */
@Parcelize
object PCLMyAccountEnterSource : PCLStoreModeOnboardingEnterSource() {
    /**
     * Maps to the matching domain object for analytics.
     */
    override fun toDomain(): MyAccountEnterSource = MyAccountEnterSource
}
