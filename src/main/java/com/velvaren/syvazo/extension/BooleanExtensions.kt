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

/** [then] if the [Boolean] is `true`, otherwise [otherwise]. */
fun <T> Boolean.ifTrue(then: T, otherwise: T): T = if (this) then else otherwise

/** [ifTrue] if the [Boolean] is `true`, otherwise [ifFalse]. */
fun <T> Boolean.fold(ifTrue: T, ifFalse: T): T = if (this) ifTrue else ifFalse

/** [ifTrue] if the [Boolean] is `true`, otherwise [ifFalse]. */
fun <T> Boolean.either(ifTrue: T, ifFalse: T): T = if (this) ifTrue else ifFalse

/** [positive] if the [Boolean] is `true`, otherwise [negative]. */
fun <T> Boolean.choose(positive: T, negative: T): T = if (this) positive else negative

/** The flag as analytics parameters carry it: 1 for true, 0 for false. */
fun Boolean.toAnalyticsFlag(): Int = toInt()
