/*
 * Calls the PayForOrders use case over the app's real Retrofit stack, signed in, against a
 * ShopBackend listening on a local port, and inspects the payments that backend records on its
 * order objects. A BLIK payment for a known order must reach the backend with its order ids, code,
 * method and place system, come back as PROCESSING, and leave the order waiting for payment. A
 * payment for an unknown order must surface as an HttpError inside the emitted resource.
 */
package com.velvaren.syvazo.purchase.summary.usecases

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.error.HttpError
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.codes.BlikCode
import com.velvaren.syvazo.domain.payment.codes.PaymentCodes
import com.velvaren.syvazo.domain.payment.method.BlikChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.BlikPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPaymentParams
import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPaymentResult.PurchaseOrdersPaymentResultSuccess
import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPlaceSystem
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.purchase.summary.model.PurchaseSummaryRepository
import com.velvaren.syvazo.stubs.backend.CartLine
import com.velvaren.syvazo.stubs.backend.Order
import com.velvaren.syvazo.stubs.backend.ShopBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/**
 * Paying placed orders through the app's network against the backend replacement, signed in: a
 * BLIK payment sends its code and, as nothing here charges, is answered pending; an order the
 * backend does not know is the app's HTTP error.
 */
@RunWith(RobolectricTestRunner::class)
class PayForOrdersTest {

    /**
     * The application context comes from Robolectric, and the stack and the signed-in network are
     * built from it.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = ShopBackend(ShopBackend.load()).start()

    @After
    fun tearDown() = backend.stop()

    /**
     * The stack points at the backend's own port. Each call also adds order ORD-5, so calling it
     * twice in one test would add that order twice.
     */
    private fun payForOrders(): PayForOrders {
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        val network = stack.signedInNetwork(context)
        backend.shop.orders += Order("ORD-5", "u1", 1, listOf(CartLine("1003-1", 2)), BigDecimal("39.99"), "COURIER", BigDecimal("12.99"), "BLIK", "a1")
        return PayForOrders(PurchaseSummaryRepository(network))
    }

    /**
     * Builds the BLIK params with code 123456 and the CART place system for the given order id,
     * whether or not the backend knows that id.
     */
    private fun blikPayment(orderId: String): PurchaseOrdersPaymentParams {
        val blik = BlikChosenPaymentMethod(
            BlikPaymentMethod(PaymentMethodId.BLIK, "BLIK", null, null, null, null, ImageUrl("https://example.com/blik.png"), null, null),
            null,
        )
        return PurchaseOrdersPaymentParams(listOf(OnlineOrderId(orderId)), PaymentCodes(blik = BlikCode("123456")), blik, null, PurchaseOrdersPlaceSystem.CART)
    }

    @Test
    fun aBlikPaymentSendsItsCodeAndIsAnsweredPending() {
        // blockingLast waits for the stream to complete and keeps only its final resource,
        // skipping any earlier loading emissions. The cast fails the test if that result is not a
        // success.
        val result = payForOrders()(blikPayment("ORD-5")).blockingLast().data as PurchaseOrdersPaymentResultSuccess

        // PROCESSING, because no charge happens here and the payment stays pending.
        assertEquals(PaymentTransactionStatus.PROCESSING, result.paymentStatus)
        val order = backend.shop.orders.single { it.id == "ORD-5" }
        val sent = order.payments.single()
        // The order ids, code, method id and place system are read from the request body the
        // backend recorded. The single() call also proves that exactly one payment was sent.
        assertEquals(listOf(listOf("ORD-5"), "123456", "BLIK", "CART"), listOf(sent["orderIds"], sent["blikCode"], (sent["chosenPaymentMethod"] as Map<*, *>)["paymentMethodId"], sent["placeSystem"]))
        // After the payment the order stays WAITING_FOR_PAYMENT, which matches the pending answer.
        assertEquals("WAITING_FOR_PAYMENT", order.status)
    }

    @Test
    fun anOrderTheBackendDoesNotKnowIsTheAppsHttpError() {
        // ORD-404 is never added to the backend. The failure arrives as the resource's error
        // instead of being thrown from blockingLast.
        val resource = payForOrders()(blikPayment("ORD-404")).blockingLast()

        // The error must be the app's HttpError type, not some other error.
        assertTrue(resource.error is HttpError)
    }
}
