/*
 * Supplies six parameter sets for previewing the category card. They cover short and long text,
 * with and without an image, a selected card and a disabled card. The text comes from generated
 * words, and all sets that have an image share a single URL.
 */
package com.velvaren.syvazo.ui.compose.card.category

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.ui.compose.tooling.preview.generateWords

class CardCategoryPreview : PreviewParameterProvider<CardCategoryPreviewParams> {

    private val shortTitle = generateWords(3)
    /**
     * Twenty words is enough to run past the 40-character cut that CardCategoryContent applies to
     * titles and subtitles.
     */
    private val longTitle = generateWords(20)

    private val shortSubtitle = generateWords(2)
    private val longSubtitle = generateWords(20)

    private val imageUrl = ImageUrl("https://picsum.photos/200")

    /**
     * Light and dark use the same URL, so switching the preview between light and dark theme does
     * not change the picture.
     */
    private val imageUrls = ImageUrls(
        light = imageUrl,
        dark = imageUrl,
    )

    /**
     * Values are previewed in this order. The last two repeat the short set with an image,
     * changing only selected or enabled, so each state can be compared against the same content.
     */
    override val values = sequenceOf(

        CardCategoryPreviewParams(
            title = shortTitle,
        ),

        CardCategoryPreviewParams(
            title = longTitle,
        ),

        CardCategoryPreviewParams(
            title = shortTitle,
            subtitle = shortSubtitle,
            imageUrls = imageUrls,
        ),

        CardCategoryPreviewParams(
            title = longTitle,
            subtitle = longSubtitle,
            imageUrls = imageUrls,
        ),

        CardCategoryPreviewParams(
            title = shortTitle,
            subtitle = shortSubtitle,
            imageUrls = imageUrls,
            selected = true,
        ),

        CardCategoryPreviewParams(
            title = shortTitle,
            subtitle = shortSubtitle,
            imageUrls = imageUrls,
            enabled = false,
        ),
    )
}
