/*
 * Holds one page of messages and whether further pages remain to load.
 */
package ai.priledex.obfs.model

internal data class MessagesWithPaginationInfo<T>(
    val hasMorePages: Boolean,
    val messages: List<T>,
)
