package com.velvaren.syvazo.extension

import com.velvaren.syvazo.extension.common.ForceNamedArgs

/**
 * Returns `true` if all arguments are `true` (like a logical AND for multiple booleans)
 */
fun allTrue(
    vararg conditions: Boolean
): Boolean = conditions.all { it }

/**
 * Returns [trueValue] if the [Boolean] is `true`, otherwise returns [falseValue].
 */
fun Boolean.chooseValue(
    @Suppress("UNUSED_PARAMETER") vararg forceNamedArgs: ForceNamedArgs,
    trueValue: Any?,
    falseValue: Any?,
): Any? = if (this) trueValue else falseValue

/** Converts a boolean to its integer representation: true -> 1, false -> 0. */
fun Boolean.toInt(): Int = if (this) 1 else 0
