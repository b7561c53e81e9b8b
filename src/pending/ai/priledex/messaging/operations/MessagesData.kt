package ai.priledex.messaging.operations

import com.apollographql.apollo.api.Query

/**
 * Query result: messages holds one page of edges plus a next marker.
 */
data class MessagesData(
    val messages: Messages): Query.Data
