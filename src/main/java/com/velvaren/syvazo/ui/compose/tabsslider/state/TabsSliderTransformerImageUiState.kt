/*
 * Image for the transformer panel: its URLs, aspect ratio and an optional content description.
 */
package com.velvaren.syvazo.ui.compose.tabsslider.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.ImageUrls

@Immutable
data class TabsSliderTransformerImageUiState(
    val url: ImageUrls,
    val aspectRatio: Float,
    val contentDescription: String? = null
)
