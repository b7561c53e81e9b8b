/*
 * Computes and remembers the tallest estimated height, in dp, among a list of vertical product
 * cards. rememberProductVerticalHeight gets a calculator from
 * rememberProductVerticalHeightCalculator. That function gathers the density, a text measurer,
 * markup config, text styles, a line-height spec and the card's text width in pixels, and
 * remembers the calculator against all of them. The maximum over the items is then remembered
 * against the item list and the calculator, so it is recomputed only when either changes.
 */
package com.velvaren.syvazo.ui.compose.product.slider.estimator

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.omnibus.RetailPricesDescriptionDefaults
import com.velvaren.syvazo.ui.compose.price.ProductPriceDefaults
import com.velvaren.syvazo.ui.compose.product.ProductSponsoredDefaults
import com.velvaren.syvazo.ui.compose.product.ProductTitleDefaults
import com.velvaren.syvazo.ui.compose.product.ProductTitleSize
import com.velvaren.syvazo.ui.compose.product.ProductRatingDefaults
import com.velvaren.syvazo.ui.compose.product.ProductVerticalDefaults
import com.velvaren.syvazo.ui.compose.product.ProductVerticalSize
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState
import com.velvaren.syvazo.ui.compose.ribbon.RibbonDefaults
import com.velvaren.syvazo.ui.compose.text.MarkupDefaults

/**
 * cardWidth is in dp; contentPadding both narrows the text width and adds its top and bottom to
 * each card's height.
 */
@Composable
internal fun rememberProductVerticalHeight(
    items: List<ProductVerticalUiState>,
    size: ProductVerticalSize,
    cardWidth: Float,
    isAddToCartVisible: Boolean,
    isAnyProductSponsored: Boolean,
    isAnyProductWithRibbons: Boolean,
    contentPadding: PaddingValues
): Float {
    val calculator = rememberProductVerticalHeightCalculator(
        size = size,
        cardWidth = cardWidth,
        isAddToCartVisible = isAddToCartVisible,
        isAnyProductSponsored = isAnyProductSponsored,
        isAnyProductWithRibbons = isAnyProductWithRibbons,
        values = contentPadding
    )
    // Tallest estimated item height, or 0 when there are no items
    return remember(items, calculator) {
        // Each Float is wrapped as Dp so the maximum compares dp values, and the result is then
        // unwrapped back to a Float.
        items.maxOfOrNull { calculator.itemHeight(it).dp }?.value ?: 0f
    }
}

/**
 * Styles and specs are read from composition on every call, but the calculator is rebuilt only
 * when one of the remember keys changes, such as a new density or padding.
 */
@Composable
private fun rememberProductVerticalHeightCalculator(
    size: ProductVerticalSize,
    cardWidth: Float,
    isAddToCartVisible: Boolean,
    isAnyProductSponsored: Boolean,
    isAnyProductWithRibbons: Boolean,
    values: PaddingValues
): ProductVerticalHeightCalculator {
    val density = LocalDensity.current
    val measurer = rememberTextMeasurer()
    val config = MarkupDefaults.rememberAnnotatedConfig()
    val lineHeightSpec = rememberLineHeightSpec()
    // Title and creators styles always come from the LARGE title size, whatever size is passed in.
    val titleSize = ProductTitleSize.LARGE
    val titleStyle = ProductTitleDefaults.titleStyle(titleSize)
    val creatorsStyle = ProductTitleDefaults.subtitleStyle(titleSize)
    val descriptionStyle = RetailPricesDescriptionDefaults.descriptionStyle()
    val cardTextWidthPx = rememberCardTextWidthPx(cardWidth, values, density)
    // Every constructor argument is also a key, so a change to any input produces a new
    // calculator.
    return remember(
        density,
        lineHeightSpec,
        config,
        measurer,
        titleStyle,
        creatorsStyle,
        descriptionStyle,
        cardTextWidthPx,
        size,
        isAddToCartVisible,
        isAnyProductSponsored,
        isAnyProductWithRibbons,
        values
    ) {
        ProductVerticalHeightCalculator(
            density = density,
            spec = lineHeightSpec,
            markupConfig = config,
            measurer = measurer,
            titleStyle = titleStyle,
            creatorsStyle = creatorsStyle,
            descriptionStyle = descriptionStyle,
            cardTextWidthPx = cardTextWidthPx,
            size = size,
            isAddToCartVisible = isAddToCartVisible,
            isAnyProductSponsored = isAnyProductSponsored,
            isAnyProductWithRibbons = isAnyProductWithRibbons,
            contentPadding = values,
        )
    }
}

/**
 * The result is the card width minus start and end padding, rounded to whole pixels. For example,
 * 160dp with 8dp on each side at density 2 gives 288px.
 */
@Composable
private fun rememberCardTextWidthPx(
    cardWidth: Float,
    values: PaddingValues,
    density: Density
): Int {
    // Start and end padding resolve against the layout direction, so the direction is a key of the
    // remembered width.
    val layoutDirection = LocalLayoutDirection.current
    return remember(cardWidth, values, density, layoutDirection) {
        val contentWidth = cardWidth.dp -
                values.calculateStartPadding(layoutDirection) -
                values.calculateEndPadding(layoutDirection)
        with(density) { contentWidth.roundToPx() }
    }
}

/**
 * Collects the line heights that the calculator converts with the density; the ribbon slot uses
 * the ribbon font size as its height.
 */
@Composable
private fun rememberLineHeightSpec(): ProductVerticalLineHeightSpec {
    val priceSizes = ProductPriceDefaults.defaultSizes()
    val sponsoredStyle = ProductSponsoredDefaults.sponsoredTextStyle()
    val ribbonLineHeight = RibbonDefaults.fontSize
    val ratingLineHeight = ProductRatingDefaults.ratingTextStyle().lineHeight
    // The spec is rebuilt when the price sizes, the sponsored style or the rating line height
    // change.
    return remember(priceSizes, sponsoredStyle, ratingLineHeight) {
        ProductVerticalLineHeightSpec(
            currentPriceLineHeight = priceSizes.currentPriceLineHeight,
            ratingLineHeight = ratingLineHeight,
            sponsoredLineHeight = sponsoredStyle.lineHeight,
            ribbonContentHeight = ribbonLineHeight,
        )
    }
}
