/*
 * Draws a product card with a header and the order's products, each with its own click and
 * add-to-cart callbacks. When there are more than two products, the first two are always listed
 * and the rest sit in an expandable container that animates them in and out. Every callback gets
 * the product's position in state.products, so the hidden products add an offset of two to their
 * local index. The expanded flag lives only inside ExpandableProducts.
 */
@file:JvmName("OrderProductListKt")

package com.velvaren.syvazo.ui.compose.product.order

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.button.expand.ExpandableContainer
import com.velvaren.syvazo.ui.compose.product.postpurchase.ProductPostPurchase
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
private fun Header(text: String) {
    // The header fills the card's width with 16dp padding on every side.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        text = text,
        color = VelvarenTheme.colors.textPrimary,
        style = VelvarenTheme.typography.headline
    )
}

@Composable
private fun AnimatedProducts(
    visible: Boolean,
    index: Int,
    state: OrderProductListUiState,
    onProductClick: (Int) -> Unit,
    onAddToCartClick: (Int) -> Unit
) {
    // Enter and exit transitions are picked from the count that ExpandableContainer passes in, not
    // from a product index.
    AnimatedVisibility(
        visible = visible,
        enter = OrderProductListDefaults.enterTransition(index),
        exit = OrderProductListDefaults.exitTransition(index)
    ) {
        Column(Modifier.fillMaxWidth()) {
            // The first two products are always shown, so indices here are shifted by two
            state.products.drop(2).forEachIndexed { idx, product ->
                ProductPostPurchase(
                    state = product,
                    itemClick = { onProductClick(idx + 2) },
                    addToCartClick = { onAddToCartClick(idx + 2) },
                )
            }
        }
    }
}

@Composable
private fun ExpandableProducts(
    modifier: Modifier = Modifier,
    state: OrderProductListUiState,
    index: Int,
    onProductClick: (Int) -> Unit,
    onAddToCartClick: (Int) -> Unit
) {
    // The flag is kept by remember, so it survives recomposition but goes back to collapsed when
    // this composable leaves the composition.
    var isExpanded by remember { mutableStateOf(value = false) }
    ExpandableContainer(
        expanded = isExpanded,
        onExpandedChange = { value -> isExpanded = value },
        modifier = modifier,
        counter = index,
        expandLabel = OrderProductListResources.Texts.expand()
    ) { visible, count ->
        Column(Modifier.fillMaxWidth()) {
            // The two products that always show keep their local index, since positions 0 and 1
            // already match state.products.
            state.products.take(2).forEachIndexed { idx, product ->
                ProductPostPurchase(
                    state = product,
                    itemClick = { onProductClick(idx) },
                    addToCartClick = { onAddToCartClick(idx) },
                )
            }
            // The container's visible flag and count decide whether and how the products after the
            // first two appear.
            AnimatedProducts(visible, count, state, onProductClick, onAddToCartClick)
        }
    }
}

@Composable
internal fun OrderProductList(
    modifier: Modifier = Modifier,
    state: OrderProductListUiState,
    onProductClick: (Int) -> Unit,
    onAddToCartClick: (Int) -> Unit
) {
    // For example, 5 products give 3 to expand, while 1 product gives -1, which is raised to 0 and
    // takes the plain branch.
    val productsToExpand = (state.products.size - 2).coerceAtLeast(minimumValue = 0)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(VelvarenTheme.shapes.medium)
            .background(VelvarenTheme.colors.background)
    ) {
        Header(state.header)
        if (productsToExpand > 0) {
            ExpandableProducts(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                index = productsToExpand,
                onProductClick = onProductClick,
                onAddToCartClick = onAddToCartClick
            )
        } else {
            // With two or fewer products there is no expand control, and each product's local
            // index is already its position.
            state.products.forEachIndexed { idx, product ->
                ProductPostPurchase(
                    state = product,
                    itemClick = { onProductClick(idx) },
                    addToCartClick = { onAddToCartClick(idx) },
                )
            }
        }
    }
}
