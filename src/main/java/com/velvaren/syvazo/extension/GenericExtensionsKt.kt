package com.velvaren.syvazo.extension

/* @return The simple class name of the receiver object */
val Any.className: String
    get() = this::class.java.simpleName

/**
 * The empty inline body compiles to nothing and never inspects the receiver.
 */
@Suppress("NOTHING_TO_INLINE", "UNUSED_PARAMETER")
inline fun Any.requireNonNullObject() {
    // No-op.
}
