package com.velvaren.syvazo.stubs.backend

import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ShopBackendTest {

    private val backend = ShopBackend(ShopBackend.load()).start()
    private val base = "http://127.0.0.1:${backend.port}/abc123/"
    private val client = OkHttpClient()
    private val json = Moshi.Builder().build().adapter(Any::class.java)

    @After
    fun stop() = backend.stop()

    @Suppress("UNCHECKED_CAST")
    private fun call(method: String, path: String, body: String? = null, token: String? = null): Pair<Int, Map<String, Any?>> {
        val request = Request.Builder().url(base + path)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .apply { if (token != null) header("Beef-Authorization", "Bearer $token") }
            .build()
        client.newCall(request).execute().use { r -> return r.code to (json.fromJson(r.body!!.string()) as Map<String, Any?>) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.ids() = (this["products"] as List<Map<String, Any?>>).map { it["id"] }

    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.total() = ((this["totalCartCost"] as Map<String, Any?>)["amount"] as Double)

    @Test
    fun searchFiltersTheCatalogueByTheQuery() {
        val dolls = call("GET", "search-products?query=lalka&sortOrderType=PRICE_ASC").second
        assertEquals(listOf("1001", "1002"), dolls.ids())
        assertEquals(2.0, dolls["productsCount"])
        assertEquals(listOf("2001"), call("GET", "s/search-products?query=poci%C4%85gu").second.ids())
    }

    @Test
    fun cartSumsItsLines() {
        val first = call("POST", "cart/items", """{"cartId":"","items":[{"cartItemId":"1001-1","quantity":1}]}""").second
        val cartId = first["cartId"] as String
        call("POST", "cart/items", """{"cartId":"$cartId","items":[{"cartItemId":"2001-1","quantity":1}]}""")
        val changed = call("POST", "cart/update-item", """{"cartId":"$cartId","itemId":"1001-1","quantity":3}""").second
        assertEquals(3 * 39.99 + 159.99, changed.total(), 0.001)
    }

    @Test
    fun orderIsMadeFromTheCart() {
        val token = (call("POST", "auth/login", """{"email":"jan@example.com","password":"tajne-haslo"}""")
            .second["tokens"] as Map<*, *>)["accessToken"] as String
        val cartId = call("POST", "s/cart/items", """{"cartId":"","items":[{"cartItemId":"1003-1","quantity":2}]}""", token)
            .second["cartId"] as String
        val (status, result) = call("POST", "s/v2/orders", """{"cartId":"$cartId","cartDeliveryDetails":{"recipientAddressId":"a1",
            "deliveryMethods":[{"merchantId":1,"deliveryMethodId":"COURIER"}]},"chosenPaymentMethod":{"paymentMethodId":"BLIK"}}""", token)
        assertEquals(200, status)
        assertEquals(1, (result["orderIds"] as List<*>).size)
        assertEquals(0.0, call("GET", "s/cart?cartId=$cartId", token = token).second.total(), 0.0)
        val recent = call("GET", "s/account/orders/recent", token = token).second["orderPreviews"] as List<Map<*, *>>
        assertEquals(mapOf("value" to "52.97 PLN"), recent.single()["price"])
    }

    @Test
    fun loginWithWrongPasswordIsRefused() {
        val (status, body) = call("POST", "auth/login", """{"email":"jan@example.com","password":"zgadywane"}""")
        assertEquals(401, status)
        assertEquals("INVALID_CREDENTIALS", body["code"])
    }

    @Test
    fun unknownProductIsNotFound() {
        assertEquals(404, call("GET", "product/9999").first)
        assertTrue(call("GET", "product/1001").second["currentOffer"] != null)
    }
}
