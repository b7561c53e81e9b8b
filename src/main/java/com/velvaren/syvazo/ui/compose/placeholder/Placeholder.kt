/*
 * Draws a placeholder screen in a centred column with 12 dp gaps: an optional picture, the title,
 * the description and an optional full-width button. Parts that are absent are skipped instead of
 * leaving empty space, because spacedBy puts gaps only between children that are actually drawn.
 */
package com.velvaren.syvazo.ui.compose.placeholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.common.extension.asString
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/** Draws [value] centred: its picture, title and text, and its button (when it has one) running [onButtonClick]. */
@Composable
fun Placeholder(
    modifier: Modifier = Modifier,
    value: PlaceholderUiState,
    onButtonClick: () -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The picture has no content description and is drawn at its resource's own size.
        value.imageRes?.let { Image(painter = painterResource(it), contentDescription = null) }
        Text(
            text = value.title,
            style = VelvarenTheme.typography.headlineSmall,
            color = VelvarenTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
        // No style is given, so the description takes the ambient text style rather than a theme
        // typography role.
        Text(
            text = value.description.asString(),
            color = VelvarenTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
        // With no buttonTitle, no button is drawn and onButtonClick is never called, though
        // callers must still pass it.
        value.buttonTitle?.let { title ->
            Button(onClick = onButtonClick, modifier = Modifier.fillMaxWidth()) {
                Text(title)
            }
        }
    }
}
