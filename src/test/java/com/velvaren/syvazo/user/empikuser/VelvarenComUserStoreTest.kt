/*
 * Wires the user data repository the way it is read in the app. An encrypted DataStore serves as
 * the cache, with an encrypted fallback store and file beside it. Crypto is built on an in-memory
 * key store, and the plain settings store holds the older keys. startApp and stopApp model process
 * restarts: each DataStore gets its own coroutine scope, which is cancelled, so the next instance
 * has to read the file again. The tests cover a save that survives a restart, migration of old
 * settings keys into a user, and logout versus clearing.
 */
package com.velvaren.syvazo.user.empikuser

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velvaren.syvazo.androidplatformanalytics.internal.util.ErrorsLogger
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformPersistentStateDao
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.domain.user.VelvarenComUser
import com.velvaren.syvazo.encrypted.CipherFactory
import com.velvaren.syvazo.encrypted.Crypto
import com.velvaren.syvazo.encrypted.SecretKeyProvider
import com.velvaren.syvazo.encrypted.SecretKeyStore
import com.velvaren.syvazo.persistance.user.datastore.proto.VelvarenComUserProto
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in user kept on the device, as the app's user data reads it. */
@RunWith(RobolectricTestRunner::class)
class VelvarenComUserStoreTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val settings = AndroidPlatformPersistentStateDao(context, "VELVAREN_SETTINGS")
    private val errors = ErrorsLogger(FirebaseCrashlytics.getInstance())
    /**
     * The key store keeps one AES-256 key in a field and ignores the alias; the crypto field lives
     * for the whole test, so every store in a test uses the same key.
     */
    private val crypto = Crypto(CipherFactory(), SecretKeyProvider(object : SecretKeyStore {
        private var key: SecretKey? = null
        override fun generateKey(alias: String) = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { key = it }
        override fun getKey(alias: String) = key
        override fun deleteKey(alias: String) { key = null }
    }, errors))

    /**
     * Each scope made by startApp is recorded here, so stopAll can cancel any that a test left
     * running.
     */
    private val scopes = mutableListOf<CoroutineScope>()

    @After
    fun stopAll() = scopes.forEach { it.cancel() }

    /**
     * The default store comes from the prefs class; startApp passes its own store so it controls
     * that store's lifetime.
     */
    private fun userData(
        store: DataStore<VelvarenComUserProto> = VelvarenComUserPrefs(context, crypto, errors, settings).createDataStore(),
    ): UserDataRepository {
        val fallback = VelvarenComUserFallback(context)
        val cache = VelvarenComUserCache(
            cache = store,
            fallback = fallback.encryptedDataStore(),
            fallbackFile = fallback.encryptedDataStoreFile(),
            crypto = crypto,
            errorAnalytics = errors,
        )
        return UserDataRepository(settings, VelvarenComUserRepository(cache))
    }

    /** One process's user data; its encrypted store ends with the process, as when the app is closed. */
    private fun startApp(): UserDataRepository {
        // With SupervisorJob a failed child does not cancel the scope; the scope's Job is what
        // stopApp later cancels.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob()).also(scopes::add)
        // Each restart opens a fresh DataStore over the same file name, so the next startApp reads
        // what the previous one wrote.
        return userData(DataStoreFactory.create(VelvarenComUserSerializer(crypto, errors), scope = scope) {
            context.dataStoreFile("velvaren_com_user_prefs")
        })
    }

    /**
     * Cancels the newest scope and waits for it, so the file is released before another DataStore
     * opens it; DataStore refuses two active instances on one file in a process.
     */
    private suspend fun stopApp() = scopes.removeLast().coroutineContext[Job]!!.cancelAndJoin()

    @Test
    fun theSignedInUserIsReadBackAfterARestart() = runBlocking {
        val users = listOf(
            VelvarenComUser(UserId("u-1"), Email("ola@example.com"), true, StoreId(3)),
            VelvarenComUser(UserId("u-2"), Email("jan@example.com"), false, StoreId(12)),
        )
        for (user in users) {
            startApp().saveUser(user)
            // The write and the read happen in different scopes, and the writing one is stopped
            // before the read.
            stopApp()

            assertEquals(user, startApp().loadUserBlocking())
            stopApp()
        }
    }

    @Test
    fun aUserOfTheOldSettingsIsSignedInAndItsKeysRemoved() {
        // Only the old settings keys are written; no flag is stored, and the expected user has
        // false as its third field.
        settings.putString("USER_ID_KEY", "u-7")
        settings.putString("AUTH_USER_EMAIL_KEY", "jan@example.com")
        settings.putInt("USER_MY_STORE", 12)

        val user = userData().loadUserBlocking()

        assertEquals(VelvarenComUser(UserId("u-7"), Email("jan@example.com"), false, StoreId(12)), user)
        // The old email key must be gone once the user has been read.
        assertNull(settings.getString("AUTH_USER_EMAIL_KEY"))
    }

    @Test
    fun logoutSignsOutButKeepsTheStoreAndClearingDropsIt() {
        val userData = userData()
        userData.saveUser(VelvarenComUser(UserId("u-1"), Email("ola@example.com"), true, StoreId(3)))

        // After logout the user reads as null but the saved store id remains; clearUserData then
        // drops the store as well.
        userData.logout()
        assertNull(userData.loadUserBlocking())
        assertEquals(StoreId(3), userData.loadMyStoreId())

        userData.clearUserData()
        assertNull(userData.loadMyStoreId())
    }
}
