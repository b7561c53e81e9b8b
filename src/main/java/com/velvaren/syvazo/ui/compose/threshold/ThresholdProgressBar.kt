/*
 * Draws a progress bar that animates toward the state's progress, with a description of up to two
 * lines below it and an optional ribbon at the end of that row. The progress from the state goes
 * into a remembered float target. animateFloatAsState eases toward that target over one second,
 * and the eased value drives LinearProgressBar on each frame. The isEmpty flag is read only on
 * first composition to pick where the bar starts.
 */
package com.velvaren.syvazo.ui.compose.threshold

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.EaseInOutExpo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.progressbar.LinearProgressBar
import com.velvaren.syvazo.ui.compose.ribbon.Ribbon
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun ThresholdProgressBar(
    modifier: Modifier = Modifier,
    state: ThresholdProgressBarUiState,
    isEmpty: Boolean = true
) {
    // When starting empty, the bar animates from zero up to the current progress
    val isEmptyState = remember { isEmpty }
    // Evaluated once, only as the starting target: 0f when starting empty, otherwise the progress
    // seen on first composition. For example, isEmpty false with progress 0.6 shows 0.6 at once,
    // with no sweep.
    val progressState = remember { derivedStateOf { if (isEmptyState) 0f else state.progress } }
    // The target that the animation chases; it starts at the value above and after that only the
    // effect below moves it.
    val animatedProgressState = remember { mutableFloatStateOf(progressState.value) }
    val animatedProgress =
        animateFloatAsState(
            targetValue = animatedProgressState.value,
            animationSpec = tween(
                durationMillis = 1000,
                easing = EaseInOutExpo
            ),
            label = ""
        )
    // Runs on first composition and on each progress change. With isEmpty true and progress 0.6,
    // the target jumps from 0f to 0.6 and the bar sweeps there over 1000 ms; a later 0.8 animates
    // on from wherever the bar is.
    LaunchedEffect(state.progress) {
        animatedProgressState.value = state.progress
    }

    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LinearProgressBar(
            progress = animatedProgress.value,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text all the width the ribbon leaves, so the ribbon keeps its
            // own size at the end of the row.
            Description(
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxWidth()
                    .weight(1f),
                label = state.description
            )
            state.ribbon?.let {
                Ribbon(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .align(Alignment.CenterVertically),
                    state = it
                )
            }
        }
    }
}

@Composable
private fun Description(modifier: Modifier = Modifier, label: Label) {
    MarkupText(
        modifier = modifier,
        state = MarkupTextUiState(
            label = label,
            textStyle = VelvarenTheme.typography.body
        ),
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(ThresholdProgressBarPreview::class) state: ThresholdProgressBarUiState
) {
    ThresholdProgressBar(
        state = state
    )
}
