/*
 * Bundles the arguments that ItemSetting's private Preview passes straight into ItemSetting.
 */
package com.velvaren.syvazo.ui.compose.item.setting

import androidx.compose.runtime.Composable
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState

/**
 * ItemSetting renders buttonFlex only when switchDirection is Leading.
 */
internal data class ItemSettingParams(
    val switchUiState: SwitchUiState,
    val switchDirection: ItemSettingSwitchDirection = ItemSettingSwitchDirection.Trailing,
    val dynamicContent: @Composable () -> Unit,
    val buttonFlex: @Composable () -> Unit,
)
