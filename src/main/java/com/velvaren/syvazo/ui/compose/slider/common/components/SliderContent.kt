/*
 * Shows one product slider in one of three states: skeletons, an error view, or the loaded list.
 * Going into the skeleton state asks the host to load, and going into the loaded state reports
 * that it is displayed. The loaded state passes only the actions its flags allow to ProductSlider.
 * The caller's list state and padding go straight to the chosen branch, and PreviewContent wraps
 * the whole view with fixed inputs.
 */
package com.velvaren.syvazo.ui.compose.slider.common.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.product.slider.ProductSlider
import com.velvaren.syvazo.ui.compose.product.slider.ProductSliderError
import com.velvaren.syvazo.ui.compose.product.slider.ProductSliderSkeleton
import com.velvaren.syvazo.ui.compose.slider.common.actions.SliderContentCallbacks
import com.velvaren.syvazo.ui.compose.slider.common.state.SliderContentUiState
import com.velvaren.syvazo.ui.compose.visibility.observeVisibleItems
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Slider body: renders skeletons, an error view or the loaded
 * product slider depending on [state].
 *
 * When [SliderContentCallbacks.onProductVisible] is non-null, the
 * loaded list reports its visible items through it.
 */
@Composable
fun SliderContent(
    state: SliderContentUiState,
    lazyState: LazyListState,
    contentPadding: PaddingValues,
    callbacks: SliderContentCallbacks,
) {
    when (state) {
        SliderContentUiState.Skeleton -> SkeletonContent(
            contentPadding = contentPadding,
            onLoad = callbacks.onLoad,
        )
        // The error branch does not use contentPadding or lazyState, so a retry that shows
        // skeletons again starts from their padding alone.
        SliderContentUiState.Error -> ProductSliderError(
            onClick = callbacks.onRetryClick,
        )
        is SliderContentUiState.Loaded -> LoadedContent(
            uiState = state,
            listState = lazyState,
            contentPadding = contentPadding,
            callbacks = callbacks,
        )
    }
}

/**
 * The effect key is Unit, so a new Loaded value with other products recomposes without calling
 * onDisplayed again. Only leaving for Skeleton or Error and coming back remounts it and calls
 * onDisplayed once more.
 */
@Composable
private fun LoadedContent(
    uiState: SliderContentUiState.Loaded,
    listState: LazyListState,
    contentPadding: PaddingValues,
    callbacks: SliderContentCallbacks,
) {
    // Fires once per content mount.
    LaunchedEffect(Unit) { callbacks.onDisplayed() }
    // Visibility tracking is only set up when the host asks for it.
    callbacks.onProductVisible?.let { onVisible ->
        listState.observeVisibleItems(
            count = uiState.products.size,
            onVisible = { index -> onVisible(uiState.products[index].productId) },
        )
    }
    // Item and sponsored clicks are always forwarded. Add-to-cart and show-all go to ProductSlider
    // as null when their flag on the loaded state is false.
    ProductSlider(
        items = uiState.products,
        contentPadding = contentPadding,
        listState = listState,
        onItemClick = callbacks.onItemClick,
        onAddToCartClick = if (uiState.allowAddToCart) {
            callbacks.onAddToCartClick
        } else {
            null
        },
        onSponsoredClick = callbacks.onSponsoredClick,
        onShowAllClick = if (uiState.hasShowAll) {
            callbacks.onShowAllClick
        } else {
            null
        },
    )
}

/**
 * A move from Error back to Skeleton remounts this composable, so onLoad runs again for each new
 * skeleton phase.
 */
@Composable
private fun SkeletonContent(
    contentPadding: PaddingValues,
    onLoad: () -> Unit,
) {
    // Requests loading once the skeletons are first composed.
    LaunchedEffect(Unit) { onLoad() }
    ProductSliderSkeleton(values = contentPadding)
}

/**
 * Preview helper wrapping [SliderContent] in a themed [Surface]
 * with empty callbacks.
 */
@Composable
internal fun PreviewContent(
    uiState: SliderContentUiState,
    listState: LazyListState,
) {
    // Uses a fixed 16dp horizontal padding and SliderContentCallbacks.EMPTY, so actions in the
    // preview reach no host.
    Surface(color = VelvarenTheme.colors.backgroundSecondary) {
        SliderContent(
            state = uiState,
            lazyState = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            callbacks = SliderContentCallbacks.EMPTY,
        )
    }
}
