/*
 * Measures a float range: its width, how many inner steps fit in it, its bounds put in order, and
 * where a value falls within it.
 */
package com.velvaren.syvazo.extension

import kotlin.math.roundToInt

fun ClosedFloatingPointRange<Float>.span(): Float =
    endInclusive - start

fun ClosedFloatingPointRange<Float>.stepCount(): Int =
    stepCount(stepSize = 1f)

/**
 * Width 10 with step 2.5 gives 4 intervals, minus one is 3; never below 0.
 */
fun ClosedFloatingPointRange<Float>.stepCount(stepSize: Float): Int =
    (span() / stepSize)
        .roundToInt()
        .minus(1)
        .coerceAtLeast(0)

fun ClosedFloatingPointRange<Float>.normalized(): ClosedFloatingPointRange<Float> = start.coerceAtMost(endInclusive)..endInclusive.coerceAtLeast(start)

fun ClosedFloatingPointRange<Float>.fractionOf(value: Float): Float =
    (value - start) / (endInclusive - start)
