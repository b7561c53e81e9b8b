/*
 * A slider state whose defaults are an empty header, no action button text and no more-click
 * handler. It is a plain class, so value equality, hashing and text form are written out by hand
 * over its three overridden properties.
 */
package com.velvaren.syvazo.ui.components.slider

import com.velvaren.syvazo.common.model.Label

internal class PlaceholderSliderUiState(
    override val header: Label = Label.empty(),
    override val sliderActionButtonText: Label? = null,
    override val onMoreClick: (() -> Unit)? = null
) : SliderUiState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaceholderSliderUiState) return false

        // Lambdas compare by reference, so two placeholders built with separate onMoreClick
        // lambdas are unequal even when the lambdas do the same thing.
        return header == other.header &&
            sliderActionButtonText == other.sliderActionButtonText &&
            onMoreClick == other.onMoreClick
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + (sliderActionButtonText?.hashCode() ?: 0)
        result = 31 * result + (onMoreClick?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PlaceholderSliderUiState(header=$header, sliderActionButtonText=$sliderActionButtonText, " +
            "onMoreClick=$onMoreClick)"

}
