/*
 * Supplies session data (instance id, user id, conversation id and auth token) for the configured
 * authentication type, and caches it until an event clears it. resolveToken reads the local
 * configuration under a mutex and returns the cached session if there is one. Otherwise it signs
 * in with a JWT, or it loads or signs up credentials and exchanges them for a token. handleEvent
 * takes the same mutex to clear the cache. getToken turns a failed resolve into an exception.
 */
package ai.priledex.network.apollo

import ai.priledex.PriledexLogger
import ai.priledex.conversation.ConfigHolder
import ai.priledex.conversation.CredentialsHolder
import ai.priledex.conversation.UnauthenticatedRemoteSources
import ai.priledex.obfs.conversation.credentialsSignIn
import ai.priledex.obfs.conversation.jwtSignIn
import ai.priledex.obfs.conversation.signUpUser
import ai.priledex.obfs.error.ConfigMissingException
import ai.priledex.obfs.model.Credentials
import ai.priledex.obfs.model.CurrentSessionAndAnonymousCredentials
import ai.priledex.obfs.model.JwtToken
import ai.priledex.obfs.model.NoneEvent
import ai.priledex.obfs.model.SessionCredentials
import ai.priledex.obfs.model.SessionData2
import ai.priledex.obfs.model.SimpleMode
import ai.priledex.obfs.session.SessionDataProvider
import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class SessionManager(
    private val configurationRepository: ConfigHolder,
    private val credentialsRepository: CredentialsHolder,
    private val authenticationRepository: UnauthenticatedRemoteSources,
) : SessionDataProvider {
    /**
     * Written only while the mutex is held. Callers that come after the first successful resolve
     * get the same instance without signing in again.
     */
    @Volatile
    private var cachedResult: SessionData2? = null
    private val mutex = Mutex()

    override suspend fun handleEvent(event: SessionCredentials) {
        mutex.withLock {
            // Cleared for every event, NoneEvent included, so the next resolveToken always signs
            // in again.
            cachedResult = null

            if (event == NoneEvent) {
                // NoOp
            } else if (event is CurrentSessionAndAnonymousCredentials) {
                // For this event the stored credentials are dropped too, so the next SimpleMode
                // authenticate signs up a new user.
                credentialsRepository.credentialsLocalDataSource.removeCredentials(event.instanceId)
            }
        }
    }

    suspend fun requestToken(instanceId: String, mode: JwtToken): SessionData2 {
        val userId = mode.userId
        val conversationId: String = mode.conversationId
        val token = mode.token

        // The sign-in runs on the io dispatcher, and its exceptions propagate unchanged to
        // resolveToken. The token is paired with the ids taken from mode.
        val authToken = withContext(authenticationRepository.dispatchersProvider.io) {
            authenticationRepository.jwtSignIn(
                instanceId,
                userId,
                conversationId,
                token,
            )
        }

        return SessionData2(
            instanceId = instanceId,
            userId = userId,
            conversationId = conversationId,
            authToken = authToken,
        )
    }

    // Stored credentials are dropped when the server rejects them with 401.
    suspend fun refreshToken(instanceId: String, credentials: Credentials): String = try {
        withContext(authenticationRepository.dispatchersProvider.io) {
            authenticationRepository.credentialsSignIn(instanceId, credentials)
        }
    } catch (e: Throwable) {
        // Any other status or error leaves the stored credentials in place. The error is rethrown
        // in every case.
        if (e is ApolloHttpException && e.statusCode == 401) {
            credentialsRepository.credentialsLocalDataSource.removeCredentials(instanceId)
        }

        throw e
    }

    /**
     * This method takes no lock itself. resolveToken calls it while holding the mutex, so two
     * resolves cannot sign up at the same time.
     */
    suspend fun authenticate(instanceId: String): SessionData2 {
        // Only credentials obtained from a fresh sign-up are persisted.
        val credentials = credentialsRepository
            .credentialsLocalDataSource
            .credentials(instanceId)
            ?: withContext(authenticationRepository.dispatchersProvider.io) {
                authenticationRepository.signUpUser(instanceId)
            }.also {
                credentialsRepository.credentialsLocalDataSource.saveCredentials(
                    instanceId = instanceId,
                    credentials = it,
                )
            }

        val authToken = refreshToken(
            instanceId = instanceId,
            credentials = credentials,
        )

        // In this mode the conversation id is the user id.
        return SessionData2(
            instanceId = instanceId,
            userId = credentials.userId,
            conversationId = credentials.userId,
            authToken = authToken,
        )
    }

    suspend fun resolveToken(): SessionData2? = try {
        mutex.withLock {
            // A missing configuration throws, is caught below and yields null. The configuration
            // is read before the cache, so this happens even when a cached session exists.
            val configuration = configurationRepository.configurationLocalDataSource
                .getConfiguration() ?: throw ConfigMissingException()

            val cachedResult = cachedResult

            if (cachedResult != null) {
                return@withLock cachedResult
            }

            val instanceId = configuration.instanceId
            val sessionData = when (val mode = configuration.authenticationType) {
                SimpleMode -> authenticate(instanceId)
                is JwtToken -> requestToken(instanceId, mode)
            }

            // Only a successful result is cached. After a failure the cache stays null and the
            // next call retries.
            this@SessionManager.cachedResult = sessionData

            return@withLock sessionData
        }
    } catch (e: Throwable) {
        logError(e)

        null
    }

    override suspend fun getToken(): SessionData2 {
        // The !! throws a NullPointerException whenever resolveToken failed. The original error is
        // only logged.
        return resolveToken()!!
    }

    /** The signed-in session, as getToken gives it. */
    suspend fun getSessionData(): SessionData2 = getToken()

    private fun logError(e: Throwable) {
        // HTTP failures report their status code. Every other error gets the generic message.
        val message = when (e) {
            is ApolloHttpException -> "HTTP ${e.statusCode} - Make sure that your configuration is correct"
            else -> "Unexpected Error. Make sure that your configuration is correct"
        }

        PriledexLogger.logMessage(message)
        PriledexLogger.logThrowable(e)
    }
}
