/*
 * Lays out the sticky bar as one fixed-height row, with an optional animated price on the left and
 * a primary button taking the rest. BoxWithConstraints measures the available width so the price
 * can be capped at half of it. The isVisibleOnPage flag only drives the price's enter and exit
 * animation. A null priceState composes no price at all and leaves the whole row to the button.
 * The button shows processing while isLoading is set and forwards taps to onClick when one is
 * given.
 */
package com.velvaren.syvazo.product.view.sticky

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp

import com.velvaren.syvazo.product.view.viewentity.ProductStickyButtonUiState
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.price.ProductPrice
import com.velvaren.syvazo.ui.compose.price.ProductPriceMode
import com.velvaren.syvazo.ui.compose.price.ProductPriceUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun ProductStickySection(
    state: ProductStickyButtonUiState,
    onClick: (() -> Unit)?,
) {
    // BoxWithConstraints is what exposes maxWidth from the incoming constraints; a plain Row could
    // not read it here.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        val priceSlotWidth = maxWidth * ProductStickyDefaults.widthFraction
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(ProductStickyDefaults.height),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null price removes the slot at once with no animation, while toggling
            // isVisibleOnPage plays the transitions.
            state.priceState?.let { price ->
                StickyPriceSlot(
                    state = price,
                    visible = state.isVisibleOnPage,
                    width = priceSlotWidth,
                )
            }

            // weight(1f) gives the button whatever width the price leaves. widthIn sits before
            // padding, so the 16 dp padding on each side counts inside the 164 dp minimum.
            PrimaryTextButton(
                modifier = Modifier
                    .weight(1f)
                    .widthIn(min = ProductStickyDefaults.slotWidth)
                    .padding(horizontal = ProductStickyDefaults.horizontalPadding),
                state = ButtonUiState(processing = state.isLoading),
                text = state.labelState,
                onClick = { onClick?.invoke() },
            )
        }
    }
}

@Composable
private fun StickyPriceSlot(
    state: ProductPriceUiState,
    visible: Boolean,
    width: Dp,
) {
    // When visible turns false, the exit transition runs before the price leaves composition, and
    // only then is its width released to the button.
    AnimatedVisibility(
        visible = visible,
        enter = ProductStickyAnimations.enterTransition,
        exit = ProductStickyAnimations.exitTransition,
    ) {
        // The cap applies before the start padding, so the padding is taken out of the half-width
        // limit rather than added to it.
        ProductPrice(
            modifier = Modifier
                .widthIn(max = width)
                .padding(start = ProductStickyDefaults.horizontalPadding),
            state = state,
            mode = ProductPriceMode.REGULAR_COLOR_RIBBON,
            sizes = ProductStickyDefaults.priceSizes,
        )
    }
}

/**
 * Renders one preview for each state supplied by StickyViewPreview, with no click handler.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(StickyViewPreview::class)
    state: ProductStickyButtonUiState,
) {
    VelvarenTheme {
        Surface(
            color = VelvarenTheme.colors.background,
        ) {
            ProductStickySection(
                state = state,
                onClick = null,
            )
        }
    }
}
