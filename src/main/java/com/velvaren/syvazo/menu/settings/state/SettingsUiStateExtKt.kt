/*
 * Changes the settings state flow through update. Two helpers rewrite the item with a given id in
 * every section, and the other two copy in a new store row or rating choice. An item is rewritten
 * only if it is a DefaultNavigationItem; other kinds, and ids with no match, stay as they are.
 */
package com.velvaren.syvazo.menu.settings.state

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsItem
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsNavigationTrailing
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal fun MutableStateFlow<SettingsUiState>.updatePushNotifications(isEnabled: Boolean, stateDescription: String) {
    // update may run the lambda again if another writer changed the value first, so the lambda
    // must have no side effects.
    this.update {
        it.replaceItem("push_notifications") {
            it.withPushSwitch(isEnabled, stateDescription)
        }
    }
}

internal fun MutableStateFlow<SettingsUiState>.updateThemeSubtitle(subtitle: Label) {
    this.update { state ->
        state.replaceItem("app_theme") { it.withSubtitle(subtitle) }
    }
}

internal fun MutableStateFlow<SettingsUiState>.updateMyStore(uiState: MyStoreUiState) {
    this.update {
        it.copy(myStore = uiState)
    }
}

internal fun MutableStateFlow<SettingsUiState>.updateAppRateThumbSelection(selection: SettingsAppRateThumbSelection) {
    this.update { it.copy(appReviewSelection = selection) }
}

/**
 * Rebuilds every section, so each item with a matching id is transformed, duplicates included.
 */
private fun SettingsUiState.replaceItem(id: String, transform: (SettingsItem) -> SettingsItem): SettingsUiState =
    copy(sections = sections.map { section ->
        section.copy(items = section.items.map { item ->
            if (item.id == id) transform(item) else item
        })
    })

private fun SettingsItem.withSubtitle(subtitle: Label): SettingsItem =
    (this as? SettingsItem.DefaultNavigationItem)?.copy(subtitle = subtitle) ?: this

/**
 * Any existing trailing is replaced; for example, true gives Switch(SwitchUiState(checked = true),
 * stateDescription).
 */
private fun SettingsItem.withPushSwitch(isChecked: Boolean, stateDescription: String): SettingsItem =
    (this as? SettingsItem.DefaultNavigationItem)?.copy(
        trailing = SettingsNavigationTrailing.Switch(SwitchUiState(checked = isChecked), stateDescription)
    ) ?: this
