/*
 * One page of messages together with a nullable offset named for the next page.
 */
package ai.priledex.obfs.model

internal data class PaginatedMessages(
    val messages: ArrayList<Message2>,
    val nextOffset: Long?,
)
