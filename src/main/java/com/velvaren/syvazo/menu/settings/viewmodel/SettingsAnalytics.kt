package com.velvaren.syvazo.menu.settings.viewmodel

import com.velvaren.syvazo.platformanalytics.AccountAnalytics
import com.velvaren.syvazo.platformanalytics.AppAnalytics
import com.velvaren.syvazo.platformanalytics.CCAnalytics
import com.velvaren.syvazo.platformanalytics.GdprAnalytics
import com.velvaren.syvazo.platformanalytics.ProtectionProgramAnalytics
import com.velvaren.syvazo.platformanalytics.StoreAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import org.koin.core.annotation.Factory

@Factory
internal class SettingsAnalytics(
    val appAnalytics: AppAnalytics,
    val account: AccountAnalytics,
    val gdpr: GdprAnalytics,
    val protectionProgram: ProtectionProgramAnalytics,
    val subscription: SubscriptionAnalytics,
    val store: StoreAnalytics,
    val ccAnalytics: CCAnalytics
)
