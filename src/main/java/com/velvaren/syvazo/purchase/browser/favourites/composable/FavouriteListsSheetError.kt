/*
 * Shows the error state of the favourite lists sheet: an info icon, a loading-error message and a
 * retry button, centred in a column on the theme background. The composable keeps no state. A
 * retry click is handed straight to the caller's onRetryClick, so any reload must be started
 * there.
 */
package com.velvaren.syvazo.purchase.browser.favourites.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.purchase.browser.favourites.viewmodel.FavouriteListsResource
import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.SecondaryTextButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun FavouriteListsSheetError(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit
) {
    // Background is applied before padding, so the 32dp horizontal inset falls inside the coloured
    // area. Children sit 32dp apart.
    Column(
        modifier = modifier
            .background(VelvarenTheme.colors.background)
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative, so it has no content description.
        Image(
            painter = FavouriteListsResource.Painters.errorInfoIcon(),
            contentDescription = null
        )
        Text(
            text = FavouriteListsResource.Texts.loadingError(),
            color = VelvarenTheme.colors.textPrimary,
            style = VelvarenTheme.typography.bodyMedium
        )
        // The button always renders in the default UI state and uses the tertiary button sizes.
        SecondaryTextButton(
            modifier = Modifier,
            state = ButtonUiState.default,
            text = FavouriteListsResource.Texts.retry(),
            sizes = ButtonDefaults.tertiaryButtonSizes(),
            onClick = onRetryClick
        )
    }
}
