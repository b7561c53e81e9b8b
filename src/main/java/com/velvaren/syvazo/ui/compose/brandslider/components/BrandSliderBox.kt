/*
 * Draws the brand slider card inside a full-width surface with bottom padding: a header, a
 * horizontal product slider, a spacer and a sponsored footer, each wired to its matching callback.
 * onDisplayed is reported once per state key through a keyed effect. The list state is created
 * here and shared between the slider and observeVisibleItems, so visibility reports follow the
 * slider's own scroll position. The preview wraps the box in VelvarenTheme with
 * BrandSliderBoxCallbacks.empty.
 */
package com.velvaren.syvazo.ui.compose.brandslider.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.velvaren.syvazo.ui.compose.brandslider.actions.BrandSliderBoxCallbacks
import com.velvaren.syvazo.ui.compose.brandslider.state.BrandSliderBoxUiState
import com.velvaren.syvazo.ui.compose.brandslider.values.BrandSliderDefaults
import com.velvaren.syvazo.ui.compose.product.horizontal.ProductHorizontalSlider
import com.velvaren.syvazo.ui.compose.visibility.observeVisibleItems
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun BrandSliderBox(
    state: BrandSliderBoxUiState,
    callbacks: BrandSliderBoxCallbacks,
    modifier: Modifier = Modifier,
) {
    // Remembered across recompositions, so the scroll position survives state updates while this
    // composable stays in the composition.
    val listState: LazyListState = rememberLazyListState()

    // Runs on first composition and again only when state.key changes. A new items list under the
    // same key does not call onDisplayed again, while switching to a state with a different key
    // does.
    LaunchedEffect(
        key1 = state.key,
    ) {
        callbacks.onDisplayed()
    }

    // Uses the same listState passed to ProductHorizontalSlider below, together with the current
    // item count, so visibility reports match what the slider shows.
    listState.observeVisibleItems(
        count = state.items.size,
        onVisible = callbacks.onProductVisible,
    )

    Surface(
        color = VelvarenTheme.colors.surface,
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = BrandSliderDefaults.bottomSpace)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            BrandSliderHeader(
                state = state.header,
                onBrandPageClick = callbacks.onBrandPageClick,
            )
            ProductHorizontalSlider(
                items = state.items,
                contentPadding = BrandSliderDefaults.sliderPadding,
                onItemClick = callbacks.onItemClick,
                state = listState,
            )
            // Separates the product list from the sponsored footer by the label padding.
            Spacer(modifier = Modifier.height(BrandSliderDefaults.labelPadding))
            BrandSliderFooter(
                onClick = callbacks.onSponsoredLabelClick,
                modifier = Modifier.padding(BrandSliderDefaults.paddings)
            )
        }
    }
}

@Composable
@Preview
private fun Preview(
    state: BrandSliderBoxUiState
) {
    // The theme wrapper is needed because BrandSliderBox reads VelvarenTheme.colors for its
    // surface.
    VelvarenTheme {
        BrandSliderBox(
            state = state,
            callbacks = BrandSliderBoxCallbacks.empty
        )
    }
}
