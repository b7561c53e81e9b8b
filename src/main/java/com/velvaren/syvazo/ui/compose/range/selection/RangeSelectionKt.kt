package com.velvaren.syvazo.ui.compose.range.selection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSlider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.common.range.SliderRangeSnapper
import com.velvaren.syvazo.common.range.SliderSnapResult
import com.velvaren.syvazo.extension.span
import com.velvaren.syvazo.extension.stepCount
import com.velvaren.syvazo.ui.compose.range.RangeThumb
import com.velvaren.syvazo.ui.compose.range.RangeTrack

/**
 * A Compose range selector backed by Material3's [RangeSlider].
 *
 * When [snapping] is enabled (the default), the slider snaps its range to [stepSize] increments
 * and enforces [minSpanRatio] as a fraction of [valueRange]. When [snapping] is disabled, slider
 * value changes are not reported.
 *
 * @param values Current range in slider coordinates.
 * @param onStartChange Invoked when the start boundary changes (only when [snapping] is true).
 * @param onEndChange Invoked when the end boundary changes (only when [snapping] is true).
 * @param onValueChangeFinished Invoked after a value-change gesture completes (only when
 *   [snapping] is true).
 * @param snapping When true, raw slider values are snapped to [stepSize] and constrained by
 *   [minSpanRatio].
 * @param valueRange Full range of the slider.
 * @param stepSize Increment applied to [snapping] adjustments.
 * @param minSpanRatio Minimum distance between start and end, expressed as a fraction of
 *   [valueRange]. Ignored when [snapping] is false.
 * @param colors Colour set. See [RangeSelectionDefaults.defaultColors].
 * @param dimensions Size set. See [RangeSelectionDefaults.defaultDimensions].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RangeSelection(
    modifier: Modifier = Modifier,
    values: ClosedFloatingPointRange<Float>,
    onStartChange: (Float) -> Unit,
    onEndChange: (Float) -> Unit,
    onValueChangeFinished: () -> Unit = {},
    snapping: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = RangeSelectionDefaults.valueRange,
    stepSize: Float = 10f,
    minSpanRatio: Float = 0.08f,
    colors: RangeSelectionColors = RangeSelectionDefaults.defaultColors(),
    dimensions: RangeSelectionDimensions = RangeSelectionDefaults.defaultDimensions(),
) {
    val density = LocalDensity.current
    val hapticFeedback = LocalHapticFeedback.current
    val trackHeightPx = with(density) { dimensions.trackHeight.toPx() }

    // RangeSlider treats this as the number of discrete stops between the ends, so thumbs settle
    // on the step grid even before applySnapping runs. It is recomputed only when the range or
    // step changes.
    val steps = remember(valueRange, stepSize) { valueRange.stepCount(stepSize) }

    // Most recently snapped range; raw slider values are compared against it before the
    // callbacks fire. It follows the externally supplied values.
    val lastSnappedRange = remember { mutableStateOf(values) }
    // When the parent changes values itself, the stored range follows. Otherwise the snapper would
    // compare against a stale range and misreport which boundary moved.
    if (values != lastSnappedRange.value) {
        lastSnappedRange.value = values
    }

    // The snapper is rebuilt only when its inputs change. minSpan is absolute, e.g. a span of 104
    // with ratio 0.08 gives 8.32.
    val snapper = remember(stepSize, valueRange, minSpanRatio) {
        SliderRangeSnapper(
            stepSize = stepSize,
            minSpan = valueRange.span() * minSpanRatio,
        )
    }
    // The slider always shows the parent's values. With snapping off no callback fires, so the
    // thumbs stay where the parent put them.
    RangeSlider(
        value = values,
        onValueChange = { raw ->
            if (snapping) {
                applySnapping(
                    raw = raw,
                    stepSize = stepSize,
                    fullRange = valueRange,
                    snapper = snapper,
                    haptic = hapticFeedback,
                    lastSnapped = lastSnappedRange,
                    onStartChange = onStartChange,
                    onEndChange = onEndChange,
                )
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .height(dimensions.thumbSize + dimensions.trackHeight),
        valueRange = valueRange,
        onValueChangeFinished = { if (snapping) onValueChangeFinished() },
        steps = steps,
        startThumb = {
            RangeThumb(
                size = dimensions.thumbSize,
                borderColor = colors.thumbBorderColor,
                borderWidth = dimensions.thumbBorderWidth,
                backgroundColor = colors.thumbFillColor,
            )
        },
        endThumb = {
            RangeThumb(
                size = dimensions.thumbSize,
                borderColor = colors.thumbBorderColor,
                borderWidth = dimensions.thumbBorderWidth,
                backgroundColor = colors.thumbFillColor,
            )
        },
        track = { sliderState ->
            RangeTrack(
                height = dimensions.trackHeight,
                strokeWidth = trackHeightPx,
                range = valueRange,
                state = sliderState,
                activeColor = colors.trackActiveColor,
                inactiveColor = colors.trackBackgroundColor,
            )
        },
    )
}

/**
 * Snaps a raw slider range against the last snapped one, then plays a haptic and reports at most
 * one boundary, only when the snapped range actually changed.
 */
private fun applySnapping(
    raw: ClosedFloatingPointRange<Float>,
    stepSize: Float,
    fullRange: ClosedFloatingPointRange<Float>,
    snapper: SliderRangeSnapper,
    haptic: HapticFeedback,
    lastSnapped: androidx.compose.runtime.MutableState<ClosedFloatingPointRange<Float>>,
    onStartChange: (Float) -> Unit,
    onEndChange: (Float) -> Unit,
) {
    // A single step covering the whole range leaves nothing to snap.
    if (stepSize >= fullRange.span()) return
    // Passing the previous snapped range lets the snapper tell which thumb is being dragged.
    val result = snapper.snap(
        fullRange = fullRange,
        previous = lastSnapped.value,
        raw = raw,
    )
    val snapped = result.range
    // Raw values inside the same step snap to the same range, so this stops repeated callbacks and
    // vibrations while dragging.
    if (snapped != lastSnapped.value) {
        // This must run before lastSnapped is overwritten, because it compares against the old
        // range.
        haptic.performSnapHaptic(result, lastSnapped.value)
        lastSnapped.value = snapped
        // Only the first true branch runs. If both ends moved, only onStartChange is called.
        when {
            result.startMoved -> onStartChange(snapped.start)
            result.endMoved -> onEndChange(snapped.endInclusive)
        }
    }
}

/**
 * Vibrates only when a boundary flagged as moved really landed on a new value.
 */
private fun HapticFeedback.performSnapHaptic(
    result: SliderSnapResult,
    previousRange: ClosedFloatingPointRange<Float>,
) {
    // startMoved alone is not enough, because the snapped start may equal the previous one.
    val startCrossed = result.startMoved && result.range.start != previousRange.start
    val endCrossed = result.endMoved && result.range.endInclusive != previousRange.endInclusive
    if (startCrossed || endCrossed) {
        performHapticFeedback(HapticFeedbackType.SegmentTick)
    }
}

/**
 * Holds its own state so the preview thumbs move. Each callback replaces one end and keeps the
 * other.
 */
@Preview
@Composable
private fun RangeSelectionPreview(
    @PreviewParameter(RangeSelectionPreviewProvider::class) params: RangeSelectionPreviewParams,
) {
    var range by remember { mutableStateOf(params.selectedRange) }
    RangeSelection(
        values = range,
        onStartChange = { start -> range = start..range.endInclusive },
        onEndChange = { end -> range = range.start..end },
        onValueChangeFinished = {},
        valueRange = params.fullRange,
        stepSize = params.stepSize,
    )
}
