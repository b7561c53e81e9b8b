/*
 * Checks the subscription payment calls through a signed-in network against a local backend. First
 * it validates a BLIK method for the "yearly" variant, and the answer says which codes the payment
 * needs. Then it starts a payment carrying a BLIK code and reads three things: the transaction
 * status, the one payment the backend recorded, and the subscription state afterwards. The backend
 * records what it was sent, so the test can compare the outgoing fields directly.
 */
package com.velvaren.syvazo.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.codes.BlikCode
import com.velvaren.syvazo.domain.payment.codes.PaymentCodes
import com.velvaren.syvazo.domain.payment.codes.PaymentRequiredCodes
import com.velvaren.syvazo.domain.payment.method.BlikChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.BlikPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.subscription.SubscriptionNotActiveState
import com.velvaren.syvazo.domain.subscription.SubscriptionPayParams
import com.velvaren.syvazo.domain.subscription.SubscriptionPayResult
import com.velvaren.syvazo.domain.subscription.SubscriptionPayment
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchasePaymentResultSuccess
import com.velvaren.syvazo.domain.subscription.SubscriptionValidatePaymentParams
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.stubs.backend.ShopBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The network's subscription payment calls, against the backend replacement with a signed-in user:
 * a BLIK method needs its code, and a payment, which nothing here charges, is answered unpaid while
 * the subscription stays not active.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPaymentNetworkTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = ShopBackend(ShopBackend.load()).start()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aBlikPaymentNeedsItsCodeAndIsAnsweredUnpaid() {
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        val network = stack.signedInNetwork(context)
        // The second argument is null, so no code has been supplied to the chosen method yet.
        val blik = BlikChosenPaymentMethod(
            BlikPaymentMethod(PaymentMethodId.BLIK, "BLIK", null, null, null, null, ImageUrl("https://example.com/blik.png"), null, null),
            null,
        )

        // The expected answer is that only the BLIK code is required, with the auth, CVV and
        // Google Pay token flags all false.
        val validation = network.validatePayment(SubscriptionValidatePaymentParams(SubscriptionVariantId("yearly"), blik)).blockingGet()
        // The payment carries BLIK code "123456", order id "inv-1", the "yearly" variant and an
        // empty list.
        val payment = SubscriptionPayment(SubscriptionPayParams(blik, PaymentCodes(blik = BlikCode("123456"))), OnlineOrderId("inv-1"), SubscriptionVariantId("yearly"), emptyList())
        // The cast fails the test if startPayment answers with any other result type.
        val result = network.startPayment(payment).blockingGet() as SubscriptionPayResult

        assertEquals(SubscriptionPurchasePaymentResultSuccess(PaymentRequiredCodes(authCode = false, blikCode = true, cvvCode = false, googlePayToken = false)), validation)
        // The status is FAILURE even though the backend accepted and recorded the request.
        assertEquals(PaymentTransactionStatus.FAILURE, result.paymentTransactionStatus)
        // single() also asserts that the backend recorded exactly one payment.
        val sent = backend.shop.subscriptionPayments.single()
        assertEquals(listOf("inv-1", "yearly", "123456"), listOf(sent["orderId"], sent["subscriptionId"], (sent["payParams"] as Map<*, *>)["blikCode"]))
        // The subscription state is read after the payment attempt and is still not active.
        assertEquals(SubscriptionNotActiveState, network.getSubscriptions().blockingGet())
    }
}
