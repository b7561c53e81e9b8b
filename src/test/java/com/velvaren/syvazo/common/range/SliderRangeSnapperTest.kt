package com.velvaren.syvazo.common.range

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The range slider's snapping rule: a dragged thumb lands on the step grid and reports that it
 * moved; it stays inside the full range and at least the minimum span from the other thumb.
 */
class SliderRangeSnapperTest {

    private val snapper = SliderRangeSnapper(stepSize = 10f, minSpan = 8f)

    @Test
    fun draggedStartSnapsToTheGridAndIsTheOnlyEndReportedMoved() {
        val result = snapper.snap(fullRange = 0f..100f, previous = 20f..80f, raw = 33.7f..80f)

        assertEquals(SliderSnapResult(30f..80f, startMoved = true, endMoved = false), result)
    }

    @Test
    fun draggedEndStaysInsideTheRangeAndTheMinimumSpanAboveTheStart() {
        assertEquals(20f..100f, snapper.snap(0f..100f, previous = 20f..80f, raw = 20f..130f).range)
        assertEquals(20f..30f, snapper.snap(0f..100f, previous = 20f..80f, raw = 20f..21f).range)
    }
}
