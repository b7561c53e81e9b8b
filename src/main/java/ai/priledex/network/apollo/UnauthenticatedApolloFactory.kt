/*
 * Builds an Apollo GraphQL client that sends every request over HTTP through the unauthenticated
 * OkHttp client, at a URL derived from the configured chat host. No WebSocket transport is set.
 * getClient caches one instance under a lock until clear resets it.
 */
package ai.priledex.network.apollo

import ai.priledex.obfs.error.ConfigMissingException
import ai.priledex.chat.url.ChatUrlBuilder
import ai.priledex.chat.url.ChatUrlProvider
import ai.priledex.obfs.prefs.ConfigurationLocalDataSource
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import okhttp3.OkHttpClient

internal class UnauthenticatedApolloFactory(
    private val unauthenticatedHttpClient: OkHttpClient,
    private val configurationSource: ConfigurationLocalDataSource,
    private val networkUtils: ChatUrlProvider,
) {
    @Volatile
    private var cachedClient: ApolloClient? = null
    private val lock = ReentrantLock()

    fun createClient(): ApolloClient {
        // Throws ConfigMissingException when no configuration or chat host is stored, and
        // networkUtils must be a ChatUrlBuilder for the cast to succeed.
        val url = (networkUtils as ChatUrlBuilder).graphqlUrl(configurationSource.getConfiguration()?.chatHost ?: throw ConfigMissingException())

        return ApolloClient.Builder()
            .serverUrl(url)
            .okHttpClient(unauthenticatedHttpClient).build()
    }

    // Builds the client on first use and reuses it afterwards, like the authenticated factory.
    fun getClient(): ApolloClient {
        lock.withLock {
            // A failed build leaves the cache empty, so the next call retries.
            return cachedClient ?: createClient().also { cachedClient = it }
        }
    }

    /** Drops the kept client; the next getClient builds a new one. */
    fun clear() {
        lock.withLock { cachedClient = null }
    }
}
