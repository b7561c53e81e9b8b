/*
 * Connects a UserStateHolder and a UserStateChanger through one UserDataRepository, backed by the
 * settings DAO and an in-memory user service, so changes made through the changer are read back by
 * the holder. Every other collaborator is a proxy that logs each call as its name plus its
 * arguments and returns null. The test can then check those calls by their logged text. The single
 * test signs in, sets the dark mode, signs out and checks that the dark mode remained.
 */
package com.velvaren.syvazo.userstate

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.darkmode.AppDarkModeType
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.domain.user.VelvarenComUser
import com.velvaren.syvazo.platformanalytics.LoginAnalytics
import com.velvaren.syvazo.platformanalytics.StoreAnalytics
import com.velvaren.syvazo.userstate.empikuser.VelvarenComUserService
import com.velvaren.syvazo.userstate.purchase.OpenCartBrowserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import com.velvaren.syvazo.userstate.store.ContextStoreHolder
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user state holder follows sign-in and sign-out made through the state changer. */
@RunWith(RobolectricTestRunner::class)
class UserStateHolderTest {
    private val calls = mutableListOf<String>()
    /**
     * Settings go through the storage module's real DAO on the Robolectric application context.
     */
    private val dao = AndroidPlatformStorageModule()
        .provideVelvarenSettingsDao(ApplicationProvider.getApplicationContext())
    private val users = object : VelvarenComUserService {
        var user: VelvarenComUser? = null
        override fun fetchUser() = Unit
        override fun logoutUser() { user = null }
        override fun saveUser(user: VelvarenComUser) { this.user = user }
        override fun clear() { user = null }
        override suspend fun loadCurrentUser() = user
        override fun updateStore(storeId: StoreId) = Unit
    }
    private val repository = UserDataRepository(dao, users)
    private val holder = UserStateHolder(recorder(), repository)
    private val changer = UserStateChanger(
        repository, ContextStoreHolder(), recorder(), recorder<StoreAnalytics>(),
        OpenCartBrowserStateHolder(), recorder(),
    )

    /**
     * Names are cut at the first '-'; every call returns null, which throws for a method with a
     * primitive return type.
     */
    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name.substringBefore('-') + (args?.joinToString(prefix = "(", postfix = ")") ?: "")
            null
        } as T

    @Test
    fun signInAndSignOutChangeTheStateButKeepTheDarkMode() {
        val user = VelvarenComUser(UserId("7"), Email("jan@example.com"), true, StoreId(12))
        // Nothing has been saved yet, so the holder starts signed out.
        assertTrue(holder.isSignedOut())

        changer.saveUser(user)
        // The dark mode key goes in through setUserType; the last assertion requires this value to
        // survive sign-out.
        changer.setUserType(AppDarkModeType.ENABLED.key)
        assertEquals(user, holder.currentUser)
        assertTrue(holder.isCurrentUserVerified())
        // The expected text uses StoreId's own toString, just as the logged arguments do.
        assertTrue("trackStoreSelected(${StoreId(12)})" in calls)

        changer.signOut()
        assertTrue(holder.isSignedOut())
        // Sign-out must lead to both an onLoginShown call and a signOut call on the proxies.
        assertTrue(calls.containsAll(listOf("onLoginShown", "signOut")))
        assertEquals(AppDarkModeType.ENABLED, holder.darkModeType)
    }
}
