/*
 * Renders a tappable card from an InfoCellUiState: a 16 dp coloured strip on the left, then
 * stacked text, then a trailing right arrow. InfoCell handles the appear animation, the click
 * target and the strip, and passes the state to InfoCellContent. InfoCellContent places the action
 * title, the optional title and the optional description in a column beside the arrow. Label emits
 * nothing for a null state, so a cell with only an action title shows one line of text. Each text
 * part is restyled to bodyMedium in the theme's pinkMedium colour, which replaces any style
 * carried by the incoming state.
 */
package com.velvaren.syvazo.ui.compose.infocell

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.UiComposeResources
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun InfoCell(
    modifier: Modifier = Modifier,
    state: InfoCellUiState
) {
    // isVisible starts false so AnimatedVisibility has a hidden-to-shown change to animate; being
    // remembered, it stays true across recompositions and the cell does not animate again.
    var isVisible by remember { mutableStateOf(false) }
    // Becomes visible after the first composition so the enter animation runs
    LaunchedEffect(Unit) { isVisible = true }
    // expandVertically grows the cell from zero height to its measured height when isVisible flips
    // to true.
    AnimatedVisibility(
        visible = isVisible,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        // The caller's modifier comes first, so its constraints (for example the preview's 100 dp
        // height) bound the clickable area; fillMaxHeight then fills that height and
        // wrapContentWidth sizes the width to the content.
        Surface(
            modifier = modifier
                .clickable(onClick = state.onClick)
                .fillMaxHeight()
                .wrapContentWidth(),
            shape = VelvarenTheme.shapes.small,
            color = VelvarenTheme.colors.surface,
        ) {
            // IntrinsicSize.Max makes the row as tall as its tallest child's intrinsic height,
            // which gives the strip's fillMaxHeight a finite height to match instead of depending
            // on the incoming constraints.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the left corners are rounded (4 dp), so the strip follows the card's left
                // edge while its right side meets the content squarely; Color(state.color) reads
                // the Int as packed ARGB.
                Box(
                    modifier = Modifier
                        .background(
                            shape = RoundedCornerShape(
                                topStart = 4.dp,
                                topEnd = 0.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 4.dp
                            ),
                            color = Color(state.color)
                        )
                        .fillMaxHeight()
                        .width(16.dp)
                )
                // weight(1f) gives the content all the row width left after the 16 dp strip, and
                // the 16 dp padding is applied inside that space.
                InfoCellContent(
                    modifier = Modifier
                        .wrapContentHeight()
                        .weight(1f)
                        .padding(16.dp),
                    state = state,
                )
            }
        }
    }
}

@Composable
private fun InfoCellContent(modifier: Modifier = Modifier, state: InfoCellUiState) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // As the only weighted child in this row, the column takes all the width left after the 10
        // dp spacer and the 16 dp arrow, so the 0.5f value does not split space with any sibling.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(weight = 0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The action title receives the same onClick as the surrounding Surface, so MarkupText
            // is given the handler directly as well as sitting inside the clickable area.
            MarkupText(
                state = state.actionTitle.copy(
                    style = VelvarenTheme.typography.bodyMedium.copy(color = VelvarenTheme.colors.pinkMedium)
                ),
                onClick = state.onClick
            )
            Label(
                modifier = Modifier.padding(top = 7.dp),
                state = state.title
            )
            Label(
                modifier = Modifier.padding(top = 4.dp),
                state = state.description
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        Arrow(modifier = Modifier.size(16.dp))
    }
}

@Composable
private fun Arrow(modifier: Modifier = Modifier) {
    Image(
        painter = UiComposeResources.Painters.arrowRight(),
        contentDescription = UiComposeResources.Texts.arrowContentDescription(),
        modifier = modifier
    )
}

/**
 * A null state emits nothing at all, padding included, so a missing title leaves no 7 dp gap above
 * the description.
 */
@Composable
private fun Label(modifier: Modifier = Modifier,state: MarkupTextUiState?) {
    state?.let {
        MarkupText(
            modifier = modifier ,
            state = it.copy(
                style = VelvarenTheme.typography.bodyMedium.copy(color = VelvarenTheme.colors.pinkMedium)
            )
        )
    }
}
