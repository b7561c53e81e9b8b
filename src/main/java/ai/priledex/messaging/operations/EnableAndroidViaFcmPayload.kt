package ai.priledex.messaging.operations

import ai.priledex.graphql.schema.Mode

/**
 * What the server answers to a notification or user-status call: the errors, if any.
 */
data class EnableAndroidViaFcmPayload(
    val errors: List<Mode>?,
)
