package com.velvaren.syvazo.androidplatformanalytics.internal.extension

import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.onboarding.analytics.AppLinkEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.BottomSheetEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.CMSEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.EanScannerEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.InAppMessagingEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.PushEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingEnterSource
import com.velvaren.syvazo.event.AEMSCOEntrySource

/** The entry point of the store mode as the store-mode events log it under "source". */
internal fun StoreModeOnboardingEnterSource.toAnalyticsSource() = AEMSCOEntrySource(
    when (this) {
        BottomSheetEnterSource -> "bottom_sheet"
        CMSEnterSource -> "cms"
        InAppMessagingEnterSource -> "in_app_message"
        PushEnterSource -> "push"
        AppLinkEnterSource -> "app_link"
        EanScannerEnterSource -> "ean_scanner"
    }
)

/** [toAnalyticsSource] of a source that may be missing; an empty source when it is. */
internal fun StoreModeOnboardingEnterSource?.toAnalyticsEntrySource() = this?.toAnalyticsSource() ?: AEMSCOEntrySource("")

/** The store's id as the store-mode events log it; empty while no store is chosen. */
internal fun StoreGold5Id?.toStoreIdString(): String = this?.value.orEmpty()
