/*
 * Supplies two tooltip states to Compose previews, each rendered as its own preview. Both share a
 * 40-word placeholder subtitle and the same primary button, and they differ in title and tertiary
 * button text.
 */
package com.velvaren.syvazo.ui.compose.tooltip.actiondetails

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.velvaren.syvazo.common.model.Label

private class TooltipActionDetailsPreview : PreviewParameterProvider<TooltipActionDetailsUiState> {

    /**
     * A getter, so a new sequence over the same two states is built on each read.
     */
    override val values
        get() = sequenceOf(
            savingsState,
            dismissibleState,
        )

    /**
     * A null tertiary button text gives the variant without a dismiss action.
     */
    private val savingsState = TooltipActionDetailsUiState(
        title = Label.of(text = "Twoje oszczędności Premium"),
        subtitle = label,
        primaryButtonText = Label.of(text = "Kup Premium"),
        tertiaryButtonText = null,
    )

    /**
     * A non-null tertiary button text gives the variant with a dismiss action.
     */
    private val dismissibleState = TooltipActionDetailsUiState(
        title = Label.of(text = "Dla Ciebie"),
        subtitle = label,
        primaryButtonText = Label.of(text = "Kup Premium"),
        tertiaryButtonText = Label.of(text = "Zamknij"),
    )

    private companion object {

        // The companion is set up before any instance, so both states can read this shared
        // subtitle during construction.
        val label = Label.of(
            text = LoremIpsum(words = 40).values.first(),
        )
    }
}
