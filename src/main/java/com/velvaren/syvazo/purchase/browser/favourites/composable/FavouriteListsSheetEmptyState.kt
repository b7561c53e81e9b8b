/*
 * Draws the empty state of the favourite lists sheet. It shows a fixed-size illustration above a
 * title, stacked with 32dp spacing and centred horizontally in a column that scrolls vertically.
 */
package com.velvaren.syvazo.purchase.browser.favourites.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.purchase.browser.favourites.viewmodel.FavouriteListsResource
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The caller's modifier comes first and verticalScroll is appended after it. The scroll state
 * defaults to one remembered for this composition, but a caller can pass its own to read or drive
 * the scroll position.
 */
@Composable
fun EmptyShoppingListSheet(
    modifier: Modifier = Modifier,
    state: ScrollState = rememberScrollState()
) {
    Column(
        modifier = modifier.verticalScroll(state),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is decorative, so contentDescription is null and accessibility services skip
        // it. It is pinned to 198dp square.
        Image(
            painter = FavouriteListsResource.Painters.emptyImage(),
            contentDescription = null,
            modifier = Modifier.size(198.dp)
        )
        Text(
            text = FavouriteListsResource.Texts.emptyStateTitle(),
            style = VelvarenTheme.typography.bodyMedium.copy(
                color = VelvarenTheme.colors.textPrimary
            )
        )
    }
}
