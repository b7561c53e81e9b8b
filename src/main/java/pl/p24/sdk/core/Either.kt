package pl.p24.sdk.core

/**
 * The result of a network call: Left holds the answer that came back (whatever its status code),
 * Right what went wrong when none came.
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()
    data class Right<out R>(val value: R) : Either<Nothing, R>()
}
