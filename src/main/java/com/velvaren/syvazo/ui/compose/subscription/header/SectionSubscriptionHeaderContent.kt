/*
 * Renders a subscription section header as a vertical stack: a ribbon, an optional title of up to
 * two lines, and an optional one-line subtitle with an optional info icon.
 * SectionSubscriptionHeaderContent reads everything from one state object and passes the subtitle
 * and its click callback to Subtitle. Both texts have their style replaced by the theme's header
 * typography and header color. ribbonTextStyle builds the ribbon's text style from RibbonDefaults
 * at a fixed size.
 */
package com.velvaren.syvazo.ui.compose.subscription.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvaren.syvazo.ui.compose.ribbon.Ribbon
import com.velvaren.syvazo.ui.compose.ribbon.RibbonDefaults
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.compose.subscription.common.InfoIcon
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun SectionSubscriptionHeaderContent(
    modifier: Modifier = Modifier,
    state: SectionSubscriptionHeaderContentUiState,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The ribbon is always drawn. Its 3dp bottom padding adds to the column's 4dp spacing, so
        // the gap below it is 7dp.
        Ribbon(
            modifier = Modifier.padding(bottom = 3.dp).sizeIn(minHeight = 20.dp),
            state = state.ribbon,
            style = state.ribbon.ribbonTextStyle(),
        )
        // A null title emits nothing, so spacedBy adds no gap for it. The theme header style
        // overrides any textStyle carried in the state.
        state.title?.let { title ->
            MarkupText(
                state = title.copy(
                    textStyle = VelvarenTheme.typography.headerText.copy(
                        color = VelvarenTheme.colors.headerTextColor,
                    ),
                ),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        state.subtitle?.let {
            // The callback is passed through as is; Subtitle decides from its nullness whether the
            // info icon appears.
            Subtitle(state = it, onDetailsClick = state.onSubtitleDetailsClick)
        }
    }
}

@Composable
fun Subtitle(
    modifier: Modifier = Modifier,
    state: MarkupTextUiState,
    onDetailsClick: (() -> Unit)?,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Any textStyle in the state is overridden by the header style, as for the title.
        MarkupText(
            state = state.copy(
                textStyle = VelvarenTheme.typography.headerText.copy(
                    color = VelvarenTheme.colors.headerTextColor,
                ),
            ),
            maxLines = 1,
        )
        // A null callback drops the icon, so the subtitle is then plain text with no click target.
        onDetailsClick?.let { InfoIcon(Modifier.padding(start = 4.dp), onInfoIconClick = it) }
    }
}

/**
 * The text color comes from the ribbon state's textColor(); only the font size is changed, to
 * 14sp.
 */
@Composable
fun RibbonUiState.ribbonTextStyle(): TextStyle =
    RibbonDefaults.createTextStyle(textColor()).copy(fontSize = 14.sp)

@Preview
@Composable
private fun Preview(
    @PreviewParameter(SectionSubscriptionHeaderContentPreview::class) state: SectionSubscriptionHeaderContentUiState,
) {
    // The theme wrapper supplies the VelvarenTheme typography and colors that the header reads.
    VelvarenTheme {
        SectionSubscriptionHeaderContent(state = state)
    }
}
