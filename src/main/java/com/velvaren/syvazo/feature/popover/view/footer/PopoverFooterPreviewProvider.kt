/*
 * Supplies three footer configurations for previews: a first step with a counter and the next
 * label, a last step with a previous button and the finish label, and a single-step layout with no
 * counter or previous button. The values are exposed as a sequence over a fixed array.
 */
package com.velvaren.syvazo.feature.popover.view.footer

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class PopoverFooterPreviewProvider : PreviewParameterProvider<FooterParams> {

    private val firstParams = FooterParams(
        shouldShowPrevious = false,
        isLast = false,
        counterText = "1 z 2",
        finishButtonText = "Następny",
    )

    private val secondParams = FooterParams(
        shouldShowPrevious = true,
        isLast = true,
        counterText = "2 z 2",
        finishButtonText = "Zakończ",
    )

    private val thirdParams = FooterParams(
        shouldShowPrevious = false,
        isLast = true,
        counterText = null,
        finishButtonText = "Zakończ",
    )

    private val allParams = arrayOf(firstParams, secondParams, thirdParams).asSequence()

    override val values = allParams
}
