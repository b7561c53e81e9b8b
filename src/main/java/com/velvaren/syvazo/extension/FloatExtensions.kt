/*
 * Rounds a float down or up to the nearest multiple of step.
 */
package com.velvaren.syvazo.extension

import kotlin.math.ceil
import kotlin.math.floor

fun Float.floorToStep(step: Float): Float =
    floor(this / step) * step

fun Float.ceilToStep(step: Float): Float =
    ceil(this / step) * step
