package com.velvaren.syvazo.parcelabledomain.store.onboarding.analytics

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.onboarding.analytics.AppLinkEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.BottomSheetEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.CMSEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.EanScannerEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.InAppMessagingEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.PushEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingEnterSource

sealed class PCLStoreModeOnboardingEnterSource : Parcelable {

    abstract fun toDomain(): StoreModeOnboardingEnterSource

    companion object {
        fun fromSource(source: StoreModeOnboardingEnterSource): PCLStoreModeOnboardingEnterSource {
            // Used as an expression with no else branch, this when compiles only while the six
            // branches cover every StoreModeOnboardingEnterSource subtype, so adding one forces a
            // new mapping.
            return when (source) {
                BottomSheetEnterSource -> PCLBottomSheetEnterSource
                CMSEnterSource -> PCLCMSEnterSource
                InAppMessagingEnterSource -> PCLInAppMessagingEnterSource
                PushEnterSource -> PCLPushEnterSource
                AppLinkEnterSource -> PCLAppLinkEnterSource
                EanScannerEnterSource -> PCLEanScannerEnterSource
            }
        }
    }
}
