/*
 * Calls block with both values only when neither of them is null, and otherwise does nothing.
 */
package com.velvaren.syvazo.extension.scoped

fun <T1, T2> runIfBothNonNull(v1: T1?, v2: T2?, block: (T1, T2) -> Unit) {
    if (v1 != null && v2 != null) block(v1, v2)
}
