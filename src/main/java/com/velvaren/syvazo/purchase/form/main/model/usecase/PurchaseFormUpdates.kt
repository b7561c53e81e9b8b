package com.velvaren.syvazo.purchase.form.main.model.usecase

import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.delivery.OrderDelivery
import com.velvaren.syvazo.domain.purchase.delivery.UserDeliveryPoint
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.domain.purchase.order.PurchaseOrderInitialSettings
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.payment.method.model.GetExcludedPaymentMethods
import com.velvaren.syvazo.purchase.common.PurchaseRepository
import com.velvaren.syvazo.purchase.form.main.model.PurchaseFormStatefulRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Sends the form's current choices, with one of them changed, to the backend, which answers the
 * whole form again; the answer is stored in the form's repository. Changes go one after another:
 * each reads the choices once the one before has been answered, so a quick second choice doesn't
 * send the first one's old value back.
 */
class PurchaseFormReload(
    cartStateHolder: CartStateProxy,
    private val getExcludedPaymentMethods: GetExcludedPaymentMethods,
    private val repository: PurchaseRepository,
    private val stateful: PurchaseFormStatefulRepository,
) : CartAware(cartStateHolder) {

    private var previous: Completable = Completable.complete()

    fun reload(change: PurchaseOrderInitialSettings.() -> PurchaseOrderInitialSettings): Observable<Resource<PurchaseFormSettings>> =
        queued(Single.defer { fetch(stateful.currentSettings(), change) })

    /** The form the backend answers for the choices of [settings], changed by [change]. */
    fun fetch(
        settings: PurchaseFormSettings,
        change: PurchaseOrderInitialSettings.() -> PurchaseOrderInitialSettings = { this },
    ): Single<PurchaseFormSettings> =
        getExcludedPaymentMethods().flatMap { repository.fetchOrderInitialSettings(choicesOf(settings).change(), it) }

    /** Stores settings changed here (a ticked box): nothing to ask the backend. */
    fun local(change: PurchaseFormSettings.() -> PurchaseFormSettings): Observable<Resource<PurchaseFormSettings>> =
        queued(Single.fromCallable { stateful.currentSettings().change() })

    /** Runs [source] (and stores its settings) after the change before it has ended, either way. */
    @Synchronized
    private fun queued(source: Single<PurchaseFormSettings>): Observable<Resource<PurchaseFormSettings>> {
        val next = previous.onErrorComplete().andThen(stateful.store(source)).cache()
        previous = next.ignoreElement()
        return next.toResourceObservable()
    }

    private fun choicesOf(settings: PurchaseFormSettings): PurchaseOrderInitialSettings {
        val cart = requireCart()
        return PurchaseOrderInitialSettings(
            cartId = cart.requireId(),
            coupon = cart.cartCoupon,
            invoiceId = settings.invoiceSettings.currentUserInvoice?.id,
            recipientAddressId = settings.currentUserDeliveryAddress?.id,
            useDifferentInvoiceAndRecipientData = settings.invoiceSettings.isInvoiceAddressChecked,
            deliveries = settings.deliveriesSettings.orders.map(::OrderDelivery),
            preferredChosenPaymentMethod = settings.paymentMethodSettings.paymentConfig?.chosenPaymentMethod,
            supplementPaymentMethod = settings.paymentMethodSettings.supplementPaymentConfig?.chosenPaymentMethod,
        )
    }
}

/** Checks settings changed on this device with the backend, which answers the form for them. */
class ValidateCartSettings(private val reload: PurchaseFormReload) {
    operator fun invoke(settings: PurchaseFormSettings): Single<PurchaseFormSettings> = reload.fetch(settings)
}

/** Changes one order's delivery method and point. */
class UpdateDelivery(private val reload: PurchaseFormReload) {
    fun update(
        merchantId: MerchantId,
        deliveryMethodId: DeliveryMethodId,
        deliveryId: DeliveryPointId?,
        userDeliveryPoint: UserDeliveryPoint? = null,
        silentRevert: Boolean = false,
    ) = reload.reload {
        copy(deliveries = deliveries?.map {
            if (it.merchant.id == merchantId) it.copy(deliveryMethodId = deliveryMethodId, deliveryPointId = deliveryId ?: userDeliveryPoint?.id) else it
        })
    }
}

/** Changes the recipient's address, with the invoice wish and details. */
class UpdateRecipient(private val reload: PurchaseFormReload) {
    operator fun invoke(addressId: DeliveryAddressId?, isInvoiceRequired: Boolean, invoice: UserInvoice?) = reload.reload {
        copy(recipientAddressId = addressId, useDifferentInvoiceAndRecipientData = isInvoiceRequired, invoiceId = invoice?.id)
    }
}

/** Forgets the chosen recipient address. */
class ResetRecipient(private val reload: PurchaseFormReload) {
    operator fun invoke() = reload.reload { copy(recipientAddressId = null) }
}

/** Forgets the chosen invoice details. */
class ResetInvoice(private val reload: PurchaseFormReload) {
    operator fun invoke() = reload.reload { copy(invoiceId = null) }
}

/** Changes the main payment method. */
class UpdatePaymentMethod(private val reload: PurchaseFormReload) {
    fun update(chosenPaymentMethod: ChosenPaymentMethod, eligibilityLabel: MarkupString? = null) =
        reload.reload { copy(preferredChosenPaymentMethod = chosenPaymentMethod) }
}

/** Changes the method that pays what the main one does not. */
class UpdateSupplementPaymentMethod(private val reload: PurchaseFormReload) {
    operator fun invoke(method: ChosenPaymentMethod) = reload.reload { copy(supplementPaymentMethod = method) }
}

/** Ticks or unticks "I want an invoice". */
class UpdateInvoiceCheckbox(private val reload: PurchaseFormReload) {
    fun check() = set(true)
    fun uncheck() = set(false)
    private fun set(checked: Boolean) = reload.local { copy(invoiceSettings = invoiceSettings.copy(isInvoiceAddressChecked = checked)) }
}

/** Accepts or declines one of an order's consents. */
class UpdateOrderConsents(private val reload: PurchaseFormReload) {
    operator fun invoke(consent: Consent, isAccepted: Boolean) = reload.local {
        copy(deliveriesSettings = deliveriesSettings.copy(orders = deliveriesSettings.orders.map { it.withConsentAccepted(consent, isAccepted) }))
    }
}

/** Accepts or declines the recurring payments consent. */
class UpdateRecurringPaymentConsent(private val reload: PurchaseFormReload) {
    operator fun invoke(isAccepted: Boolean) = reload.local {
        copy(recurringPaymentConsentSettings = recurringPaymentConsentSettings.copy(consent = recurringPaymentConsentSettings.consent?.withAccepted(isAccepted)))
    }
}

/** Accepts or declines one of the cart subscription's consents. */
class UpdateSubscriptionConsent(private val reload: PurchaseFormReload) {
    fun update(consent: Consent, isAccepted: Boolean) = reload.local {
        copy(cartSubscription = cartSubscription?.copy(consents = cartSubscription.consents.map { if (it.id == consent.id) it.withAccepted(isAccepted) else it }))
    }
}
