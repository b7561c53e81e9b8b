/*
 * Supplies eight header section preview cases to the Compose preview tooling. Each case pairs a
 * three-word or twenty-word placeholder title with no extras, a trailing link button, a badge
 * counter, or both. The placeholder texts are built once per provider instance and shared by every
 * case. Each button lambda calls a private composable that renders a link button whose click does
 * nothing.
 */
package com.velvaren.syvazo.ui.compose.header.section.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.velvaren.syvazo.ui.compose.button.flex.link.LinkFlexButton

class HeaderSectionPreviewProvider : PreviewParameterProvider<HeaderSectionPreviewParams> {

    /**
     * Joins the generated placeholder words with single spaces, so loremText(3) yields one
     * three-word string.
     */
    private fun loremText(words: Int): String = LoremIpsum(words).values.joinToString(" ")

    private val shortText = loremText(3)
    private val longText = loremText(20)

    private val plainParams = HeaderSectionPreviewParams(
        title = shortText,
    )
    private val longPlainParams = HeaderSectionPreviewParams(
        title = longText,
    )
    private val titleWithAction = HeaderSectionPreviewParams(
        title = shortText,
        trailingAction = {
            MoreFlexButton()
        },
    )
    private val longTitleWithAction = HeaderSectionPreviewParams(
        title = longText,
        trailingAction = {
            MoreFlexButton()
        },
    )
    private val titleWithBadge = HeaderSectionPreviewParams(
        title = shortText,
        badgeCounter = "11",
    )
    private val longTitleWithBadge = HeaderSectionPreviewParams(
        title = longText,
        badgeCounter = "11",
    )
    private val titleWithAll = HeaderSectionPreviewParams(
        title = shortText,
        trailingAction = {
            MoreFlexButton()
        },
        badgeCounter = "11",
    )
    private val longTitleWithAll = HeaderSectionPreviewParams(
        title = longText,
        trailingAction = {
            MoreFlexButton()
        },
        badgeCounter = "11",
    )

    /**
     * The preview tooling receives the cases in this order, and each long-title variant follows
     * its short-title one.
     */
    override val values: Sequence<HeaderSectionPreviewParams> = sequenceOf(
        plainParams,
        longPlainParams,
        titleWithAction,
        longTitleWithAction,
        titleWithBadge,
        longTitleWithBadge,
        titleWithAll,
        longTitleWithAll,
    )

    @Composable
    private fun MoreFlexButton() {
        LinkFlexButton(
            text = "Więcej",
            onClick = {},
        )
    }
}
