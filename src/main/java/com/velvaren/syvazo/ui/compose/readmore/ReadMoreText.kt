/*
 * Shows a legal notice whose terms are cut to two lines with an ellipsis until the user taps the
 * unfold button. After that tap, the terms show in full, the button goes away and the description
 * appears. The unfolded flag is kept with rememberSaveable, so it survives recreation such as
 * rotation, but nothing folds the terms again.
 */
package com.velvaren.syvazo.ui.compose.readmore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.common.extension.asString
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/** The terms stay folded to [COLLAPSED_LINES] lines until the button under them unfolds them for good. */
private const val COLLAPSED_LINES = 2

/** Draws [state]: title, terms (folded until asked), the unfold button and its description. */
@Composable
fun ReadMoreText(modifier: Modifier = Modifier, state: ReadMoreUiState) {
    // Only the button sets this flag; showDescriptionAlways never unfolds the terms, it only shows
    // the description early.
    var expanded by rememberSaveable { mutableStateOf(false) }
    val style = state.textStyle ?: VelvarenTheme.typography.body
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = state.title.asString(), style = style, color = VelvarenTheme.colors.textPrimary)
        Text(
            text = state.terms.asString(),
            style = style,
            color = VelvarenTheme.colors.textPrimary,
            maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES,
            overflow = TextOverflow.Ellipsis,
        )
        // Once tapped, the button is removed, so unfolding happens at most once.
        if (!expanded) {
            TextButton(onClick = { expanded = true }) {
                Text(text = state.showOnlineButtonLabel.asString(), style = style)
            }
        }
        // For example, with showDescriptionAlways true and the terms still folded, the screen
        // shows two lines of terms, the button and the description together.
        if (expanded || state.showDescriptionAlways) {
            Text(
                text = state.showOnlineButtonDescription.asString(),
                style = style,
                color = VelvarenTheme.colors.textPrimary,
            )
        }
    }
}
