package com.velvaren.syvazo.feature.account.compose.toolbar

import androidx.compose.ui.unit.dp

/**
 * toolbarHeight is both the row height and each end icon's square box side.
 */
object AccountToolbarDefaults {
    val toolbarHeight = 56.dp
    val startIconSize = 24.dp
    val endIconSize = 24.dp
}
