package com.velvaren.syvazo.menu.appsettings.settings

import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.menu.ModuleNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app settings screen. Push notifications are switched in the system's settings, so the state
 * is built again when the screen comes back ([refresh]).
 */
class AppSettingsViewModel(
    private val factory: AppSettingsUiFactory,
    private val moduleNavigator: ModuleNavigator,
) : BaseViewModel() {

    private val mutableUiState = MutableStateFlow(factory.create())
    val uiState: StateFlow<AppSettingsUiState> = mutableUiState.asStateFlow()

    fun refresh() {
        mutableUiState.value = factory.create()
    }

    fun onPushToggle() = moduleNavigator.openSystemSettings()

    fun onRegulationsClick() = moduleNavigator.openRegulations()
}
