/*
 * Lays out product cards in a horizontal lazy row. ProductHorizontalSlider works out one ribbon
 * flag for the whole list. It passes that flag and the click callback to buildItems, which emits
 * one ProductHorizontalSmall per item, keyed by product id. Spacing and padding come from
 * ProductHorizontalSliderDefaults, and the private previews build three items from one state.
 */
package com.velvaren.syvazo.ui.compose.product.horizontal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun ProductHorizontalSlider(
    items: List<ProductHorizontalSmallUiState>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ProductHorizontalSliderDefaults.contentPadding,
    state: LazyListState = rememberLazyListState(),
    onItemClick: (ProductId) -> Unit,
) {
    // True when at least one item has a non-null price ribbon. It is remembered per items list,
    // and the same flag goes to every card, including cards whose own ribbon is null.
    val hasPrices = remember(items) { items.any { it.price.ribbon != null } }
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(ProductHorizontalSliderDefaults.spacing),
        content = { buildItems(items, hasPrices, onItemClick) },
    )
}

/**
 * Keys must be unique because Compose lazy lists reject duplicate keys. Modifier.size gives each
 * cell totalHeight as both width and height, so every cell is a 279.dp square.
 */
private fun LazyListScope.buildItems(
    items: List<ProductHorizontalSmallUiState>,
    hasPrices: Boolean,
    onItemClick: (ProductId) -> Unit,
) = items(
    items = items,
    key = { it.productId.value },
    itemContent = { item ->
        ProductHorizontalSmall(
            modifier = Modifier.size(ProductHorizontalSmallDefaults.totalHeight),
            state = item,
            showRibbon = hasPrices,
            onClick = { onItemClick(item.productId) },
        )
    }
)

@Composable
private fun previewListContent(state: ProductHorizontalSmallUiState) {
    // Each copy gets a distinct id so the row keys don't collide.
    val list = List(3) { i -> state.copy(productId = ProductId("preview-$i")) }
    ProductHorizontalSlider(items = list) {}
}

@Composable
private fun previewSurfaceContent(state: ProductHorizontalSmallUiState) {
    Surface(color = VelvarenTheme.colors.background) { previewListContent(state) }
}
