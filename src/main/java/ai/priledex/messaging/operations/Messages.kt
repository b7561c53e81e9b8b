/*
 * One page of message edges plus the next value from the server.
 */
package ai.priledex.messaging.operations

internal data class Messages(
    val next: Any?,
    val edges: List<Edge>)
