package com.velvaren.syvazo.common.extension

/** Whether this count is above zero. */
fun Int.isPositive(): Boolean = this > 0

/** Whether this count is exactly one. */
fun Int.isOne(): Boolean = this == 1

/** Whether this count is exactly zero. */
fun Int.isZero(): Boolean = this == 0
