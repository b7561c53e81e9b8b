/*
 * Renders one tab as a single line of centred text, selectable with the Tab role. The caller's
 * modifier is extended in order with a width cap, the selection behaviour and then padding, so the
 * padding lies inside the clickable area. The text style switches on the selected flag through
 * TabDefaults.
 */
package com.velvaren.syvazo.ui.compose.tab

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun Tab(
    modifier: Modifier = Modifier,
    state: TabUiState,
    values: PaddingValues = TabDefaults.contentPadding,
    color: Color = LocalContentColor.current,
    onClick: () -> Unit

) {

    // A tab never grows wider than three quarters of the screen
    val maxWidth = LocalConfiguration.current.let { configuration ->
        remember(configuration) {
            // Recomputed only when the configuration changes; for example, a 400 dp wide screen
            // gives a 300 dp cap.
            configuration.screenWidthDp.dp * 0.75f
        }
    }
    val tabModifier = modifier
        .widthIn(
            max = maxWidth
        )
        .selectable(
            selected = state.selected,
            role = Role.Tab,
            onClick = onClick
        )
        .padding(values)

    // Longer labels do not wrap: they reach the width cap and are cut with an ellipsis.
    Text(
        modifier = tabModifier,
        text = state.text,
        color = color,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        style = TabDefaults.tabTextStyle(state.selected),
        maxLines = 1
    )

}
