package com.velvaren.syvazo.feature.filters.components.range.snapper

import com.velvaren.syvazo.extension.ceilToStep
import com.velvaren.syvazo.extension.floorToStep
import com.velvaren.syvazo.extension.normalized
import com.velvaren.syvazo.extension.span
import com.velvaren.syvazo.feature.filters.components.range.state.RangeSelectorUiState
import org.koin.core.annotation.Factory

/**
 * Stateless logic for range snapping and text clamping.
 */
@Factory
class RangeTextSnapper {

    // =========================================================
    //  Public API
    // =========================================================

    /**
     * Full snap = coerce to fullRange + step-round + min separation.
     *
     * @param minText current text of the min field
     * @param maxText current text of the max field
     * @param state   current [RangeSelectorUiState]
     * @return [RangeSnapResult] with the snapped range and the coerced text values
     */
    fun createSnapResult(
        minText: String?,
        maxText: String?,
        state: RangeSelectorUiState,
    ): RangeSnapResult {
        // The steps run in order: resolve and clamp the text, snap to the step, then enforce
        // minimum separation.
        val (minVal, maxVal) = snapInputs(state, minText, maxText)
        val coercedRange = minVal..maxVal
        val snapped = coercedRange.snapRange(state)
        val finalRange = snapped.enforceMinSeparation(state).normalized()
        return RangeSnapResult(
            snappedRange = finalRange,
            rawMinText = minVal.toInt().toString(),
            rawMaxText = maxVal.toInt().toString(),
        )
    }

    // =========================================================
    //  Helpers
    // =========================================================

    fun snapInputs(
        state: RangeSelectorUiState,
        minText: String?,
        maxText: String?,
    ): Pair<Float, Float> {
        // a missing or unparsable field falls back to the current selectedRange
        val minVal = minText?.toFloatOrNull() ?: state.selectedRange.start
        val maxVal = maxText?.toFloatOrNull() ?: state.selectedRange.endInclusive

        // clamp each value to fullRange first
        val safeMin = minVal.coerceIn(state.fullRange)
        val safeMax = maxVal.coerceIn(state.fullRange)

        // Sorting lets swapped entries still form an ascending range: "150" and "20" give 20..150.
        val sorted = listOf(safeMin, safeMax).sorted()
        val hasConflict = sorted[0] == sorted[1]           // both values are the same
        // Equal values are split by 1. With fullRange 0..200, both "200" give 199..200 and both
        // "50" give 50..51.
        val isUnchangedLast = sorted[0] >= state.fullRange.endInclusive

        return when {
            // values differ - keep them in ascending order
            !hasConflict -> sorted[0] to sorted[1]

            // both values sit at the upper edge - push min down by 1
            isUnchangedLast -> sorted[0].clampDecrement(state.fullRange.start) to sorted[1]

            // both values are equal below the upper edge - push max up by 1
            else -> sorted[0] to sorted[0].clampIncrement(state.fullRange.endInclusive)
        }
    }

    fun ClosedFloatingPointRange<Float>.snapRange(
        state: RangeSelectorUiState,
    ): ClosedFloatingPointRange<Float> {
        // Min uses floorToStep and max uses ceilToStep. Both are clamped again so the snapped ends
        // stay within fullRange.
        val minSnapped = start.floorToStep(state.stepSize).coerceIn(state.fullRange)
        val maxSnapped = endInclusive.ceilToStep(state.stepSize).coerceIn(state.fullRange)
        return minSnapped..maxSnapped
    }

    fun ClosedFloatingPointRange<Float>.enforceMinSeparation(
        state: RangeSelectorUiState,
        minSeparationPercent: Float = 0.08f,
    ): ClosedFloatingPointRange<Float> {
        // The minimum span is 8% of the full span: 16 for a full range of 0..200.
        val totalRange = state.fullRange.span() * minSeparationPercent
        // Comparing against the previous selection decides which handle moved. The moved handle is
        // pushed back and the other stays.
        val minChanged = start != state.selectedRange.start
        val maxChanged = endInclusive != state.selectedRange.endInclusive
        val onlyMinChanged = minChanged && !maxChanged
        val onlyMaxChanged = maxChanged && !minChanged
        val separationOk = span() >= totalRange

        if (separationOk) return this

        val (newMin, newMax) = when {
            // Example with fullRange 0..200, step 10 and previous 50..150: a new 145..150 gives
            // 150 - 16 = 134, floored to 130..150.
            onlyMinChanged -> (
                endInclusive - totalRange
                    ).coerceAtLeast(state.fullRange.start).floorToStep(state.stepSize) to endInclusive

            onlyMaxChanged -> start to (
                start + totalRange
                    ).coerceAtMost(state.fullRange.endInclusive).ceilToStep(state.stepSize)

            else -> run {
                val snappedMin = start.ceilToStep(state.stepSize)
                val snappedMax = (snappedMin + totalRange)
                    .coerceAtMost(state.fullRange.endInclusive)
                    .ceilToStep(state.stepSize)
                val lowestMin = (snappedMax - totalRange)
                    .coerceAtLeast(state.fullRange.start)
                    .floorToStep(state.stepSize)
                snappedMin.coerceAtMost(lowestMin) to snappedMax
            }
        }
        return newMin..newMax
    }

    /**
     * Moves the value up by one, never past [upperLimit].
     */
    fun Float.clampIncrement(upperLimit: Float): Float = (this + 1f).coerceAtMost(upperLimit)

    /**
     * Moves the value down by one, never below [lowerLimit].
     */
    fun Float.clampDecrement(lowerLimit: Float): Float = (this - 1f).coerceAtLeast(lowerLimit)
}
