/*
 * Fixed 336 dp that Modifier.size applies to the sized cart-action steps.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.view.composable

import androidx.compose.ui.unit.dp

internal object CartActionsScreenDefaults {
    val SheetMaxWidth = 336.dp
}
