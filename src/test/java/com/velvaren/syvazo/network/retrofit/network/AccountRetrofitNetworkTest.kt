/*
 * Builds AccountRetrofitNetwork by hand from the stack's Moshi, its caller and a UserStateHolder,
 * and checks the account favourites twice against a local backend. The holder is backed by an
 * in-memory user service whose current user the test sets, and by the settings store that
 * Robolectric provides. The first call, with no user, must report the favourites as inaccessible.
 * After both sign-in and setting the user, the same call returns the user's single list with its
 * item previews.
 */
package com.velvaren.syvazo.network.retrofit.network

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.account.favourites.FavouritesPreviewResult
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.domain.user.VelvarenComUser
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.retrofit.converter.HttpResponseConverter
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.empikuser.VelvarenComUserService
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account screen's favourites through the network module's account network: a guest gets none, a signed-in user their lists. */
@RunWith(RobolectricTestRunner::class)
class AccountRetrofitNetworkTest {
    private val backend = ShopBackend(ShopBackend.load()).start()
    private val stack = AppRetrofitStack(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:${backend.port}/api/")
    /**
     * Only loadCurrentUser returns anything: the mutable user field, which starts as null. Every
     * other method does nothing.
     */
    private val users = object : VelvarenComUserService {
        var user: VelvarenComUser? = null
        override fun fetchUser() = Unit
        override fun logoutUser() = Unit
        override fun saveUser(user: VelvarenComUser) = Unit
        override fun clear() = Unit
        override suspend fun loadCurrentUser(): VelvarenComUser? = user
        override fun updateStore(storeId: StoreId) = Unit
    }
    /**
     * LoginAnalytics is a reflective proxy that answers every call with null.
     */
    private val holder = UserStateHolder(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.velvaren.syvazo.platformanalytics.LoginAnalytics::class.java)) { _, _, _ -> null }
            as com.velvaren.syvazo.platformanalytics.LoginAnalytics,
        UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(ApplicationProvider.getApplicationContext()), users),
    )
    /**
     * Shares the stack's caller, so this network sees the session that stack.signIn() sets up.
     */
    private val network = AccountRetrofitNetwork(HttpResponseConverter(stack.moshi), stack.caller, holder)

    @After
    fun stop() = backend.stop()

    @Test
    fun favouritesNeedASignedInUser() {
        // Here user is still null and nobody has signed in.
        assertEquals(FavouritesPreviewResult.Inaccessible, network.getAccountSettings().blockingGet())

        // Both steps come before the second call: signIn gives the stack a session, and setting
        // user makes loadCurrentUser return a user.
        stack.signIn()
        users.user = VelvarenComUser(UserId("1"), Email("jan@example.com"), false, StoreId(12))

        // The cast fails the test if the result is anything other than content.
        val lists = (network.getAccountSettings().blockingGet() as FavouritesPreviewResult.FavouritesContent).content.favourites
        assertEquals(listOf("Na prezent"), lists.map { it.name })
        // single() also asserts that the user has exactly one favourites list.
        assertEquals(listOf("2001", "1003"), lists.single().itemPreviews.map { it.id.value })
    }
}
