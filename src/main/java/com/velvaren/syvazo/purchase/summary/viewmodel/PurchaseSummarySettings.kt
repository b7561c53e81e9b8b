/*
 * Holds a flat snapshot of a purchase form for the summary step, normally built by the secondary
 * constructor from PurchaseFormSettings and a Cart. That constructor copies costs, invoice,
 * address, both payment configs and the required-code flags out of the settings. A code flag
 * becomes false when requiredCodes is null. It also keeps the whole settings and cart alongside.
 * It serves the two payment configs through PaymentConfigSupplier, fixes the payment return URL at
 * construction and reports whether any order uses point-store delivery.
 */
package com.velvaren.syvazo.purchase.summary.viewmodel

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressMissingException
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress
import com.velvaren.syvazo.domain.address.invoice.Invoice
import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.payment.PaymentConfigSupplier
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.domain.purchase.payment.OrdersPaymentSettings
import com.velvaren.syvazo.domain.purchase.payment.PaymentConfigStateException
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant

/**
 * Address and primary payment config are non-null here, so the settings constructor must reject
 * forms lacking them. That constructor also throws IllegalArgumentException from requireNotNull
 * when the cart has no id.
 */
data class PurchaseSummarySettings(
    val orders: List<PurchaseFormOrderPreview>,
    val totalCost: Money,
    val currentUserInvoice: Invoice?,
    val currentDeliveryAddress: UserDeliveryAddress,
    override val paymentConfig: PaymentConfig,
    override val supplementPaymentConfig: PaymentConfig?,
    val blikCodeNeeded: Boolean,
    val smsAuthCodeNeeded: Boolean,
    val cvvCodeNeeded: Boolean,
    val googlePayTokenNeeded: Boolean,
    val ordersPaymentSettings: OrdersPaymentSettings,
    val purchaseFormSettings: PurchaseFormSettings,
    val cart: Cart,
    val totalDeliveryCost: Money,
    val subscriptionVariant: SubscriptionVariant?,
    val saleAgreementNote: Label?
) : PaymentConfigSupplier {

    /**
     * Declared in the class body, so it stays out of equals, hashCode and toString. It is still
     * re-derived when copy() supplies a new paymentConfig, because copy runs the primary
     * constructor.
     */
    val paymentReturnUrl: PaymentReturnUrl = paymentConfig.paymentReturnUrl

    // Fails when the form has no delivery address or no payment config chosen yet.
    constructor(settings: PurchaseFormSettings, cart: Cart) : this(
        orders = settings.deliveriesSettings.orders,
        totalCost = settings.costSummary.totalCost,
        currentUserInvoice = settings.invoiceSettings.currentUserInvoice?.invoice,
        currentDeliveryAddress = settings.currentUserDeliveryAddress?.value
            ?: throw DeliveryAddressMissingException(),
        paymentConfig = settings.paymentMethodSettings.paymentConfig ?: throw PaymentConfigStateException(),
        supplementPaymentConfig = settings.paymentMethodSettings.supplementPaymentConfig,
        blikCodeNeeded = settings.requiredCodes?.blikCode ?: false,
        smsAuthCodeNeeded = settings.requiredCodes?.authCode ?: false,
        cvvCodeNeeded = settings.requiredCodes?.cvvCode ?: false,
        googlePayTokenNeeded = settings.requiredCodes?.googlePayToken ?: false,
        ordersPaymentSettings = OrdersPaymentSettings(requireNotNull(cart.id), cart.cartCoupon, settings),
        totalDeliveryCost = settings.costSummary.deliveryCost,
        subscriptionVariant = settings.cartSubscription?.chosenVariant,
        saleAgreementNote = settings.saleAgreementNote?.let { it.toLabel() },
        purchaseFormSettings = settings,
        cart = cart
    )

    /**
     * An order with no current delivery method, or no method inside it, compares null to
     * POINT_STORE and does not match. An empty orders list gives false.
     */
    fun hasPointStoreDelivery() =
        orders.any { it.deliveryConfig.currentDeliveryMethod?.deliveryMethod?.id == DeliveryMethodId.POINT_STORE }
}
