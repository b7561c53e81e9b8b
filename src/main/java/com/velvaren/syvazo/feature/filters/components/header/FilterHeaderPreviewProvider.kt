/*
 * Supplies eight header preview cases: every combination of a short or long lorem-ipsum title,
 * with or without the badge "11", and with or without the info button.
 */
package com.velvaren.syvazo.feature.filters.components.header

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

class FilterHeaderPreviewProvider : PreviewParameterProvider<HeaderPreviewParams> {
    /**
     * Titles of three and twenty words give a short and a long case to compare in the preview.
     */
    private val shortTitle = loremText(3)
    private val longTitle = loremText(20)

    private val shortParams = HeaderPreviewParams(
        title = shortTitle,
    )
    private val longParams = HeaderPreviewParams(
        title = longTitle,
    )
    private val shortBadgedParams = HeaderPreviewParams(
        title = shortTitle,
        badgeCounter = "11",
    )
    private val longBadgedParams = HeaderPreviewParams(
        title = longTitle,
        badgeCounter = "11",
    )
    private val shortInfoParams = HeaderPreviewParams(
        title = shortTitle,
        showInfo = true,
    )
    private val longInfoParams = HeaderPreviewParams(
        title = longTitle,
        showInfo = true,
    )
    private val shortInfoBadgedParams = HeaderPreviewParams(
        title = shortTitle,
        badgeCounter = "11",
        showInfo = true,
    )
    private val longInfoBadgedParams = HeaderPreviewParams(
        title = longTitle,
        badgeCounter = "11",
        showInfo = true,
    )

    /**
     * This order sets the order in which values yields the cases; the sequence is built once per
     * provider instance and returned on every read of values.
     */
    private val previews = sequenceOf(
        shortParams,
        longParams,
        shortBadgedParams,
        longBadgedParams,
        shortInfoParams,
        longInfoParams,
        shortInfoBadgedParams,
        longInfoBadgedParams,
    )

    /**
     * Joins the words LoremIpsum yields with single spaces, so loremText(3) gives a three-word
     * title.
     */
    fun loremText(words: Int): String =
        LoremIpsum(words)
            .values
            .joinToString(" ")

    override val values: Sequence<HeaderPreviewParams>
        get() = previews
}
