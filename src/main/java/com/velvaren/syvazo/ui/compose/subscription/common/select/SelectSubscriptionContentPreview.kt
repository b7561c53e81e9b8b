/*
 * Supplies two preview states for SelectSubscriptionContent, in order: a full state with ribbon
 * and description, and a copy of it without the description. The texts are LoremIpsum filler, with
 * the five-word title reused as the description.
 */
package com.velvaren.syvazo.ui.compose.subscription.common.select

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class SelectSubscriptionContentPreview : PreviewParameterProvider<SelectSubscriptionContentUiState> {

    /**
     * LoremIpsum(n).values yields a single string of n words, so first() gives a five-word title
     * here and a one-word name on the next line.
     */
    private val title = Label.from(LoremIpsum(5).values.first())
    private val name = Label.from(LoremIpsum(1).values.first())

    /**
     * The ribbon label is wrapped in bracketed CONTENT_PREMIUM tags, so the preview shows markup
     * handling on a premium background.
     */
    private val ribbon = RibbonUiState(
        backgroundColor = ColorEntity(ColorName.BACKGROUND_PREMIUM),
        text = Label.from("[CONTENT_PREMIUM]najkorzystniej[CONTENT_PREMIUM]"),
    )
    val baseState = SelectSubscriptionContentUiState(
        id = SubscriptionVariantId(""),
        name = MarkupTextUiState(label = name),
        title = MarkupTextUiState(label = title),
        description = MarkupTextUiState(label = title),
        ribbon = ribbon,
        onClick = ::emptyAction,
    )
    /**
     * Covers the branch where the content skips the description.
     */
    private val alternateState = baseState.copy(
        description = null,
    )
    override val values = sequenceOf(
        baseState,
        alternateState,
    )

    private fun emptyAction() {}
}
