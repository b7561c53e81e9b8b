/*
 * Supplies chip previews with a fixed set of ChipPreviewParams that combine short or long lorem
 * text, a badge counter and square leading and trailing slots. Each combination is built once as a
 * private field, then listed in allPreviews, which the preview tooling reads through values. There
 * are thirteen combinations: eight use the one-word text and five use the twenty-word text.
 */
package com.velvaren.syvazo.ui.compose.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

class ChipPreviewProvider : PreviewParameterProvider<ChipPreviewParams> {

    /**
     * joinToString merges all of LoremIpsum's values into a single String, however many it yields;
     * lorem(1) gives one word and lorem(20) gives twenty.
     */
    private fun lorem(words: Int): String {
        val generator = LoremIpsum(words)
        return generator.values.joinToString(" ")
    }

    private val shortText: String = lorem(1)
    private val longText: String = lorem(20)
    /**
     * Every badge preview uses this same fixed three-character string rather than a number.
     */
    private val overflowBadge: String = "99+"

    /**
     * The leading and trailing slots draw the same iconSize square in the content color, so only
     * their position tells them apart.
     */
    private val leadingContent: @Composable () -> Unit = {
        Spacer(modifier = Modifier.background(LocalContentColor.current).size(ChipDefaults.iconSize))
    }

    private val trailingContent: @Composable () -> Unit = {
        Spacer(modifier = Modifier.background(LocalContentColor.current).size(ChipDefaults.iconSize))
    }

    private val leadingOnly = ChipPreviewParams(leadingContent = leadingContent)
    private val trailingOnly = ChipPreviewParams(trailingContent = trailingContent)
    private val textOnly = ChipPreviewParams(text = shortText)
    private val textAndLeading = ChipPreviewParams(text = shortText, leadingContent = leadingContent)
    private val textAndTrailing = ChipPreviewParams(text = shortText, trailingContent = trailingContent)
    private val textLeadingTrailing = ChipPreviewParams(text = shortText, leadingContent = leadingContent, trailingContent = trailingContent)
    private val textAndBadge = ChipPreviewParams(text = shortText, badgeCounter = overflowBadge)
    /**
     * These arguments are positional and bind in constructor order; because the text and the badge
     * are both Strings, reordering the constructor's parameters would swap them without a compile
     * error.
     */
    private val badgeLeadingTrailing = ChipPreviewParams(shortText, overflowBadge, leadingContent, trailingContent)

    private val longTextOnly = ChipPreviewParams(text = longText)
    private val longTextAndLeading = ChipPreviewParams(text = longText, leadingContent = leadingContent)
    private val longTextAndBadge = ChipPreviewParams(text = longText, badgeCounter = overflowBadge)
    private val longTextBadgeLeadingTrailing = ChipPreviewParams(longText, overflowBadge, leadingContent, trailingContent)
    private val longTextLeadingTrailing = ChipPreviewParams(text = longText, leadingContent = leadingContent, trailingContent = trailingContent)

    /**
     * The tooling receives the parameters in this sequence order, so every short-text case comes
     * before any long-text case.
     */
    private val allPreviews: Sequence<ChipPreviewParams> = sequenceOf(
        leadingOnly,
        trailingOnly,
        textOnly,
        textAndLeading,
        textAndTrailing,
        textAndBadge,
        textLeadingTrailing,
        badgeLeadingTrailing,
        longTextOnly,
        longTextAndLeading,
        longTextAndBadge,
        longTextLeadingTrailing,
        longTextBadgeLeadingTrailing
    )

    override val values = allPreviews
}
