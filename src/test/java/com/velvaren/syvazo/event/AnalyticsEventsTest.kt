/*
 * Each test builds one analytics event, converts it with toBundle, and reads the bundle back by
 * key. The payment-fail tests share one builder that varies only the coupon text and the
 * card-saved flag. The date test pins the JVM default time zone and restores it in a finally
 * block. The last test expects the uninitialized-property exception that Kotlin throws when a
 * lateinit field is read before it is set.
 */
package com.velvaren.syvazo.event

import java.math.BigDecimal
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDateTime

/** Analytics events as the Firebase engine reads them: a name and a bundle of parameters. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsEventsTest {

    /**
     * isCoupon is derived from the coupon text, so a null coupon also gives isCoupon false;
     * supplementPaymentMethod is always null here.
     */
    private fun paymentFail(couponText: String?, cardSaved: Boolean?): AnalyticsEvent = AEPaymentFail(
        value = BigDecimal("129.99"), currency = "PLN", isCoupon = couponText != null,
        itemNumberTotal = 3, paymentMethod = "blik", supplementPaymentMethod = null,
        couponText = couponText, cartType = AECartType.MIXED, isSubscriptionOffer = false,
        flowVariant = AECartFlowVariant.SECOND_STEP_TOTAL_PRICE, velvarenValue = BigDecimal("99.99"),
        subscriptionName = null, subscriptionValue = null, isMerchantWithSubscriptionOffer = true,
        subscriptionMerchantMessages = null, cartId = "cart-1", isPaymentCardSaved = cardSaved,
        orderId = "order-7"
    )

    @Test
    fun paymentFailCarriesItsNameAndParameters() {
        val event = paymentFail(couponText = "x".repeat(150), cardSaved = false)
        val bundle = event.toBundle()

        assertEquals("payment_fail", event.eventName())
        assertEquals(129.99, bundle.getDouble("value"), 0.0)
        assertEquals("mixed", bundle.getString("cart_type"))
        assertEquals("second_step_total_price", bundle.getString("flow_variant"))
        assertEquals(100, bundle.getString("coupon_text")!!.length)
        // The default of true makes false mean the key is present and holds false, not merely
        // absent.
        assertFalse(bundle.getBoolean("is_payment_card_saved", true))
        assertEquals("order-7", bundle.getString("order_id"))
    }

    @Test
    fun missingOptionalParametersLeaveTheirKeysOut() {
        val bundle = paymentFail(couponText = null, cardSaved = null).toBundle()

        assertFalse(bundle.containsKey("coupon_text"))
        assertFalse(bundle.containsKey("supplement_payment_method"))
        // With a null flag the key is omitted rather than stored as false.
        assertFalse(bundle.containsKey("is_payment_card_saved"))
    }

    @Test
    fun datesAreSentInUtc() {
        val saved = TimeZone.getDefault()
        // Warsaw is UTC+1 in January, so a local 09:30 must come out as 08:30Z.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Warsaw"))
        try {
            val bundle = AEExpiringFundsPopoverMessageView(
                LocalDateTime.of(2024, 1, 15, 9, 30), BigDecimal("25.50")
            ).toBundle()

            assertEquals("2024-01-15T08:30:00Z", bundle.getString("date"))
            assertEquals(25.5, bundle.getDouble("value"), 0.0)
        } finally {
            // The default zone is JVM-wide, so it is restored even when an assertion fails.
            TimeZone.setDefault(saved)
        }
    }

    @Test(expected = UninitializedPropertyAccessException::class)
    fun buyBoxEventWithoutItsRequiredFieldsCannotBeSent() {
        // Only itemId and itemName are set, so toBundle reaches an unset lateinit field and
        // throws.
        AEBuyBoxWinnerBase().apply { itemId = "1"; itemName = "Book" }.toBundle()
    }
}
