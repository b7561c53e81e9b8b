/*
 * Draws one tappable menu option row on the theme surface color: a title that takes the leftover
 * width, then an optional image and an arrow. A tap anywhere on the full-width surface calls the
 * state's click handler. The title label is turned into text with the current context, and the
 * private image helper returns early and draws nothing when no image id is set.
 */
package com.velvaren.syvazo.menu.main.view.composable.optionitem

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.menu.main.view.composable.Arrow
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun OptionItem(
    modifier: Modifier = Modifier,
    state: OptionItemUiState,
) {
    // Read here so the title label can be turned into text inside the row below.
    val context = LocalContext.current
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = state.onClick),
        color = VelvarenTheme.colors.surface,
        content = {
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Weight 1 lets the title absorb the spare width, so the image and arrow keep
                // their own size at the right edge.
                Text(
                    text = state.title.asString(context),
                    modifier = Modifier.weight(1f),
                    color = VelvarenTheme.colors.onSurface,
                    style = VelvarenTheme.typography.bodyLarge,
                )
                // Gaps are fixed at 16dp after the title and 12dp before the arrow; both spacers
                // stay even when no image is drawn, leaving a 28dp gap.
                Spacer(modifier = Modifier.width(16.dp))
                OptionImage(
                    modifier = Modifier.wrapContentSize(),
                    state = state,
                )
                Spacer(modifier = Modifier.width(12.dp))
                Arrow()
            }
        }
    )
}

@Composable
private fun OptionImage(
    modifier: Modifier = Modifier,
    state: OptionItemUiState,
) {
    // Nothing is drawn when the option has no image
    state.image ?: return
    // The image is decorative, so it has no content description.
    Image(
        painter = painterResource(id = state.image),
        contentDescription = null,
        modifier = modifier,
    )
}
