/*
 * Calls the app's Retrofit services directly through a stack pointed at a local backend. The first
 * test signs in and, in one flow, searches by query and sort, fetches a product, fills the cart,
 * orders it and sees the cart emptied. The second asks for a product that does not exist without
 * signing in and follows the 404 through the app's error mapping. The services are created once
 * per test instance and share the stack's caller, and with it the session that signIn sets up.
 */
package com.velvaren.syvazo.network

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.authstate.session.SessionValid
import com.velvaren.syvazo.domain.API2OrdersParams
import com.velvaren.syvazo.domain.APIAddCartItem
import com.velvaren.syvazo.domain.APIAddCartItems
import com.velvaren.syvazo.domain.APICartDeliveryDetails
import com.velvaren.syvazo.domain.APIChosenDelivery
import com.velvaren.syvazo.domain.APIChosenPaymentMethod
import com.velvaren.syvazo.domain.APIDeliveryMethodId
import com.velvaren.syvazo.domain.APIPaymentMethodId
import com.velvaren.syvazo.domain.error.HttpError
import com.velvaren.syvazo.network.model.asAppError
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.network.retrofit.service.CartService
import com.velvaren.syvazo.network.retrofit.service.ProductService
import com.velvaren.syvazo.network.retrofit.service.PurchaseService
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
 * replacement: sign in, search, fetch a product, fill a cart and order it, and a product that does
 * not exist.
 */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {
    private val backend = ShopBackend(ShopBackend.load()).start()
    private val stack = AppRetrofitStack(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:${backend.port}/api/")
    private val search = stack.caller.create(SearchService::class.java)
    private val products = stack.caller.create(ProductService::class.java)

    @After
    fun stop() = backend.stop()

    /**
     * Only the query and the sort order are passed; every other search parameter is null. The
     * unused parameter name is kept as it stands.
     */
    private fun searchIds(query: String, sort: String? = null) =
        search.searchProductsSecure(query, null, null, null, null, sort, null, null).blockingGet()

    @Test
    fun signedInSearchesFindTheCatalogueByQueryAndSort() {
        // The whole flow below runs after sign-in and uses the secure endpoints; the session state
        // is checked first so a failed sign-in shows up here.
        stack.signIn()
        assertTrue(stack.sessionState.getSessionState() is SessionValid)

        // "PRICE_DESC" puts 1002 ahead of 1001. 1001 is the cheaper one, at 24.5.
        val lalka = searchIds("lalka", "PRICE_DESC")
        assertEquals(listOf("1002", "1001"), lalka.products.map { it.id })
        assertEquals(2, lalka.productsCount)
        assertEquals(24.5, lalka.products[1].currentPrice.amount.toDouble(), 0.0)

        // The empty query matches all five catalogue products, and a null nextOffset means
        // everything fits on one page.
        val games = searchIds("")
        assertEquals(5, games.productsCount)
        assertEquals("2001", games.products.first().id)
        assertEquals(null, games.pagingInfo.nextOffset)

        val product = products.getProductDetailsSecure("1001", null, null, null, null, null).blockingGet()
        assertEquals("Lalka", product.title)
        val cartService = stack.caller.create(CartService::class.java)
        // The cart id from the first fetch is kept and reused, so the add, the order and the final
        // check all act on the same cart.
        val cartId = cartService.getCartSecure(null).blockingGet().cartId
        // Adds 1002 with the variant "1002-1" and quantity 2, plus 1001 with the constructor's
        // defaults. If 1001 goes in once at 24.5, the total of 202.5 leaves 178, that is 89 for
        // each unit of 1002.
        val cart = cartService.addCartItemsSecure(
            APIAddCartItems(cartId, arrayOf(APIAddCartItem("1002", "1002-1", 2), APIAddCartItem("1001")))
        ).blockingGet()
        assertEquals(cartId, cart.cartId)
        assertEquals(2, cart.orders.size)
        assertEquals(202.5, cart.totalCartCost.amount.toDouble(), 0.0)
        // One chosen delivery, by courier, is passed with "a1", and BLIK is chosen as the payment
        // method.
        val order = stack.caller.create(PurchaseService::class.java).createOrder(
            API2OrdersParams(
                cartId,
                APICartDeliveryDetails(arrayOf(APIChosenDelivery(1, APIDeliveryMethodId.COURIER)), "a1"),
                chosenPaymentMethod = APIChosenPaymentMethod(APIPaymentMethodId.BLIK),
            )
        ).blockingGet()
        // The cart's two orders become two order ids, and afterwards the same cart id reads back
        // with no orders.
        assertTrue(order.paymentRequired)
        assertEquals(2, order.orderIds.size)
        assertEquals(0, cartService.getCartSecure(cartId).blockingGet().orders.size)
    }

    @Test
    fun productThatDoesNotExistMapsToTheAppsHttpError() {
        // Uses the non-secure product call without signing in; the cast fails the test if no
        // HttpException was thrown.
        val error = runCatching { products.getProductDetails("9999", null, null, null, null, null).blockingGet() }.exceptionOrNull() as HttpException

        assertEquals(404, error.code())
        assertTrue(error.asAppError() is HttpError)
        // HttpExceptionConverter reads the backend's error body into the message the app would
        // show.
        assertEquals("No product 9999", HttpExceptionConverter(stack.moshi).convertError(error).message)
    }
}
