/*
 * Turns a flow of raw Apollo subscription responses into a flow of their data. Each response that
 * carries data is passed on to the wrapped collector, and any other response makes emit throw.
 */
package ai.priledex.conversation

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Subscription
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionCollector(
    private val collector: FlowCollector<Subscription.Data>,
    client: ApolloClient,
) : FlowCollector<ApolloResponse<*>> {

    override suspend fun emit(value: ApolloResponse<*>) {
        // Data wins even when errors are also set. Both failure branches throw a plain Throwable,
        // which catch (e: Exception) does not catch.
        value.data?.let { data -> collector.emit(data as Subscription.Data) }
            ?: value.errors?.let { _ ->
                throw Throwable("Response has errors")
            } ?: throw Throwable("Response has no data and no errors")
    }
}
