/*
 * Groups the UI state, email and store factories into one injectable value, so a consumer receives
 * all three together.
 */
package com.velvaren.syvazo.menu.settings.viewmodel.factory

import org.koin.core.annotation.Factory

@Factory
internal class SettingsFactories(
    val uiStateFactory: SettingsUiStateFactory,
    val emailParamsFactory: ReportAppErrorEmailParamsFactory,
    val myStoreFactory: SettingsMyStoreUiStateFactory,
)
