package com.velvaren.syvazo.parcelabledomain.store.onboarding.analytics

import com.velvaren.syvazo.domain.store.onboarding.analytics.EanScannerEnterSource
import kotlinx.parcelize.Parcelize

@Parcelize
object PCLEanScannerEnterSource : PCLStoreModeOnboardingEnterSource() {
    /**
     * This is the inverse of the EanScannerEnterSource branch in fromSource.
     */
    override fun toDomain(): EanScannerEnterSource {
        return EanScannerEnterSource
    }
}
