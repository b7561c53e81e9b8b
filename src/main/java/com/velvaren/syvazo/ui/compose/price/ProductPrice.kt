/*
 * Draws a product price block in a ConstraintLayout: an optional ribbon on top, a row of the
 * current price and a struck-through retail price, and an optional retail-prices description
 * underneath. ProductPriceUiState supplies the content. ProductPriceMode chooses ribbon and retail
 * visibility, the current price colour and its font weight. ProductPriceAlignment chooses the
 * order of the two prices, the horizontal biases and which side of the retail price gets padding.
 * Small private extension functions turn those enum values into Visibility, Color, FontWeight and
 * Float bias values, and Alignments and Modes render one ProductPrice for each enum entry.
 */
package com.velvaren.syvazo.ui.compose.price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.ui.compose.omnibus.RetailPricesDescription
import com.velvaren.syvazo.ui.compose.ribbon.Ribbon
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun ProductPrice(
    modifier: Modifier = Modifier,
    state: ProductPriceUiState,
    alignment: ProductPriceAlignment = ProductPriceAlignment.START,
    mode: ProductPriceMode = ProductPriceMode.REGULAR_COLOR_RETAIL_RIBBON,
    sizes: ProductPriceSizes = ProductPriceDefaults.defaultSizes(),
) {
    ConstraintLayout(modifier = modifier) {
        // Four references are always created, including description, even when no description is
        // drawn.
        val (ribbon, currentPrice, retailPrice, description) = createRefs()
        val prices = listOf(currentPrice, retailPrice)

        // These values are remembered per alignment, so they are recomputed only when alignment
        // changes; RIBBON_END gives the ribbon a bias of 1F, which pushes it to the end, and every
        // other alignment gives 0F.
        val ribbonWeight = remember(alignment) { alignment.ribbonEndWeight() }
        val retailWeight = remember(alignment) { alignment.endWeightOf() }
        val retailModifier = remember(alignment) { Modifier.withAlignmentPadding(alignment) }

        // The chain order decides which price comes first in the row
        val chainReferences = remember(alignment) {
            when (alignment) {
                // prices starts as currentPrice then retailPrice; for this alignment the order
                // becomes retailPrice then currentPrice.
                ProductPriceAlignment.CURRENT_START_RETAIL_END -> prices.reversed()
                else -> prices
            }
        }

        // A packed chain keeps both prices next to each other as one group between the parent
        // edges, and the horizontal bias of the head element places that group.
        val chain = createHorizontalChain(
            *chainReferences.toTypedArray(),
            chainStyle = ChainStyle.Packed,
        )
        constrain(chain) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

        // The ribbon is linked to both parent edges so that its bias of 0F or 1F can place it, and
        // its bottom is linked to the current price so it sits above the price row.
        val ribbonModifier = Modifier.constrainAs(ribbon) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(currentPrice.top)
            horizontalBias = ribbonWeight
            // Gone collapses the ribbon, so currentPrice, whose top is linked to the ribbon
            // bottom, moves up to the top of the block.
            visibility = mode.ribbonVisibility()
        }
        // A composable is emitted even when there is no ribbon, so the ribbon reference stays
        // bound and currentPrice keeps a valid top anchor.
        OptionalPriceRibbon(ribbonModifier, state)

        CurrentPrice(
            Modifier.constrainAs(currentPrice) {
                top.linkTo(ribbon.bottom)
                horizontalBias = retailWeight
            },
            mode,
            state,
            sizes,
        )

        RetailPrice(
            Modifier.then(retailModifier).constrainAs(retailPrice) {
                // Linking the baselines lines up the smaller retail text with the larger current
                // price text.
                baseline.linkTo(currentPrice.baseline)
                horizontalBias = retailWeight
                visibility = mode.retailVisibility()
            },
            state,
            sizes,
        )

        // The description and its link to parent.bottom are composed only when a description is
        // present.
        if (state.retailPricesDescription != null) {
            RetailPricesDescription(
                Modifier.fillMaxWidth().wrapContentHeight().constrainAs(description) {
                    top.linkTo(currentPrice.bottom)
                    bottom.linkTo(parent.bottom)
                },
                state.retailPricesDescription,
            )
        }
    }
}

@Composable
private fun CurrentPrice(
    modifier: Modifier,
    mode: ProductPriceMode,
    state: ProductPriceUiState,
    sizes: ProductPriceSizes,
) {
    val color = mode.currentPriceColor(state)
    val fontWeight = mode.getFontWeight()

    val context = LocalContext.current

    // The price string is resolved through the Android context, and softWrap false with maxLines 1
    // keeps it on a single line, ending in an ellipsis if it is too long.
    Text(
        text = state.currentPrice.asString(context).formatPrice(state.decreaseDecimalPriceFont),
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = VelvarenTheme.typography.large.copy(
            color = color,
            fontSize = sizes.currentPriceTextSize,
            fontWeight = fontWeight,
            lineHeight = sizes.currentPriceLineHeight,
        ),
    )
}

@Composable
private fun OptionalPriceRibbon(
    modifier: Modifier,
    state: ProductPriceUiState,
) {
    if (state.ribbon == null) {
        Box(modifier)
    } else {
        // The bottom spacing is added only when a ribbon exists; the empty Box in the null case
        // adds no gap.
        Ribbon(modifier.padding(bottom = ProductPriceDefaults.spacing), state.ribbon)
    }
}

@Composable
private fun RetailPrice(
    modifier: Modifier,
    state: ProductPriceUiState,
    sizes: ProductPriceSizes,
) {
    // A null retailPrice falls back to Label.empty(), so MarkupText always receives a label;
    // whether it is shown is decided only by the mode's visibility.
    MarkupText(
        modifier,
        MarkupTextUiState(
            state.retailPrice ?: Label.empty(),
            style = VelvarenTheme.typography.small.copy(
                color = VelvarenTheme.colors.priceDefault,
                fontSize = sizes.retailPriceTextSize,
                textDecoration = TextDecoration.LineThrough,
            ),
        ),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Gone is used instead of Invisible, so a hidden part takes up no space in the layout.
 */
private fun ProductPriceMode.ribbonVisibility(): Visibility =
    when (isRibbonVisible) {
        true -> Visibility.Visible
        false -> Visibility.Gone
    }

private fun ProductPriceMode.retailVisibility(): Visibility =
    when (isRetailPriceVisible) {
        true -> Visibility.Visible
        false -> Visibility.Gone
    }

@Composable
private fun ProductPriceMode.currentPriceColor(
    state: ProductPriceUiState,
): Color = when (state.currentPriceType) {
    // Only PREMIUM prices can be accent-coloured. VELVAREN_COM stays default in every mode, and a new
    // PriceType needs a branch here.
    PriceType.PREMIUM -> currentPriceColor()
    PriceType.VELVAREN_COM -> VelvarenTheme.colors.priceDefault
}

@Composable
private fun ProductPriceMode.currentPriceColor(): Color =
    when (isPriceColored) {
        true -> VelvarenTheme.colors.contentAccent
        false -> VelvarenTheme.colors.priceDefault
    }

/**
 * The modes LIGHT and LIGHT_RIBBON use Medium weight, and every other mode uses Bold.
 */
private fun ProductPriceMode.getFontWeight() = when (this) {
    ProductPriceMode.LIGHT, ProductPriceMode.LIGHT_RIBBON -> FontWeight.Medium
    else -> FontWeight.Bold
}

private fun String.formatPrice(
    decreaseDecimalPriceFont: Boolean,
): AnnotatedString = when (decreaseDecimalPriceFont) {
    // Only when the flag is true is the text passed to buildPriceAnnotatedString with 14.sp;
    // otherwise it becomes a plain AnnotatedString with no styling.
    true -> buildPriceAnnotatedString(this, 14.sp)
    false -> AnnotatedString(this)
}

private fun ProductPriceAlignment.ribbonEndWeight() =
    if (this == ProductPriceAlignment.RIBBON_END) 1F else 0F

private fun ProductPriceAlignment.endWeightOf() =
    if (this == ProductPriceAlignment.END) 1F else 0F

/**
 * The 8 dp always lands on the side of the retail price that faces the current price: the end side
 * when retail comes first in the reversed chain, and the start side otherwise.
 */
private fun Modifier.withAlignmentPadding(alignment: ProductPriceAlignment) = then(
    if (alignment == ProductPriceAlignment.CURRENT_START_RETAIL_END) Modifier.padding(end = 8.dp)
    else Modifier.padding(start = 8.dp)
)

@Composable
private fun Alignments(
    state: ProductPriceUiState,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each alignment is shown with the default mode and default sizes.
        ProductPriceAlignment.entries.forEach {
            ProductPrice(
                modifier = Modifier,
                state = state,
                alignment = it,
            )
        }
    }
}

@Composable
private fun Modes(
    state: ProductPriceUiState,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each mode is shown with the default alignment START and default sizes.
        ProductPriceMode.entries.forEach {
            ProductPrice(
                modifier = Modifier,
                state = state,
                mode = it,
            )
        }
    }
}
