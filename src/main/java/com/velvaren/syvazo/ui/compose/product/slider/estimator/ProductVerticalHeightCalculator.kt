/*
 * Estimates how tall one vertical product card will be, as a dp value held in a plain Float,
 * without composing the card. itemHeight adds up the card's sections: padding, sponsored label,
 * image, ribbon area, price block, title, creators, rating and add-to-cart button. Fixed sections
 * come from design defaults and line-height specs converted with the density. Title, creators and
 * retail-price descriptions are measured with the TextMeasurer at the card's text width. The three
 * isAny flags and isAddToCartVisible apply to every item alike, so a card without that content
 * still reserves its space.
 */
package com.velvaren.syvazo.ui.compose.product.slider.estimator

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import com.velvaren.syvazo.common.markup.AnnotatedConfig
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.price.ProductPriceDefaults
import com.velvaren.syvazo.ui.compose.price.ProductPriceUiState
import com.velvaren.syvazo.ui.compose.product.ProductRatingDefaults
import com.velvaren.syvazo.ui.compose.product.ProductRatingUiState
import com.velvaren.syvazo.ui.compose.product.ProductSponsoredDefaults
import com.velvaren.syvazo.ui.compose.product.ProductVerticalDefaults
import com.velvaren.syvazo.ui.compose.product.ProductVerticalSize
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState

internal class ProductVerticalHeightCalculator(
    private val density: Density,
    private val spec: ProductVerticalLineHeightSpec,
    private val markupConfig: AnnotatedConfig,
    private val measurer: TextMeasurer,
    private val titleStyle: TextStyle,
    private val creatorsStyle: TextStyle,
    private val descriptionStyle: TextStyle,
    private val cardTextWidthPx: Int,
    private val size: ProductVerticalSize,
    private val isAddToCartVisible: Boolean,
    private val isAnyProductSponsored: Boolean,
    private val isAnyProductWithRibbons: Boolean,
    private val contentPadding: PaddingValues,
) {
    /**
     * Every term returns dp as a Float, so the total is in dp; a term is 0 when its section is
     * absent.
     */
    fun itemHeight(item: ProductVerticalUiState): Float =
        verticalPaddingHeight() +
                sponsoredHeight(density) +
                imageHeight() +
                ribbonAreaHeight(density) +
                priceHeight(density, item.price) +
                titleHeight(density, item.title) +
                creatorsHeight(density, item.creators) +
                ratingHeight(density, item.rating) +
                addToCartHeight()

    /**
     * Medium spacing above the price is added here only when no product has ribbons, because
     * otherwise ribbonAreaHeight already adds it, so the gap is counted once either way. The
     * item's own ribbon, if any, adds its height plus the price spacing.
     */
    private fun priceHeight(density: Density, price: ProductPriceUiState): Float =
        (if (isAnyProductWithRibbons) 0f else ProductVerticalDefaults.mediumSpacing.value) +
                ribbonHeight(density, price.ribbon) +
                with(density) { spec.currentPriceLineHeight.toDp() }.value +
                descriptionHeight(density, price.retailPricesDescription)

    /**
     * This slot is reserved on every card once any product has a ribbon, whether or not this
     * item's price carries one.
     */
    private fun ribbonAreaHeight(density: Density): Float {
        if (!isAnyProductWithRibbons) return 0f
        return ProductVerticalDefaults.mediumSpacing.value +
                with(density) { spec.ribbonContentHeight.toDp() }.value
    }

    private fun ribbonHeight(density: Density, ribbon: RibbonUiState?): Float {
        if (ribbon == null) return 0f
        return with(density) { spec.ribbonContentHeight.toDp() }.value +
                ProductPriceDefaults.spacing.value
    }

    /**
     * Each label is measured at up to two lines and the heights are summed; a null or empty list
     * gives 0. The sum is converted from pixels to dp once, at the end.
     */
    private fun descriptionHeight(density: Density, description: List<Label>?): Float =
        description.orEmpty().sumOf { label ->
            measurer.measureTextHeight(label.toAnnotatedString(markupConfig), descriptionStyle, cardTextWidthPx, maxLines = 2)
        }.let { with(density) { it.toDp() }.value }

    /**
     * The height is the taller of one text line and the icon, plus the top padding counted twice.
     * For example, a 16dp line, a 12dp icon and 4dp padding give 24dp.
     */
    private fun sponsoredHeight(density: Density): Float {
        if (!isAnyProductSponsored) return 0f
        val oneLine = with(density) { spec.sponsoredLineHeight.toDp() }.value
        return maxOf(oneLine, ProductSponsoredDefaults.iconSize.value) +
                ProductSponsoredDefaults.topPadding.value * 2
    }

    /**
     * Only the vertical padding adds height; the start and end parts are not read here.
     */
    private fun verticalPaddingHeight(): Float =
        contentPadding.calculateTopPadding().value + contentPadding.calculateBottomPadding().value

    private fun imageHeight(): Float =
        size.imageSize.value

    /**
     * The title is always measured, as plain text without markup and capped at two lines, and then
     * gets tiny spacing above it.
     */
    private fun titleHeight(density: Density, title: String): Float {
        val height = measurer.measureTextHeight(
            AnnotatedString(title), titleStyle, cardTextWidthPx, maxLines = 2
        )
        return ProductVerticalDefaults.tinySpacing.value + with(density) { height.toDp() }.value
    }

    /**
     * Null creators take no space and no spacing; otherwise at most one line is measured.
     */
    private fun creatorsHeight(density: Density, creators: String?): Float {
        if (creators == null) return 0f
        val height = measurer.measureTextHeight(
            AnnotatedString(creators), creatorsStyle, cardTextWidthPx, maxLines = 1
        )
        return with(density) { height.toDp() }.value
    }

    /**
     * A rating row is the taller of its text line and its icon, plus small spacing above; a null
     * rating adds nothing.
     */
    private fun ratingHeight(density: Density, rating: ProductRatingUiState?): Float {
        if (rating == null) return 0f
        return ProductVerticalDefaults.smallSpacing.value +
                maxOf(
                    with(density) { spec.ratingLineHeight.toDp() }.value,
                    ProductRatingDefaults.iconSize.value
                )
    }

    /**
     * The button slot is the taller of the small button height and the icon button size, plus
     * medium spacing, added to every item when visible.
     */
    private fun addToCartHeight(): Float {
        if (!isAddToCartVisible) return 0f
        return ProductVerticalDefaults.mediumSpacing.value +
                maxOf(
                    ButtonDefaults.smallHeight.value,
                    ButtonDefaults.iconButtonSize().value
                )
    }
}
