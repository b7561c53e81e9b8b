/*
 * Tests SubscriptionPaymentDefaultSettings.withPaymentMethod, which returns settings with a new
 * chosen payment method and its required codes. The fixture starts on cash on delivery with no
 * consents accepted. Its recurring config ties the e-card method to a consent that is already
 * marked accepted. Switching to the e-card is expected to select that config and add its consent;
 * switching back clears both.
 */
package com.velvaren.syvazo.domain.subscription

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.consent.ConsentId
import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.payment.codes.PaymentRequiredCodes
import com.velvaren.syvazo.domain.payment.method.DeliveryChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.EcardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.EcardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OnDeliveryPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** The subscription purchase's payment settings when the user switches the payment method. */
class SubscriptionPaymentDefaultSettingsTest {

    /**
     * Not required, but isAccepted is already true, and the test expects it to join the accepted
     * list once its method is chosen.
     */
    private val recurringConsent = Consent(ConsentId("rec"), MarkupString("Zgoda na płatność cykliczną"), isRequired = false, isAccepted = true)
    /**
     * The method the settings start on; no recurring config refers to it.
     */
    private val onDelivery = DeliveryChosenPaymentMethod(
        OnDeliveryPaymentMethod(PaymentMethodId.ON_DELIVERY, "Za pobraniem", null, null, null, null, ImageUrl("https://img/cod.png"), null, null),
    )
    private val ecard = EcardChosenPaymentMethod.fromEcard(
        EcardPaymentMethod(PaymentMethodId.ECARD, "E-karta", null, null, null, ImageUrl("https://img/e.png"), null, null),
    )
    /**
     * All four codes are off; tests copy it to require one.
     */
    private val noCodes = PaymentRequiredCodes(authCode = false, blikCode = false, cvvCode = false, googlePayToken = false)

    /**
     * recurringPaymentConfigs pairs ECARD with the recurring consent, and acceptedConsents starts
     * empty even though that consent is listed.
     */
    private fun settings() = SubscriptionPaymentDefaultSettings(
        currentInvoiceId = null,
        chosenVariant = SubscriptionVariant(SubscriptionVariantId("12m"), MarkupString("Rok"), Money(BigDecimal("99.00")), title = MarkupString("Premium")),
        favourites = SubscriptionPurchaseFavouritesSettings(emptyList(), emptyList()),
        paymentConfig = PaymentConfig(emptyList(), PaymentReturnUrl("https://pay/return"), onDelivery, null, PaymentOperator.P24, null, null, null),
        supplementPaymentConfig = null,
        recurringPaymentConfigs = listOf(SubscriptionRecurringPaymentConfig(PaymentMethodId.ECARD, recurringConsent)),
        requiredCodes = noCodes,
        consents = listOf(recurringConsent),
        acceptedConsents = emptyList(),
    )

    @Test
    fun switchingToARecurringMethodAcceptsItsPreAcceptedConsentAndSwitchingAwayRemovesIt() {
        // The codes passed replace the settings' codes, so the CVV requirement shows up in
        // requiredCodes.
        val withEcard = settings().withPaymentMethod(ecard, noCodes.copy(cvvCode = true))

        assertEquals(ecard, withEcard.paymentConfig.chosenPaymentMethod)
        assertEquals(true, withEcard.requiredCodes.cvvCode)
        // Choosing ECARD brings its recurring config's consent in as accepted.
        assertEquals(listOf(recurringConsent.consentId), withEcard.acceptedConsents.map { it.consentId })

        val back = withEcard.withPaymentMethod(onDelivery, noCodes)

        // On-delivery payment has no recurring config, so none stays selected and its consent
        // leaves the accepted list.
        assertEquals(null, back.selectedRecurringConfig)
        assertEquals(emptyList<ConsentId>(), back.acceptedConsents.map { it.consentId })
    }
}
