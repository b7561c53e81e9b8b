/*
 * Transformer panel content in which image, text and background colour each default to null
 * independently.
 */
package com.velvaren.syvazo.ui.compose.tabsslider.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.color.ColorEntity

@Immutable
data class TabsSliderTransformerUiState(
    val image: TabsSliderTransformerImageUiState? = null,
    val text: String? = null,
    val backgroundColor: ColorEntity? = null
)
