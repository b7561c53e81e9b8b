package com.velvaren.syvazo.domain.store.onboarding.analytics

import java.io.Serializable

/** Where the store mode onboarding was entered from, for analytics. */
sealed interface StoreModeOnboardingEnterSource : Serializable

/** A bottom sheet. */
object BottomSheetEnterSource : StoreModeOnboardingEnterSource

/** A CMS page. */
object CMSEnterSource : StoreModeOnboardingEnterSource

/** An in-app message. */
object InAppMessagingEnterSource : StoreModeOnboardingEnterSource

/** A push notification. */
object PushEnterSource : StoreModeOnboardingEnterSource

/** An app link. */
object AppLinkEnterSource : StoreModeOnboardingEnterSource

/** The EAN scanner. */
object EanScannerEnterSource : StoreModeOnboardingEnterSource
