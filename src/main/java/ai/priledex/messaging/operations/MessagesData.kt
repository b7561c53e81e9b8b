/*
 * Root data of the Messages query, holding one page of messages.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.Query

internal data class MessagesData(
    val messages: Messages): Query.Data
