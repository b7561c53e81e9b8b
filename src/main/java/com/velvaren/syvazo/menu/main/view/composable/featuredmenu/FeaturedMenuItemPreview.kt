/*
 * Supplies Compose previews with three featured-item states built from one base: the plain one
 * without button text or badge, one with a one-word button label, and one badged with 24.
 */
package com.velvaren.syvazo.menu.main.view.composable.featuredmenu

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.velvaren.syvazo.common.model.Label

class FeaturedMenuItemPreview : PreviewParameterProvider<FeaturedMenuItemUiState> {
    val defaultState = FeaturedMenuItemUiState(
        title = Label.of(LoremIpsum(5).values.first()),
        subtitle = Label.of(LoremIpsum(5).values.first()),
        actionButtonText = null,
        badge = null,
    )
    val labeledState = defaultState.copy(
        actionButtonText = Label.of(LoremIpsum(1).values.first()),
    )
    val badgedState = defaultState.copy(
        badge = "24",
    )
    /**
     * Each variant is a copy of the base, so only the added field differs between previews.
     */
    val states = sequenceOf(
        defaultState,
        labeledState,
        badgedState,
    )

    override val values: Sequence<FeaturedMenuItemUiState>
        get() = states
}
