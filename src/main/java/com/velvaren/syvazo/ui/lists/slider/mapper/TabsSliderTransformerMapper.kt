/*
 * Derives the optional visual-style transformer for a tabs slider box. There is none unless the
 * box has a visual style; otherwise it carries the background colour, the text and an image with
 * its aspect ratio.
 */
package com.velvaren.syvazo.ui.lists.slider.mapper

import com.velvaren.syvazo.domain.box.TabsSliderBox
import com.velvaren.syvazo.domain.box.TabsSliderBoxImage
import com.velvaren.syvazo.ui.compose.tabsslider.state.TabsSliderTransformerImageUiState
import com.velvaren.syvazo.ui.compose.tabsslider.state.TabsSliderTransformerUiState

fun TabsSliderBox.toTransformerUiState() = when (hasVisualStyle) {
    false -> null
    // The image stays null when the box has none, even when a visual style is set.
    true -> TabsSliderTransformerUiState(
        image = image?.toTransformerImageUiState(),
        backgroundColor = backgroundColor,
        text = text,
    )
}

fun TabsSliderBoxImage.toTransformerImageUiState() =
    TabsSliderTransformerImageUiState(
        url = url,
        aspectRatio = size.aspectRatio,
    )
