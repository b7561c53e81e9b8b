package com.velvaren.syvazo.common.range

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Snaps a range slider's raw range to the [stepSize] grid of its full range and keeps its ends at
 * least [minSpan] apart: the thumb that moved gives way, the other stays where it was.
 */
class SliderRangeSnapper(
    private val stepSize: Float,
    private val minSpan: Float,
) {

    fun snap(
        fullRange: ClosedFloatingPointRange<Float>,
        previous: ClosedFloatingPointRange<Float>,
        raw: ClosedFloatingPointRange<Float>,
    ): SliderSnapResult {
        val startMoved = raw.start != previous.start
        val endMoved = raw.endInclusive != previous.endInclusive
        var start = if (startMoved) fullRange.toGrid(raw.start) { it.roundToInt().toFloat() } else previous.start
        var end = if (endMoved) fullRange.toGrid(raw.endInclusive) { it.roundToInt().toFloat() } else previous.endInclusive
        if (end - start < minSpan) {
            if (startMoved) {
                start = fullRange.toGrid(end - minSpan) { floor(it) }
            } else {
                end = fullRange.toGrid(start + minSpan) { ceil(it) }
            }
        }
        return SliderSnapResult(range = start..end, startMoved = startMoved, endMoved = endMoved)
    }

    private fun ClosedFloatingPointRange<Float>.toGrid(value: Float, round: (Float) -> Float): Float =
        (start + round((value - start) / stepSize) * stepSize).coerceIn(start, endInclusive)
}

/**
 * A snapped range and which of its ends the gesture moved.
 */
data class SliderSnapResult(
    val range: ClosedFloatingPointRange<Float>,
    val startMoved: Boolean,
    val endMoved: Boolean,
)
