/*
 * Groups settings items under one header label, kept in list order.
 */
package com.velvaren.syvazo.menu.settings.viewmodel.model

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label

@Immutable
data class SettingsSection(
    val header: Label,
    val items: List<SettingsItem>,
)
