/*
 * Lays out a full-width product suggestions block: a horizontally scrolling row of suggestion
 * items, followed by a sponsored label with a question icon only when the state carries a tooltip.
 * Callers pass the state plus three callbacks. The two item callbacks travel unchanged into each
 * row item together with that item's position. The label callback receives the state's tooltip
 * when the label is tapped. Nothing is held here between compositions; what is shown follows from
 * the state passed in each time.
 */
package com.velvaren.syvazo.search.product.entry.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.search.product.entry.ProductSearchResources
import com.velvaren.syvazo.search.product.entry.view.state.ProductSuggestionItemUiState
import com.velvaren.syvazo.search.product.entry.view.state.ProductSuggestionsUiState
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntity
import com.velvaren.syvazo.ui.compose.modifier.clickableIfNotNull
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun ProductSuggestionsSection(
    modifier: Modifier = Modifier,
    state: ProductSuggestionsUiState,
    onItemClick: (index: Int, productId: ProductId) -> Unit,
    onItemView: (index: Int, productId: ProductId) -> Unit,
    onAdsLabelClick: (TooltipDetailsViewEntity) -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = VelvarenTheme.colors.background,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null item list is treated as empty, so the row is still composed with its padding
            // but shows no items.
            ProductSuggestions(state.items.orEmpty(), onItemClick, onItemView)
            // The label is composed only when a tooltip exists, and the lambda captures that
            // tooltip so a tap hands it to the caller.
            state.tooltip?.let { tooltip ->
                ProductsAdsLabel(onClick = { onAdsLabelClick(tooltip) })
            }
        }
    }
}

@Composable
private fun ProductSuggestions(
    list: List<ProductSuggestionItemUiState>,
    onItemClick: (index: Int, productId: ProductId) -> Unit,
    onItemView: (index: Int, productId: ProductId) -> Unit,
) {
    LazyRow(
        modifier = Modifier.padding(vertical = 8.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The index passed on is the item's position in this list, so the third item gets 2, and
        // that same index reaches both item callbacks.
        itemsIndexed(list) { index, item ->
            ProductSuggestionItem(item, index, onItemClick, onItemView)
        }
    }
}

@Composable
private fun ProductsAdsLabel(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp)
            .padding(bottom = 8.dp)
            .clickableIfNotNull(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = ProductSearchResources.Texts.sponsored(),
            modifier = Modifier.padding(vertical = 8.dp),
            color = VelvarenTheme.colors.onBackground,
            style = VelvarenTheme.typography.caption,
        )
        // The icon takes the same onBackground tint as the text beside it, and its 6 dp padding
        // applies on all four sides.
        Image(
            painter = ProductSearchResources.Painters.question(),
            contentDescription = ProductSearchResources.Texts.adsIconContentDescription(),
            modifier = Modifier.padding(6.dp),
            colorFilter = ColorFilter.tint(VelvarenTheme.colors.onBackground),
        )
    }
}
