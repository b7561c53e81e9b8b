/*
 * Builds an Apollo GraphQL client that sends queries over HTTP through the authenticated OkHttp
 * client and runs subscriptions over a WebSocket through a separate OkHttp client. Both URLs come
 * from the configured chat host. getClient keeps one instance under a lock until clear drops it,
 * while createClient builds a fresh one on each call.
 */
package ai.priledex.network.apollo

import ai.priledex.obfs.error.ConfigMissingException
import ai.priledex.chat.url.ChatUrlBuilder
import ai.priledex.chat.url.ChatUrlProvider
import ai.priledex.obfs.prefs.ConfigurationLocalDataSource
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.apollographql.apollo.network.http.DefaultHttpEngine
import com.apollographql.apollo.network.ws.WebSocketNetworkTransport
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import okhttp3.OkHttpClient

internal class AuthenticatedApolloFactory(
    private val authenticatedHttpClient: OkHttpClient,
    private val webSocketHttpClient: OkHttpClient,
    private val configurationSource: ConfigurationLocalDataSource,
    private val networkUtils: ChatUrlProvider,
) {
    @Volatile
    private var cachedClient: ApolloClient? = null
    private val lock = ReentrantLock()

    fun createClient(): ApolloClient {
        // Needs a stored configuration with a chat host, or it throws ConfigMissingException, and
        // networkUtils must really be a ChatUrlBuilder or the cast fails; the configuration is
        // read again below for the WebSocket URL.
        val url = (networkUtils as ChatUrlBuilder).graphqlUrl(configurationSource.getConfiguration()?.chatHost ?: throw ConfigMissingException())
        val wsUrl = (networkUtils as ChatUrlBuilder).graphqlWsUrl(configurationSource.getConfiguration()?.chatHost ?: throw ConfigMissingException())
        val wsTransport = WebSocketNetworkTransport.Builder()
            .serverUrl(wsUrl)
            .okHttpClient(webSocketHttpClient)
            .build()

        return ApolloClient.Builder()
            .serverUrl(url)
            .subscriptionNetworkTransport(wsTransport)
            .httpEngine(DefaultHttpEngine(authenticatedHttpClient))
            .build()
    }

    // Builds the client on first use and reuses it afterwards.
    fun getClient(): ApolloClient {
        lock.withLock {
            // If createClient throws, nothing is cached, so a later call tries again.
            return cachedClient ?: createClient().also { cachedClient = it }
        }
    }

    /** Drops the kept client; the next getClient builds a new one. */
    fun clear() {
        lock.withLock { cachedClient = null }
    }
}
