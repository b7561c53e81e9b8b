/*
 * Supplies sample card states to the Compose preview: one with a title and one without. Both share
 * the icon URLs, placeholder texts and border color.
 */
package com.velvaren.syvazo.ui.compose.subscription.cardbenefit.item

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

import kotlin.sequences.Sequence

class CardBenefitPreview : PreviewParameterProvider<CardBenefitUiState> {
    /**
     * LoremIpsum(5) yields one five-word placeholder text, and first() takes it; the subtitle
     * below does the same with fifteen words.
     */
    private val title = Label.from(LoremIpsum(5).values.first())
    private val subtitle = Label.from(LoremIpsum(15).values.first())
    val firstState = CardBenefitUiState(
        ImageUrls(
            ImageUrl("https://media.store.example/mobile/icons/ic_truck_light.png"),
            ImageUrl("https://media.store.example/mobile/cart/ic_truck_dark_mode.png"),
        ),
        MarkupTextUiState(title),
        MarkupTextUiState(subtitle),
        ColorName.BACKGROUND_SECONDARY,
    )
    /**
     * A copy of the first state with no title, so the preview also covers the null-title branch,
     * where only the icon shows in the row.
     */
    val secondState = firstState.copy(title = null)

    /**
     * The preview renders one card for each element of this sequence.
     */
    override val values: Sequence<CardBenefitUiState> = sequenceOf(
        firstState, secondState
    )
}
