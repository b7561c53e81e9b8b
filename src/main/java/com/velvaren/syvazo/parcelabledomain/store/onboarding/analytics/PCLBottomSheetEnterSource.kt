package com.velvaren.syvazo.parcelabledomain.store.onboarding.analytics

import com.velvaren.syvazo.domain.store.onboarding.analytics.BottomSheetEnterSource
import kotlinx.parcelize.Parcelize

@Parcelize
object PCLBottomSheetEnterSource : PCLStoreModeOnboardingEnterSource() {
    /**
     * The narrowed return type lets callers keep BottomSheetEnterSource without casting.
     */
    override fun toDomain(): BottomSheetEnterSource {
        return BottomSheetEnterSource
    }
}
