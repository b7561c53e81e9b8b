/*
 * Simulates app restarts against the encrypted session DataStore. startApp builds a
 * SessionDataRepository over an encrypted store and a plain fallback store, both on fixed files,
 * and stopApp cancels the newest scope so those stores close before the next start. Restarts share
 * one KeyStore when the key should survive and get a new one when it shouldn't. Errors go through
 * ErrorsLogger to the Crashlytics instance, whose recorded list the tests read.
 */
package com.velvaren.syvazo.session.data

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velvaren.syvazo.androidplatformanalytics.internal.util.ErrorsLogger
import com.velvaren.syvazo.domain.auth.SessionData
import com.velvaren.syvazo.domain.auth.tokens.AccessToken
import com.velvaren.syvazo.domain.auth.tokens.AccessTokenTtl
import com.velvaren.syvazo.domain.auth.tokens.OauthAccessToken
import com.velvaren.syvazo.domain.auth.tokens.RefreshToken
import com.velvaren.syvazo.encrypted.CipherFactory
import com.velvaren.syvazo.encrypted.Crypto
import com.velvaren.syvazo.encrypted.SecretKeyProvider
import com.velvaren.syvazo.encrypted.SecretKeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in session, kept encrypted in the app's DataStore and read back after a restart. */
@RunWith(RobolectricTestRunner::class)
class SessionDataRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Cleared for each test instance, because the instance comes from getInstance and its records
     * would otherwise carry over between tests.
     */
    private val crashlytics = FirebaseCrashlytics.getInstance().apply { recorded.clear() }
    private val errors = ErrorsLogger(crashlytics)
    /**
     * One scope per startApp, newest last; stopApp pops from the end and stopAll cancels whatever
     * is left, for example after a failed assertion.
     */
    private val scopes = mutableListOf<CoroutineScope>()

    /** The device keystore: one key kept under its alias for as long as the app is installed. */
    private class KeyStore : SecretKeyStore {
        private var key: SecretKey? = null
        override fun generateKey(alias: String): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { key = it }
        override fun getKey(alias: String): SecretKey? = key
        override fun deleteKey(alias: String) { key = null }
    }

    /** The app's session repository as one process builds it: its stores over the session files. */
    private fun startApp(keyStore: SecretKeyStore): SessionDataRepository {
        // The SupervisorJob stops one failing child from cancelling the stores' other work in the
        // scope.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob()).also(scopes::add)
        val crypto = Crypto(CipherFactory(), SecretKeyProvider(keyStore, errors))
        // Both stores use the same file names on every call, so a later startApp reads what an
        // earlier one wrote.
        val cache = DataStoreFactory.create(
            serializer = SessionDataSerializer(crypto, errors),
            scope = scope,
            produceFile = { context.dataStoreFile("session_data_prefs") },
        )
        val fallbackFile = context.dataStoreFile("session_data_fallback")
        val fallback = DataStoreFactory.create(
            serializer = SessionDataFallbackSerializer(),
            scope = scope,
            produceFile = { fallbackFile },
        )
        return SessionDataRepository(SessionDataCache(cache, fallback, fallbackFile, crypto, errors))
    }

    /** Each process's stores end with it, as they do when the app is closed. */
    private suspend fun stopApp() = scopes.removeLast().coroutineContext[Job]!!.cancelAndJoin()

    @After
    fun stopAll() = scopes.forEach { it.cancel() }

    /**
     * The token argument tags both tokens: "jan" gives access-jan and refresh-jan. A null oauth
     * leaves the session with no OAuth token.
     */
    private fun session(token: String, oauth: String?) = SessionData(
        accessToken = AccessToken("access-$token"),
        accessTokenTtl = AccessTokenTtl(3600),
        oauthAccessToken = oauth?.let(::OauthAccessToken),
        sessionStartTimestamp = 1_700_000_000_000,
        refreshToken = RefreshToken("refresh-$token"),
    )

    @Test
    fun theSessionIsReadBackAfterARestart() = runBlocking {
        val keyStore = KeyStore()
        // One session without an OAuth token and one with, each saved by one start and loaded by
        // the next start with the same key.
        for (saved in listOf(session("jan", oauth = null), session("anna", oauth = "google-1"))) {
            startApp(keyStore).saveSession(saved)
            stopApp()

            // Compared with equals against the whole saved SessionData.
            assertEquals(saved, startApp(keyStore).loadSession())
            stopApp()
        }
        // A clean round trip reports nothing.
        assertTrue(crashlytics.recorded.isEmpty())
    }

    @Test
    fun aSessionThatCanNoLongerBeDecryptedReadsAsSignedOutAndIsReported() = runBlocking {
        startApp(KeyStore()).saveSession(session("jan", oauth = null))
        stopApp()

        // The key is gone (the keystore was wiped): a new key can't read the stored session.
        val loaded = startApp(KeyStore()).loadSession()

        // Both tokens read back as empty values instead of the load throwing.
        assertEquals("", loaded?.accessToken?.value)
        assertEquals("", loaded?.refreshToken?.value)
        // The failed decryption is reported through ErrorsLogger.
        assertTrue(crashlytics.recorded.isNotEmpty())
    }
}
