/*
 * Maps a view entity to ribbon state with the same three fields fromViewEntity copies.
 */
package com.velvaren.syvazo.ui.compose.ribbon

import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity

internal fun RibbonViewEntity.toRibbonUiState() = RibbonUiState(
        backgroundColor,
        text,
        textColor
)
