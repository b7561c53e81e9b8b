/*
 * Runs ShopBackend on a local port and builds AppRetrofitStack against it. The test checks that
 * SessionRepository.signOut ends the session on the server: a request that worked while signed in
 * is answered with HTTP 401 afterwards. The backend is stopped after each test.
 */
package com.velvaren.syvazo.auth

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.retrofit.service.AccountService
import com.velvaren.syvazo.stubs.backend.ShopBackend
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
    private val network = stack.network()

    @After
    fun stop() = backend.stop()

    @Test
    fun aSignedOutTokenIsRefusedByTheServer() {
        stack.signIn()
        val account = stack.caller.create(AccountService::class.java)
        // This first call has to succeed, which shows the token is valid before signing out.
        account.getFavourites().blockingGet()

        SessionRepository(network).signOut().blockingAwait()

        // runCatching captures the HttpException so its status code can be read. The cast fails
        // the test if a different exception, or none, was thrown.
        val refused = runCatching { account.getFavourites().blockingGet() }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
    }
}
