/*
 * Shows products as a horizontal scrolling row of fixed-width cards, optionally followed by a
 * trailing show-all card. ProductSlider derives two flags from the items: whether any item is
 * active and whether any item has ribbons. It passes them to a height estimator so that every card
 * shares one height, and passes the same flags to each card so the space the cards reserve matches
 * that estimate. addProductItems then emits one lazy item per product and the show-all card only
 * when its callback is present.
 */
package com.velvaren.syvazo.ui.compose.product.slider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import com.velvaren.syvazo.ui.compose.card.CardShowAll
import com.velvaren.syvazo.ui.compose.card.CardShowAllUiState
import com.velvaren.syvazo.ui.compose.product.ProductVertical
import com.velvaren.syvazo.ui.compose.product.ProductVerticalBehavior
import com.velvaren.syvazo.ui.compose.product.ProductVerticalDefaults
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState
import com.velvaren.syvazo.ui.compose.product.slider.estimator.rememberProductVerticalHeight
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun ProductSlider(
  modifier: Modifier = Modifier,
  items: List<ProductVerticalUiState>,
  contentPadding: PaddingValues = ProductSliderDefaults.contentPadding,
  listState: LazyListState = rememberLazyListState(),
  onItemClick: (productId: ProductId) -> Unit,
  onAddToCartClick: ((productId: ProductId) -> Unit)? = null,
  onSponsoredClick: ((SponsoredAdInfo) -> Unit)? = null,
  onShowAllClick: (() -> Unit)? = null
) {
  // Recomputed only when the items list changes. One active item is enough to make every card
  // reserve this space.
  val shouldReserveForFavorite = remember(items) { items.any { it.isActive } }
  // For example, if 1 of 10 items has a non-empty ribbon list, all 10 cards get ribbonsVisible =
  // true and the estimated height includes the ribbon row.
  val shouldReserveForRibbons = remember(items) { items.any { it.ribbons.isNotEmpty() } }
  // All cards share one estimated height so the row does not jump while scrolling
  val height = rememberProductVerticalHeight(
    items = items,
    size = ProductVerticalDefaults.verticalSize,
    cardWidth = ProductSliderDefaults.itemWidth.value,
    isAddToCartVisible = onAddToCartClick != null,
    isAnyProductSponsored = shouldReserveForFavorite,
    isAnyProductWithRibbons = shouldReserveForRibbons,
    contentPadding = ProductVerticalDefaults.contentPadding
  )
  val showAllCardText = ProductSliderResources.Texts.showAllText()
  // The state object is rebuilt only when the text changes, so the show-all card keeps receiving
  // the same instance across recompositions.
  val showAllCardState = remember(showAllCardText) {
    CardShowAllUiState(text = showAllCardText, showIcon = true)
  }
  LazyRow(
    state = listState,
    modifier = modifier,
    contentPadding = contentPadding,
    horizontalArrangement = Arrangement.spacedBy(ProductSliderDefaults.itemSpacing)
  ) {
    addProductItems(
      items = items,
      onShowAllClick = onShowAllClick,
      height = height,
      shouldReserveForFavorite = shouldReserveForFavorite,
      shouldReserveForRibbons = shouldReserveForRibbons,
      onItemClick = onItemClick,
      onAddToCartClick = onAddToCartClick,
      onSponsoredClick = onSponsoredClick,
      showAllCardState = showAllCardState
    )
  }
}

/**
 * Expects the height already in dp units as a Float. The same value is applied to product cards
 * and the show-all card so their heights line up.
 */
private fun LazyListScope.addProductItems(
  items: List<ProductVerticalUiState>,
  onShowAllClick: (() -> Unit)?,
  height: Float,
  shouldReserveForFavorite: Boolean,
  shouldReserveForRibbons: Boolean,
  onItemClick: (productId: ProductId) -> Unit,
  onAddToCartClick: ((productId: ProductId) -> Unit)?,
  onSponsoredClick: ((SponsoredAdInfo) -> Unit)?,
  showAllCardState: CardShowAllUiState
) {
  // Keys come from cartItemId, and LazyRow requires unique keys, so two items sharing a cartItemId
  // would fail at runtime.
  items(items.size, key = { index -> items[index].productKey() }) { index ->
    val item = items[index]
    // The fixed height plus FILL_HEIGHT makes each card stretch to the shared estimate rather than
    // to its own content.
    ProductVertical(
      state = item,
      modifier = Modifier
        .height(height.dp)
        .width(ProductSliderDefaults.itemWidth),
      behavior = ProductVerticalBehavior.FILL_HEIGHT,
      sponsored = shouldReserveForFavorite,
      ribbonsVisible = shouldReserveForRibbons,
      onClick = { onItemClick(item.productId) },
      onSponsoredClick = onSponsoredClick,
      onAddToCart = onAddToCartClick
    )
  }
  // With an empty items list and a callback, the row shows only this card.
  if (onShowAllClick != null) {
    // This constant key must stay distinct from every product key.
    item(key = "ShowAllCard") {
      CardShowAll(
        state = showAllCardState,
        modifier = Modifier
          .height(height.dp)
          .width(ProductSliderDefaults.itemWidth),
        onClick = onShowAllClick
      )
    }
  }
}

private fun ProductVerticalUiState.productKey() = cartItemId.value

/**
 * Previews the row at its start. Because no add-to-cart callback is given, the height estimate
 * leaves out the add-to-cart button.
 */
@Composable
private fun PreviewStart(
  items: List<ProductVerticalUiState>
) {
  VelvarenTheme {
    Surface(color = VelvarenTheme.colors.surface) {
      ProductSlider(
        items = items,
        onItemClick = {},
        onSponsoredClick = {},
        onShowAllClick = {},
      )
    }
  }
}

@Composable
private fun PreviewEnd(
  items: List<ProductVerticalUiState>
) {
  VelvarenTheme {
    Surface(color = VelvarenTheme.colors.surface) {
      // The coercion is needed because lastIndex is -1 for an empty list. With 5 items the row
      // starts at index 4, the last product.
      val listState: LazyListState = rememberLazyListState(
        initialFirstVisibleItemIndex = (items.lastIndex).coerceAtLeast(0)
      )
      ProductSlider(
        items = items,
        listState = listState,
        onItemClick = {},
        onSponsoredClick = {},
        onShowAllClick = {},
      )
    }
  }
}
