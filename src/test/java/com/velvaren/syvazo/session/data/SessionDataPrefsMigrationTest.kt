/*
 * Writes an old session into the VELVAREN_SETTINGS preferences, then builds SessionDataPrefs over
 * the same settings and reads its DataStore's first value, which must carry the old session.
 * Crypto runs over an in-memory key store, so encryption works without the device keystore.
 */
package com.velvaren.syvazo.session.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velvaren.syvazo.androidplatformanalytics.internal.util.ErrorsLogger
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformPersistentStateDao
import com.velvaren.syvazo.encrypted.CipherFactory
import com.velvaren.syvazo.encrypted.Crypto
import com.velvaren.syvazo.encrypted.SecretKeyProvider
import com.velvaren.syvazo.encrypted.SecretKeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A session that an older version kept in the settings preferences moves into the encrypted DataStore. */
@RunWith(RobolectricTestRunner::class)
class SessionDataPrefsMigrationTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val settings = AndroidPlatformPersistentStateDao(context, "VELVAREN_SETTINGS")
    private val errors = ErrorsLogger(FirebaseCrashlytics.getInstance())
    /**
     * The key store holds one AES-256 key whatever the alias: generateKey makes and keeps it,
     * getKey returns it, and deleteKey drops it.
     */
    private val crypto = Crypto(CipherFactory(), SecretKeyProvider(object : SecretKeyStore {
        private var key: SecretKey? = null
        override fun generateKey(alias: String) = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { key = it }
        override fun getKey(alias: String) = key
        override fun deleteKey(alias: String) { key = null }
    }, errors))

    /**
     * Builds a fresh SessionDataPrefs on each call; first() waits for its first stored value,
     * where the old values are expected to have landed.
     */
    private fun readMigratedSession() = runBlocking {
        SessionDataPrefs(context, crypto, errors, settings).dataStore.data.first()
    }

    @Test
    fun aCompleteOldSessionIsMigratedAndItsKeysRemoved() {
        // Four old values: the two strings come back as the access and refresh tokens, and the
        // Long comes back as the session start.
        settings.putString("DEV_API_TEST_SCREEN_VERSION", "old-access")
        settings.putString("DEV_API_ANIMATIONS_DEBOUNCE", "old-refresh")
        // This one is an Int while the timestamp below is a Long; each is written with its own
        // typed put.
        settings.putInt("DEV_API_SIMULATION_MODE_PRIMARY", 1800)
        settings.putLong("DEV_API_CUSTOMISATION_KEY", 1_600_000_000_000)

        val session = readMigratedSession()

        assertEquals("old-access", session.accessToken.value)
        assertEquals("old-refresh", session.refreshToken.value)
        assertEquals(1_600_000_000_000, session.sessionStartTimestamp)
        // None of the old values becomes an OAuth token.
        assertFalse(session.hasOauthAccessToken())
        // The old key is gone from the settings after the read.
        assertNull(settings.getString("DEV_API_TEST_SCREEN_VERSION"))
    }

    @Test
    fun anIncompleteOldSessionIsNotMigratedAndIsDropped() {
        // The refresh-token key is left out, so only three of the four old values exist.
        settings.putString("DEV_API_TEST_SCREEN_VERSION", "old-access")
        settings.putInt("DEV_API_SIMULATION_MODE_PRIMARY", 1800)
        settings.putLong("DEV_API_CUSTOMISATION_KEY", 1_600_000_000_000)

        val session = readMigratedSession()

        // Nothing carries over: the access token reads empty, yet the old key is still removed
        // below.
        assertEquals("", session.accessToken.value)
        assertNull(settings.getString("DEV_API_TEST_SCREEN_VERSION"))
    }
}
