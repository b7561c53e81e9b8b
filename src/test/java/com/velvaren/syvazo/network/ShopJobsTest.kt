package com.velvaren.syvazo.network

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.authstate.session.SessionValid
import com.velvaren.syvazo.domain.APILoginRequest
import com.velvaren.syvazo.domain.auth.tokens.AccessToken
import com.velvaren.syvazo.domain.auth.tokens.AccessTokenTtl
import com.velvaren.syvazo.domain.auth.tokens.RefreshToken
import com.velvaren.syvazo.domain.auth.tokens.Tokens
import com.velvaren.syvazo.domain.error.HttpError
import com.velvaren.syvazo.network.model.asAppError
import com.velvaren.syvazo.network.retrofit.service.AuthService
import com.velvaren.syvazo.network.retrofit.service.SearchService
import com.velvaren.syvazo.stubs.backend.ShopBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * The shop's jobs through the app's own Retrofit services and Moshi models, against the backend
 * replacement: sign in, search, and a product that does not exist.
 */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {
    private val backend = ShopBackend(ShopBackend.load()).start()
    private val stack = AppRetrofitStack(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:${backend.port}/api/")
    private val search = stack.caller.create(SearchService::class.java)

    @After
    fun stop() = backend.stop()

    private fun searchIds(query: String, sort: String? = null) =
        search.searchProductsSecure(query, null, null, null, null, sort, null, null).blockingGet()

    @Test
    fun signedInSearchesFindTheCatalogueByQueryAndSort() {
        val tokens = stack.caller.create(AuthService::class.java)
            .login(APILoginRequest("jan@example.com", "tajne-haslo")).blockingGet().tokens
        stack.sessionChanger.startSession(
            Tokens(AccessToken(tokens.accessToken), AccessTokenTtl(tokens.accessTokenTtl.toInt()), RefreshToken(tokens.refreshToken), null)
        )
        assertTrue(stack.sessionState.getSessionState() is SessionValid)

        val lalka = searchIds("lalka", "PRICE_DESC")
        assertEquals(listOf("1002", "1001"), lalka.products.map { it.id })
        assertEquals(2, lalka.productsCount)
        assertEquals(24.5, lalka.products[1].currentPrice.amount.toDouble(), 0.0)

        val games = searchIds("")
        assertEquals(5, games.productsCount)
        assertEquals("2001", games.products.first().id)
        assertEquals(null, games.pagingInfo.nextOffset)
    }

    @Test
    fun productThatDoesNotExistMapsToTheAppsHttpError() {
        val error = runCatching { search.searchByEan("0000000000000").blockingGet() }.exceptionOrNull() as HttpException

        assertEquals(404, error.code())
        assertTrue(error.asAppError() is HttpError)
    }
}
