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

/** The simple name of the receiver's class, for logs. */
fun Any.simpleClassName(): String = this::class.java.simpleName

/**
 * Makes a `when` used as a statement an expression, so that the compiler requires every branch.
 */
val <T> T.exhaustive: T
    get() = this

/** Drops the value: ends a `when` used as an expression (so that it must be exhaustive) as a statement. */
@Suppress("UnusedReceiverParameter")
fun <T> T.consume() = Unit
