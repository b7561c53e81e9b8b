/*
 * Wraps set elements in dots, e.g. {a, b} becomes ".a.b.".
 */
package com.velvaren.syvazo.extension

fun Set<*>.joinDotted(): String {
    // Without this, an empty set would yield "..".
    if (isEmpty()) return ""
    return joinToString(separator = ".", prefix = ".", postfix = ".")
}
