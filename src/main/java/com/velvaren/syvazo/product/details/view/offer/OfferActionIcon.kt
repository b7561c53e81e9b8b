/*
 * Draws one tappable icon for an offer row. The state's tint is turned into a Compose color
 * through the Android context. The icon, its description and the click callback go to the shared
 * IconButton, which sits centred in a square box. The tint is cached per tint and theme, so the
 * color is not looked up again on every recomposition.
 */
package com.velvaren.syvazo.product.details.view.offer

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.velvaren.syvazo.common.color.resolveColor
import com.velvaren.syvazo.product.details.view.offer.state.OfferActionUiState
import com.velvaren.syvazo.ui.compose.button.ButtonBorders
import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.button.ButtonSizes
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.IconButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun OfferActionIcon(
    modifier: Modifier = Modifier,
    state: OfferActionUiState,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // This is read outside remember so that a theme switch both recomposes this function and, as a
    // remember key, throws away the cached tint.
    val isDarkTheme = isSystemInDarkTheme()
    // Resolved again whenever the color entity or the system theme changes.
    val tint = remember(state.tint, isDarkTheme) {
        Color(context.resolveColor(state.tint))
    }
    // The box takes a square whose side is the row's minimum height. Inside it, the button's own
    // height and minimum width come from the thumbnail size.
    Box(
        modifier = modifier.size(OfferRowDefaults.minHeight),
        contentAlignment = Alignment.Center,
    ) {
        IconButton(
            state = ButtonUiState.default,
            icon = painterResource(id = state.icon),
            text = state.contentDescription,
            sizes = ButtonSizes(
                height = OfferRowDefaults.thumbnailSize,
                minWidth = OfferRowDefaults.thumbnailSize,
                iconSize = OfferRowDefaults.iconSize,
            ),
            colors = ButtonDefaults.secondaryButtonColors(
                contentColor = tint,
            ),
            borders = ButtonBorders(null, null),
            values = PaddingValues(OfferRowDefaults.verticalSpacing),
            onClick = onClick,
        )
    }
}
