/*
 * Describes what a filter displays: every variant carries text, and each one adds its own visual
 * data, such as a star count, a ribbon, a color or an image.
 */
package com.velvaren.syvazo.domain.search.model

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.color.HexColor

/**
 * Represents view model of a [Filter]
 */
sealed interface FilterContent {
    val text: String

    data class TextContent(
        override val text: String
    ) : FilterContent

    data class RatingContent(
        override val text: String,
        val starsCount: Int
    ) : FilterContent

    data class RibbonContent(
        override val text: String,
        val ribbon: Ribbon
    ) : FilterContent

    /**
     * Both color and image are nullable, so either one may be absent.
     */
    data class ColorContent(
        override val text: String,
        val color: HexColor?,
        val image: ImageUrls?
    ) : FilterContent

    data class AssetContent(
        override val text: String,
        val imageUrls: ImageUrls
    ) : FilterContent
}
