/*
 * Wraps a single NewMessage as Apollo subscription data, printed as Data(newMessage=...).
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.Subscription

internal data class NewMessageSubscriptionData(
    val newMessage: NewMessage
) : Subscription.Data {
    override fun toString(): String {
        return "Data(newMessage=$newMessage)"
    }
}
