package com.velvaren.syvazo.parcelabledomain.store.onboarding.analytics

import com.velvaren.syvazo.domain.store.onboarding.analytics.MyAccountInfoBannerEnterSource
import kotlinx.parcelize.Parcelize

/**
 * No fields to parcel; the type alone identifies the source.
 */
@Parcelize
object PCLMyAccountInfoBannerEnterSource : PCLStoreModeOnboardingEnterSource() {
    override fun toDomain(): MyAccountInfoBannerEnterSource = MyAccountInfoBannerEnterSource
}
