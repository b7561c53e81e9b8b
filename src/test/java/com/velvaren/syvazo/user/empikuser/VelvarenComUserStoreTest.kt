package com.velvaren.syvazo.user.empikuser

import android.content.Context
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
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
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
    private val crypto = Crypto(CipherFactory(), SecretKeyProvider(object : SecretKeyStore {
        private var key: SecretKey? = null
        override fun generateKey(alias: String) = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { key = it }
        override fun getKey(alias: String) = key
        override fun deleteKey(alias: String) { key = null }
    }, errors))

    private fun userData(): UserDataRepository {
        val fallback = VelvarenComUserFallback(context)
        val cache = VelvarenComUserCache(
            cache = VelvarenComUserPrefs(context, crypto, errors, settings).createDataStore(),
            fallback = fallback.encryptedDataStore(),
            fallbackFile = fallback.encryptedDataStoreFile(),
            crypto = crypto,
            errorAnalytics = errors,
        )
        return UserDataRepository(settings, VelvarenComUserRepository(cache))
    }

    @Test
    fun aUserOfTheOldSettingsIsSignedInAndItsKeysRemoved() {
        settings.putString("USER_ID_KEY", "u-7")
        settings.putString("AUTH_USER_EMAIL_KEY", "jan@example.com")
        settings.putInt("USER_MY_STORE", 12)

        val user = userData().loadUserBlocking()

        assertEquals(VelvarenComUser(UserId("u-7"), Email("jan@example.com"), false, StoreId(12)), user)
        assertNull(settings.getString("AUTH_USER_EMAIL_KEY"))
    }

    @Test
    fun logoutSignsOutButKeepsTheStoreAndClearingDropsIt() {
        val userData = userData()
        userData.saveUser(VelvarenComUser(UserId("u-1"), Email("ola@example.com"), true, StoreId(3)))

        userData.logout()
        assertNull(userData.loadUserBlocking())
        assertEquals(StoreId(3), userData.loadMyStoreId())

        userData.clearUserData()
        assertNull(userData.loadMyStoreId())
    }
}
