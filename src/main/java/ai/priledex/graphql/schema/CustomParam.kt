package ai.priledex.graphql.schema

/**
 * One extra metadata value that the app sets for the chat user.
 */
data class CustomParam(
    val key: String,
    val value: Any,
)
