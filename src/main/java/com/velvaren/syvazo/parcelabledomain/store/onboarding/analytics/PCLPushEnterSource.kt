package com.velvaren.syvazo.parcelabledomain.store.onboarding.analytics

import com.velvaren.syvazo.domain.store.onboarding.analytics.PushEnterSource
import kotlinx.parcelize.Parcelize

@Parcelize
object PCLPushEnterSource : PCLStoreModeOnboardingEnterSource() {
    /**
     * The narrowed return type lets callers keep PushEnterSource without casting.
     */
    override fun toDomain(): PushEnterSource {
        return PushEnterSource
    }
}
