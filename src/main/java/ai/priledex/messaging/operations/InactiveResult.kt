package ai.priledex.messaging.operations

/**
 * errors may be null or empty. Its items are untyped, hence List<Any?>.
 */
data class InactiveResult(
    val errors: List<Any?>?
)
