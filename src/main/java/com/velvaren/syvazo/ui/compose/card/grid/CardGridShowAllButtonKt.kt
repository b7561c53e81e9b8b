/*
 * Draws a full-width clickable surface in the theme's primary color and medium shape, with the
 * localized show-all label centered inside. The whole surface is the tap target and calls onClick
 * directly, with no state of its own.
 */
package com.velvaren.syvazo.ui.compose.card.grid

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.velvaren.syvazo.ui.R
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun CardGridShowAllButton(onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = VelvarenTheme.shapes.medium,
        color = VelvarenTheme.colors.primary,
        content = {
            Text(
                modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally),
                text = stringResource(id = R.string.button_showAll),
                textAlign = TextAlign.Center,
            )
        },
    )
}
