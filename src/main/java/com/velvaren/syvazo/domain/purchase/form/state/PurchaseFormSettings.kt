package com.velvaren.syvazo.domain.purchase.form.state

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.address.country.Country
import com.velvaren.syvazo.domain.address.delivery.CurrentUserDeliveryAddress
import com.velvaren.syvazo.domain.offer.SubscriptionWithBenefitsOffer
import com.velvaren.syvazo.domain.payment.NotificationPermissionPrompt
import com.velvaren.syvazo.domain.payment.method.PaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.payment.codes.PaymentRequiredCodes
import com.velvaren.syvazo.domain.purchase.PurchaseAnalytics
import com.velvaren.syvazo.domain.purchase.cart.CartPurchaseCostSummary
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscription
import com.velvaren.syvazo.domain.subscription.SubscriptionRecurringPaymentConfig

/**
 * Everything the purchase form shows and sends: the orders' deliveries, invoice, payment, the
 * consents, the costs, the codes the payment needs, the subscription in the cart, the one offered
 * with the purchase, and the notes.
 */
data class PurchaseFormSettings(
    val deliveriesSettings: DeliveriesSettings,
    val invoiceSettings: InvoiceSettings,
    val paymentMethodSettings: PaymentMethodSettings,
    val recurringPaymentConsentSettings: RecurringPaymentConsentSettings,
    val costSummary: CartPurchaseCostSummary,
    val requiredCodes: PaymentRequiredCodes?,
    val recurringPaymentConfigs: List<SubscriptionRecurringPaymentConfig>,
    val cartSubscription: CartSubscription?,
    val noPackingDetails: NoPackingDetails?,
    val saleAgreementNote: MarkupString?,
    val summaryNextStepDescription: String?,
    val currentUserDeliveryAddress: CurrentUserDeliveryAddress?,
    val isRecipientAddressValid: Boolean,
    val analytics: PurchaseAnalytics?,
    val notificationPermissionPrompt: NotificationPermissionPrompt?,
    val subscriptionOffer: SubscriptionWithBenefitsOffer? = null,
) {

    /** The country of the chosen delivery address, or [nativeCountry] while none is chosen. */
    fun selectedCountry(nativeCountry: Country): Country? =
        currentUserDeliveryAddress?.value?.address?.country ?: nativeCountry

    /** Whether the user asked for an invoice. */
    fun isInvoiceRequired(): Boolean = invoiceSettings.isInvoiceAddressChecked

    /** Whether an order needs a recipient's address: one that is neither digital nor a gift card. */
    fun isRecipientRequired(): Boolean = deliveriesSettings.orders.any { !it.isDigitalOrGiftCard }

    /** The main payment's method of [id], if the user may choose it. */
    fun getMethodById(id: PaymentMethodId): PaymentMethod? =
        paymentMethodSettings.paymentConfig?.availableMethods?.firstOrNull { it.paymentMethod.id == id }?.paymentMethod
}
