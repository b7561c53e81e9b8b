/*
 * Renders a full-width ItemNavigation from ItemNavigationParams with a no-op click; without an
 * asset, painter is null and no leading icon appears.
 */
package com.velvaren.syvazo.ui.compose.item.navigation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun Preview(params: ItemNavigationParams) =
    ItemNavigation(
        modifier = Modifier.fillMaxWidth(),
        painter = params.asset?.invoke(),
        dynamicContent = params.dynamicContent,
        buttonFlex = params.buttonFlex,
        onClick = {}
    )
