/*
 * Shows the result count as label-style text built by the state's formatDisplayText, colored from
 * LocalContentColor so the caller picks the color.
 */
package com.velvaren.syvazo.feature.filters.components.choice.content.end

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.LineHeightStyle
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterResultsUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * A text that displays the results of the chosen filters.
 */
@Composable
fun FilterResults(
    modifier: Modifier = Modifier,
    state: FilterResultsUiState,
) {
    // A top ratio of 0.6 puts 60% of the extra line-height space above the glyphs and 40% below,
    // and Trim.Both removes that space above the first line and below the last.
    Text(
        text = state.formatDisplayText(),
        modifier = modifier,
        color = LocalContentColor.current,
        style =
            VelvarenTheme.typography.label.copy(
                lineHeightStyle =
                    LineHeightStyle(
                        alignment = LineHeightStyle.Alignment(0.6f),
                        trim = LineHeightStyle.Trim.Both,
                    ),
            ),
    )
}
