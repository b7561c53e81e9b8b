/*
 * Supplies Compose preview parameter sets for the popover tooltip. Each set wraps a PopoverUiState
 * placed BELOW. One builder varies the footer and progress on a single step. The other builds
 * PREVIEW_COUNT identical steps with a multi-step footer and sets the current index. Every step
 * targets Rect.Zero and shows the same offer text, so the footer, progress and index are the only
 * things that differ between previews.
 */
package com.velvaren.syvazo.feature.popover.view.preview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.feature.popover.model.PopoverContentStep
import com.velvaren.syvazo.feature.popover.model.PopoverPlacement
import com.velvaren.syvazo.feature.popover.view.PopoverUiState
import com.velvaren.syvazo.feature.popover.view.footer.PopoverFooterUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

internal class PopoverTooltipPreviewProvider : PreviewParameterProvider<PopoverTooltipPreviewParams> {

    /**
     * Keeps progress at 0.3f, so the missing footer is the only difference from progressPreview.
     */
    private val noFooterPreview = createParamsWithFooter(footer = null, progress = 0.3f)
    private val progressPreview = createParamsWithFooter(
        footer = PopoverFooterUiState.SingleStep(nextButtonText = "Następny"),
        progress = 0.3f,
    )
    /**
     * Matches progressPreview except that progress is null, covering the case with no progress
     * value.
     */
    private val noProgressPreview = createParamsWithFooter(
        footer = PopoverFooterUiState.SingleStep(nextButtonText = "Następny"),
        progress = null,
    )
    private val firstStepPreview = createParamsAtStep(index = 0)
    private val secondStepPreview = createParamsAtStep(index = 1)
    /**
     * Index 4 is the last valid index of the PREVIEW_COUNT (5) steps; it must change if
     * PREVIEW_COUNT does.
     */
    private val lastStepPreview = createParamsAtStep(index = 4)

    override val values = sequenceOf(
        noFooterPreview,
        progressPreview,
        firstStepPreview,
        secondStepPreview,
        lastStepPreview,
        noProgressPreview,
    )

    private fun createParamsWithFooter(footer: PopoverFooterUiState?, progress: Float?) =
        PopoverTooltipPreviewParams(
            state = PopoverUiState(
                placement = PopoverPlacement.BELOW,
                steps = listOf(step()),
                footer = footer,
            ),
            currentStepIndex = 0,
            progress = progress,
        )

    /**
     * The index is not checked against the step list, so callers must keep it within 0 until
     * PREVIEW_COUNT.
     */
    private fun createParamsAtStep(index: Int) = PopoverTooltipPreviewParams(
        state = PopoverUiState(
            placement = PopoverPlacement.BELOW,
            steps = List(PREVIEW_COUNT) { step() },
            footer = PopoverFooterUiState.MultiStep(nextButtonText = "Następny"),
        ),
        currentStepIndex = index,
        progress = 0.3f,
    )

    private fun step() = PopoverContentStep(
        targetRect = Rect.Zero,
        content = { OfferText() },
    )

    @Composable
    private fun OfferText() {
        Text(
            text = "Zyskaj 20% zniżki na dodatkowe zakupy. Zmień na odbiór w salonie nawet 200m od Przykładowa 12.",
            color = VelvarenTheme.colors.text,
            style = VelvarenTheme.typography.bodyMedium,
        )
    }

    private companion object {
        const val PREVIEW_COUNT = 5
    }
}
