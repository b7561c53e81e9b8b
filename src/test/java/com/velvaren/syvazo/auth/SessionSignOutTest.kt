package com.velvaren.syvazo.auth

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.domain.APILoginRequest
import com.velvaren.syvazo.domain.auth.tokens.AccessToken
import com.velvaren.syvazo.domain.auth.tokens.AccessTokenTtl
import com.velvaren.syvazo.domain.auth.tokens.RefreshToken
import com.velvaren.syvazo.domain.auth.tokens.Tokens
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.user.VelvarenComUser
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.network.retrofit.service.AccountService
import com.velvaren.syvazo.network.retrofit.service.AuthService
import com.velvaren.syvazo.platformnetwork.NetworkPlatformLogger
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.empikuser.VelvarenComUserService
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** Signing out through the app's session repository ends the session on the shop's server. */
@RunWith(RobolectricTestRunner::class)
class SessionSignOutTest {
    private val backend = ShopBackend(ShopBackend.load()).start()
    private val stack = AppRetrofitStack(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:${backend.port}/api/")
    private val users = object : VelvarenComUserService {
        override fun fetchUser() = Unit
        override fun logoutUser() = Unit
        override fun saveUser(user: VelvarenComUser) = Unit
        override fun clear() = Unit
        override suspend fun loadCurrentUser(): VelvarenComUser? = null
        override fun updateStore(storeId: StoreId) = Unit
    }
    private val holder = UserStateHolder(
        silent(),
        UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(ApplicationProvider.getApplicationContext()), users),
    )
    private val network = RetrofitNetwork(
        stack.caller, holder, NetworkCacheHolder(stack.config, silent<NetworkPlatformLogger>()), HttpExceptionConverter(stack.moshi),
    )

    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @After
    fun stop() = backend.stop()

    @Test
    fun aSignedOutTokenIsRefusedByTheServer() {
        val tokens = stack.caller.create(AuthService::class.java)
            .login(APILoginRequest("jan@example.com", "tajne-haslo")).blockingGet().tokens
        stack.sessionChanger.startSession(
            Tokens(AccessToken(tokens.accessToken), AccessTokenTtl(tokens.accessTokenTtl.toInt()), RefreshToken(tokens.refreshToken), null)
        )
        val account = stack.caller.create(AccountService::class.java)
        account.getFavourites().blockingGet()

        SessionRepository(network).signOut().blockingAwait()

        val refused = runCatching { account.getFavourites().blockingGet() }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
    }
}
