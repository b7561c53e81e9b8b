package com.velvaren.syvazo.parcelabledomain.store.onboarding.analytics

import com.velvaren.syvazo.domain.store.onboarding.analytics.CMSEnterSource
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes no fields for an object; unparcelling yields this instance.
 */
@Parcelize
object PCLCMSEnterSource : PCLStoreModeOnboardingEnterSource() {
    override fun toDomain(): CMSEnterSource {
        return CMSEnterSource
    }
}
