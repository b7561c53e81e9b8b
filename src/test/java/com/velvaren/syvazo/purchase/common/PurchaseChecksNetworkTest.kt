/*
 * Starts a local ShopBackend, points the app's Retrofit stack at its loopback port, and drives
 * both the purchase repository and the raw network against it. The test edits the backend's state
 * directly to set up each case. Field initialisers run in order: the backend starts first because
 * the base URL embeds its port, and the repository wraps the same network that the payment calls
 * use.
 */
package com.velvaren.syvazo.purchase.common

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.APIPaymentMethodId
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.OrderDelivery
import com.velvaren.syvazo.domain.purchase.delivery.OrdersDeliverySettings
import com.velvaren.syvazo.domain.purchase.recipient.DeliveryRecipientSettings
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.model.mappers.payment.paymentMethodIdToDomain
import com.velvaren.syvazo.stubs.backend.CartLine
import com.velvaren.syvazo.stubs.backend.ShopBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * The cart's checks and an unpaid order's payment settings through the app's network, against the
 * backend replacement: the chosen delivery and recipient pass, a method the shop does not deliver
 * with is refused; an order waiting for its payment offers its method again, a paid one is refused.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseChecksNetworkTest {
    private val backend = ShopBackend(ShopBackend.load()).start()
    private val network = AppRetrofitStack(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:${backend.port}/api/")
        .signedInNetwork(ApplicationProvider.getApplicationContext())
    private val repository = PurchaseRepository(network)

    @After
    fun stop() = backend.stop()

    @Test
    fun theShopChecksTheChoicesAndOffersAnUnpaidOrdersPayment() {
        val shop = backend.shop
        // first throws NoSuchElementException if the loaded data has no user with this email.
        val user = shop.users.first { it["email"] == "jan@example.com" }
        // Writes straight into the backend's cart c-9, keyed by the same id the line carries, so
        // the checks below run against a cart holding one line.
        shop.cart("c-9").lines["1003-1"] = CartLine("1003-1", 1)
        val address = DeliveryAddressId("a1")
        // Builds a new, equal settings value on each call, so the courier assertion compares by
        // value rather than against the object that was sent.
        fun deliveries(method: DeliveryMethodId) =
            OrdersDeliverySettings(CartId("c-9"), listOf(OrderDelivery(Merchant("Velvaren", MerchantId("1")), method, null)), address)

        val courier = repository.fetchDeliveryOptions(deliveries(DeliveryMethodId.COURIER), emptyList()).blockingGet()
        // runCatching keeps the error instead of failing here; exceptionOrNull is null if the call
        // succeeds, and the assertion then prints "null".
        val post = runCatching { repository.fetchDeliveryOptions(deliveries(DeliveryMethodId.POST), emptyList()).blockingGet() }.exceptionOrNull()
        val recipient = DeliveryRecipientSettings(CartId("c-9"), address)
        // Placed on the backend directly; the key 1L matches the merchant id "1" used above, and
        // single requires exactly one order back.
        val order = shop.placeOrder(user, shop.cart("c-9"), mapOf(1L to "COURIER"), "a1", "GIFT_CARD").single()
        val payment = network.fetchOrderPaymentSettings(OnlineOrderId(order.id), emptyList()).blockingGet()
        // Changed only after the first fetch, so the same order is seen first unpaid and then in
        // processing.
        order.status = "IN_PROCESSING"
        val paid = runCatching { network.fetchOrderPaymentSettings(OnlineOrderId(order.id), emptyList()).blockingGet() }.exceptionOrNull()

        assertEquals(deliveries(DeliveryMethodId.COURIER), courier)
        assertTrue(post.toString(), post is HttpException && post.code() == 400)
        assertEquals(recipient, repository.fetchRecipientSettings(recipient, emptyList()).blockingGet())
        // The expected ids go through the same API-to-domain mapper the app uses, in the backend's
        // order; valueOf throws if the backend holds an id with no APIPaymentMethodId constant.
        assertEquals(
            shop.checkoutPaymentMethods.map { APIPaymentMethodId.valueOf(it["id"] as String).paymentMethodIdToDomain() },
            payment.primaryPaymentConfig.availableMethods.map { it.paymentMethod.id },
        )
        assertEquals(listOf(DeliveryMethodId.COURIER), payment.partnerDeliveryMethodIds)
        assertTrue(paid.toString(), paid is HttpException && paid.code() == 400)
    }
}
