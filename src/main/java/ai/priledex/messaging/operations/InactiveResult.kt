package ai.priledex.messaging.operations

import ai.priledex.graphql.schema.Mode

/**
 * errors may be null or empty; each item is read with ModeAdapter.
 */
data class InactiveResult(
    val errors: List<Mode>?
)
