/*
 * Shared base for the subscription purchase view models. It reads the current purchase state from
 * the subclass's `defaultSettings`, and subclasses push updated state through `publishSettings`.
 * Navigation to invoice choice, payment method choice and online payment goes through
 * `ModuleNavigator`. In the CVV path, `postCvvRedirect` emits authorization details on
 * `redirectUrlEvent`, the fragment runs validation, and `handleCvvStatus` routes the outcome to
 * the thank-you or purchase-status screen. `observePurchaseStatus` turns the repository's status
 * stream into a loading flag on `resourceData`.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.base.viewmodel

import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.domain.payment.CvvRedirectUrl
import com.velvaren.syvazo.domain.payment.PaymentUrl
import com.velvaren.syvazo.domain.payment.codes.PaymentCodes
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.subscription.SubscriptionPaymentDefaultSettings
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchaseType
import com.velvaren.syvazo.domain.subscription.SubscriptionRenewalType
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.payu.GetAuthorizationDetails
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository
import com.velvaren.syvazo.subscriptionpurchase.ModuleNavigator
import com.velvaren.syvazo.subscriptionpurchase.common.base.model.SubscriptionPurchaseSessionStateHolder
import com.velvaren.syvazo.subscriptionpurchase.common.onlinepayment.view.SubscriptionOnlinePaymentArgs
import com.payu.android.front.sdk.payment_add_card_module.status.CvvPaymentStatus
import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

abstract class BaseSubscriptionViewModel(
    internal val navigator: AppNavigator,
    internal val moduleNavigator: ModuleNavigator,
    internal val purchaseRepository: SubscriptionPurchaseRepository,
    internal val subscriptionAnalytics: SubscriptionAnalytics,
    internal val paymentAnalytics: PaymentAnalytics,
    internal val sessionStateHolder: SubscriptionPurchaseSessionStateHolder,
    protected val addressRepository: AddressRepository,
    private val getAuthorizationDetails: GetAuthorizationDetails
) : AutoDisposableViewModel() {

    /**
     * True while the latest observed subscription status is in the loading state; only
     * `observePurchaseStatus` writes it.
     */
    val resourceData = VelvarenLiveData<Boolean>()
    /**
     * The fragment observes this event and starts PayU CVV validation with the delivered details.
     */
    val redirectUrlEvent = VelvarenLiveEvent<AuthorizationDetails>()

    /**
     * A fresh start wipes both the session state and the stored invoices, so a new purchase starts
     * without earlier selections; `false` leaves both untouched.
     */
    internal open fun handleFreshStart(isFreshStart: Boolean) {
        if (isFreshStart) {
            sessionStateHolder.clear()
            addressRepository.clear()
        }
    }

    protected abstract fun isViewActive(): Boolean

    abstract fun publishSettings(payment: SubscriptionPaymentDefaultSettings)

    abstract val defaultSettings: SubscriptionPaymentDefaultSettings

    internal abstract fun onPaymentMethodChosen(chosenPaymentMethod: ChosenPaymentMethod)

    protected abstract fun openPurchaseStatus(openInNewActivity: Boolean = false)

    abstract fun openThankYou(purchaseOrderId: String? = null)

    fun openInvoiceSelection() {
        moduleNavigator.openInvoiceAddress(
            invoices = defaultSettings.favourites.invoices,
            currentUserInvoice = defaultSettings.currentUserInvoice
        )
    }

    fun openPaymentSettings() {
        moduleNavigator.openPayuPayment(
            paymentMethodAvailabilities = defaultSettings.paymentConfig.availableMethods,
            chosenPaymentMethod = defaultSettings.paymentConfig.chosenPaymentMethod
        )
    }

    fun trackPaymentStart() {
        val chosenPaymentMethod = defaultSettings.paymentConfig.chosenPaymentMethod?.paymentMethod?.name
        val supplementPaymentMethod = defaultSettings.supplementPaymentConfig?.chosenPaymentMethod?.paymentMethod?.name
        subscriptionAnalytics.trackPaymentMethodSelected(
            paymentMethod = chosenPaymentMethod,
            supplementPaymentMethod = supplementPaymentMethod
        )
    }

    fun saveInvoices(invoices: List<UserInvoice>) {
        addressRepository.setInvoices(invoices)
    }

    abstract fun submitPayment(paymentCodes: PaymentCodes)

    /**
     * Converts the redirect through `getAuthorizationDetails` and hands the result to the fragment
     * via `redirectUrlEvent`.
     */
    internal fun postCvvRedirect(cvvRedirectUrl: CvvRedirectUrl) {
        redirectUrlEvent.postValue(getAuthorizationDetails(cvvRedirectUrl))
    }

    /**
     * Success opens thank-you without an order id. Payment error and cancel both open the purchase
     * status screen in the same activity, using the default `openInNewActivity` of `false`.
     */
    internal fun handleCvvStatus(cvvPaymentStatus: CvvPaymentStatus) {
        when (cvvPaymentStatus) {
            CvvPaymentStatus.SUCCESS -> openThankYou()
            CvvPaymentStatus.PAYMENT_ERROR, CvvPaymentStatus.CANCEL_PAYMENT -> openPurchaseStatus()
        }
    }

    /**
     * Runs only while the view is active. A null id falls back to the current invoice's id; for
     * example, null with a current invoice of id 7 reselects invoice 7 from the stored list. If no
     * stored invoice matches, null is passed to `withSelectedInvoice` together with the full list.
     */
    internal fun selectInvoice(invoiceId: InvoiceId?): Unit = runIfViewActive {
        val currentState = addressRepository.getInvoices()
        val selectedId = invoiceId ?: defaultSettings.currentUserInvoice?.id
        val selectedInvoice = currentState.find { invoice -> invoice.id == selectedId }
        publishSettings(defaultSettings.withSelectedInvoice(selectedInvoice, currentState))
    }

    /**
     * Throws when no invoice is selected, so callers must only use this once the form is ready to
     * pay; `requirePaymentMethod` below follows the same rule.
     */
    protected fun requireInvoiceId(): InvoiceId {
        return defaultSettings.currentInvoiceId
            ?: throw IllegalArgumentException("Invoice should be selected when ready to pay.")
    }

    protected fun requirePaymentMethod(): ChosenPaymentMethod {
        return defaultSettings.paymentConfig.chosenPaymentMethod
            ?: throw IllegalArgumentException("Payment method should be selected when ready to pay.")
    }

    protected fun runIfViewActive(action: () -> Unit) {
        if (isViewActive()) {
            action()
        }
    }

    /**
     * Each call opens a new subscription. The initial loading item sets `resourceData` to true at
     * once. Every status from the repository then arrives 1000 ms late, on the main thread.
     * AutoDispose ends the subscription with this view model.
     */
    internal fun observePurchaseStatus() {
        // The network answers the status untyped; only its loading state is read here.
        @Suppress("UNCHECKED_CAST")
        (purchaseRepository.observeSubscription() as Observable<Resource<*>>)
            .delay(SUBSCRIPTION_POLL_INTERVAL, TimeUnit.MILLISECONDS)
            .startWith(Resource.loading<Any>())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                resourceData.update(it.isLoadingState())
            }
    }

    /**
     * Nothing is opened when no payment method is chosen. Renewal purchase types open in a new
     * activity; other types do not.
     */
    protected fun openOnlinePayment(paymentUrl: PaymentUrl, subscriptionPurchaseType: SubscriptionPurchaseType) {
        val paymentConfig = defaultSettings.paymentConfig
        paymentConfig.chosenPaymentMethod?.run {
            moduleNavigator.showOnlinePayment(
                paymentUrl = paymentUrl,
                args = SubscriptionOnlinePaymentArgs(
                    paymentReturnUrl = paymentConfig.paymentReturnUrl,
                    subscriptionPurchaseType = subscriptionPurchaseType,
                    paymentOperator = paymentConfig.cardsOperator
                ),
                isNewActivity = subscriptionPurchaseType is SubscriptionRenewalType
            )
        }
    }

    private companion object {
        /**
         * Delay in milliseconds applied to each subscription status emission before it reaches
         * `resourceData`.
         */
        private const val SUBSCRIPTION_POLL_INTERVAL = 1000L
    }
}
