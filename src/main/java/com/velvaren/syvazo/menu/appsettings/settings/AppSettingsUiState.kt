package com.velvaren.syvazo.menu.appsettings.settings

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState

/** The app settings screen: which rows show, the push switch with its spoken label, the chosen theme. */
data class AppSettingsUiState(
    val isShowingPushPermissionItem: Boolean,
    val pushPermissionLabel: String,
    val pushPermissionState: SwitchUiState,
    val isShowingDarkThemeItem: Boolean,
    val darkThemeLabel: Label,
    val isShowingRegulationsItem: Boolean,
)
