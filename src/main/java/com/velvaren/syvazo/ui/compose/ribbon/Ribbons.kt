/*
 * Builds fixed ribbon states from a color name and a string resource; each call returns a new
 * instance with uppercase text and no text color.
 */
package com.velvaren.syvazo.ui.compose.ribbon

import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName

/**
 * Predefined ribbon states
 */
internal object Ribbons {
    internal fun previewRibbon() = RibbonUiState(
            backgroundColor = ColorEntity(ColorName.PREVIEW),
            text = Label.fromResource(R.string.ribbon_preview)
    )

    /**
     * Shares the PREVIEW background with previewRibbon and differs only in its text resource.
     */
    internal fun secondPreviewRibbon() = RibbonUiState(
            backgroundColor = ColorEntity(ColorName.PREVIEW),
            text = Label.fromResource(R.string.ribbon_preview_second)
    )

    internal fun onlyInVelvarenRibbon() = RibbonUiState(
            backgroundColor = ColorEntity(ColorName.ONLY_IN_VELVAREN),
            text = Label.fromResource(R.string.ribbon_only_in_velvaren)
    )

    internal fun topRibbon() = RibbonUiState(
            backgroundColor = ColorEntity(ColorName.TOP),
            text = Label.fromResource(R.string.ribbon_top)
    )

    internal fun negativeContentRibbon() = RibbonUiState(
            backgroundColor = ColorEntity(ColorName.CONTENT_NEGATIVE),
            text = Label.fromResource(R.string.ribbon_negative_content)
    )

    /**
     * This is not declaration order: topRibbon comes first and previewRibbon fourth, after
     * secondPreviewRibbon, and callers iterating the list see this sequence.
     */
    internal fun allRibbons() = listOf(
            topRibbon(),
            secondPreviewRibbon(),
            onlyInVelvarenRibbon(),
            previewRibbon(),
            negativeContentRibbon()
    )
}
