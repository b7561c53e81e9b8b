/*
 * Draws the cart summary bar: a title, an optional ribbon, an optional struck-through original
 * price, the total, a delivery-cost line and an arrow that toggles a details section. Every value
 * comes from CartBrowserSummaryUiState. The caller owns the expanded flag and the toggle callback,
 * so this code only reflects that flag through the arrow's rotation and reports clicks back.
 */
package com.velvaren.syvazo.purchase.browser.main.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.common.extension.asString
import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartBrowserResources
import com.velvaren.syvazo.ui.compose.ribbon.Ribbon
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun CartBrowserSelectStatus(
    modifier: Modifier = Modifier,
    state: CartBrowserSummaryUiState,
    expanded: Boolean,
    onToggleDetailsClick: () -> Unit
) {
    // A ribbon is drawn only when fromViewEntityOrNull returns a state; otherwise the ribbon slot
    // is skipped.
    val ribbonState = RibbonUiState.fromViewEntityOrNull(state.ribbon)
    // The original price appears only when details exist and carry a non-discounted total; either
    // being null removes the struck-through text.
    val nonDiscountedPrice = state.details?.nonDiscountedTotalCartValue?.let {
        it.asString()
    }
    // The animated angle follows the expanded flag and is applied to the arrow below as rotationZ,
    // so flipping expanded turns the arrow smoothly.
    val rotation by CartSummaryDefaults.animateRotationAsState(expanded = expanded)
    Row(
        modifier = Modifier
            .background(VelvarenTheme.colors.surface),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The caller's modifier is combined with weight(1f) here, so this column fills whatever
        // width the arrow leaves.
        Column(
            modifier = modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            Row(modifier = Modifier
                .background(VelvarenTheme.colors.surface),
                verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = CartBrowserResources.Texts.summaryTitle(),
                    color = VelvarenTheme.colors.onSurface,
                    style = VelvarenTheme.typography.body
                )
                // This weighted spacer pushes the ribbon and prices to the end of the row, keeping
                // the title at the start.
                Spacer(modifier = Modifier.weight(1f))
                ribbonState?.let {
                    Ribbon(
                        modifier = Modifier.padding(end = 4.dp),
                        state = it
                    )
                }
                nonDiscountedPrice?.let {
                    Text(modifier = Modifier.padding(end = 4.dp),
                        text = it,
                        color = VelvarenTheme.colors.error,
                        style = VelvarenTheme.typography.caption.copy(
                            textDecoration = TextDecoration.LineThrough
                        ),
                    )
                }
                // A null total renders as empty text, which keeps the slot in the layout.
                Text(
                    text = state.totalCartPrice?.asString().orEmpty(),
                    modifier = Modifier,
                    color = VelvarenTheme.colors.onSurface,
                    style = VelvarenTheme.typography.title
                )
            }
            // The delivery line is green-style success colour when delivery is free and error
            // colour otherwise, whatever the label says.
            Text(
                text = state.totalDeliveryMinCost.asString(),
                modifier = Modifier,
                color = if (state.isDeliveryFree) VelvarenTheme.colors.success else {
                    VelvarenTheme.colors.error
                },
                style = VelvarenTheme.typography.caption,
            )
        }
        // Without details there is nothing to expand, so neither the arrow nor its click target is
        // shown.
        state.details?.let {
            ExpandIcon(
                modifier = Modifier.graphicsLayer { rotationZ = rotation },
                onClick = onToggleDetailsClick
            )
        }
    }
}

@Composable
private fun ExpandIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The 9.2 dp icon sits centred in a box of at least 16 dp, so the click area is larger than
    // the glyph.
    val iconModifier = Modifier.size(9.2.dp)
    // Remembering the interaction source keeps one instance across recompositions, so press state
    // and ripple are not reset mid-gesture.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .sizeIn(minWidth = 16.dp, minHeight = 16.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false),
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            modifier = iconModifier,
            painter = CartBrowserResources.Painters.expandArrow(),
            contentDescription = null,
            tint = VelvarenTheme.colors.error,
        )
    }
}
