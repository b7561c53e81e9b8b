/*
 * Snapshot that the settings screen renders, with account details, item sections and the my-store
 * row. It is changed by copying, and the rating choice starts as NONE.
 */
package com.velvaren.syvazo.menu.settings.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsSection

@Immutable
data class SettingsUiState(
    val isSignedIn: Boolean,
    val sections: List<SettingsSection>,
    val appVersion: Label,
    val email: String?,
    val myStore: MyStoreUiState,
    val appReviewSelection: SettingsAppRateThumbSelection = SettingsAppRateThumbSelection.NONE
)
