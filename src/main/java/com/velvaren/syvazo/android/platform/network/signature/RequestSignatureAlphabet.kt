/*
 * Maps an Int's low six bits onto a 64-character table, so negative values also land in range.
 */
package com.velvaren.syvazo.android.platform.network.signature

private val alphabet = buildString {
    append(('A'..'Z').joinToString(separator = ""))
    append(('a'..'z').joinToString(separator = ""))
    append(('0'..'9').joinToString(separator = ""))
    append("AB") // dummy value
}

fun Int.toAlphabetChar() = alphabet[and(63)]
