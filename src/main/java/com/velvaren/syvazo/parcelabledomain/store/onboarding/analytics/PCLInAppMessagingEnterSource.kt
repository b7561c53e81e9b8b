package com.velvaren.syvazo.parcelabledomain.store.onboarding.analytics

import com.velvaren.syvazo.domain.store.onboarding.analytics.InAppMessagingEnterSource
import kotlinx.parcelize.Parcelize

/**
 * Parcelize restores this same singleton, so equality checks survive process transfer.
 */
@Parcelize
object PCLInAppMessagingEnterSource : PCLStoreModeOnboardingEnterSource() {
    override fun toDomain(): InAppMessagingEnterSource {
        return InAppMessagingEnterSource
    }
}
