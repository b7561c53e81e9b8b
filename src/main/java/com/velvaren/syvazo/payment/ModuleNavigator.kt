/*
 * Opens the payment module's screens, each as a fragment built from an args object. Every public
 * open method packs its parameters into the matching args type, asks that fragment's factory for
 * an instance and hands it to the inherited openFragment. The navigation params given to the base
 * class ask for a new activity, so these screens open in one. Only the PayU card screen customizes
 * them further, adding secure mode. Online card adding also builds web view args through
 * createWebViewArgs, and sends the payment URL and the return URL to different places.
 */
package com.velvaren.syvazo.payment

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.common.webview.WebViewArgs
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.payment.PaymentUrl
import com.velvaren.syvazo.domain.WebUrl
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentMethod
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.CreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.DigitalGiftCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.EcardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethod
import com.velvaren.syvazo.domain.payment.method.TraditionalBankTransferPaymentMethod
import com.velvaren.syvazo.domain.purchase.PurchaseSource
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.delivery.CartDeliveryDetails
import com.velvaren.syvazo.payment.bank.view.BankChannelsArgs
import com.velvaren.syvazo.payment.bank.view.BankChannelsFragment
import com.velvaren.syvazo.payment.calculator.view.InstallmentCalculatorArgs
import com.velvaren.syvazo.payment.calculator.view.InstallmentCalculatorFragment
import com.velvaren.syvazo.payment.installment.view.InstallmentMethodsArgs
import com.velvaren.syvazo.payment.installment.view.InstallmentMethodsFragment
import com.velvaren.syvazo.payment.method.view.PaymentDetailsDigitalGiftArgs
import com.velvaren.syvazo.payment.method.view.PaymentDetailsDigitalGiftCardFragment
import com.velvaren.syvazo.payment.method.view.PaymentDetailsEcardArgs
import com.velvaren.syvazo.payment.method.view.PaymentDetailsEcardFragment
import com.velvaren.syvazo.payment.onlinepayment.view.AddPaymentCardOnlinePaymentArgs
import com.velvaren.syvazo.payment.onlinepayment.view.AddPaymentCardOnlinePaymentFragment
import com.velvaren.syvazo.payment.paycard.list.view.OpenIntention
import com.velvaren.syvazo.payment.paycard.list.view.PaymentCardsListArgs
import com.velvaren.syvazo.payment.paycard.list.view.PaymentCardsListFragment
import com.velvaren.syvazo.payu.view.AddPayUPaymentCardFragment
import com.velvaren.syvazo.payu.viewmodel.AddPayUPaymentCardArgs
import org.koin.core.annotation.Factory

/**
 * Opens payment-related screens: bank channels, installments, payment cards and card adding.
 */
@Factory
class ModuleNavigator(activityNavigator: PanelActivityNavigator) :
    CustomizableNavigator(
        activityNavigator,
        NavigationParams().withNewActivity()
    ) {

    /**
     * Both nullable arguments are passed through unchanged, so the bank channels screen receives
     * null for either one when the caller has none.
     */
    fun openBankChannels(
        bankTransfer: BankTransferPaymentMethod,
        chosenMethod: ChosenPaymentMethod?,
        traditionalBankTransfer: TraditionalBankTransferPaymentMethod?
    ) {
        val args = BankChannelsArgs(
            bankTransfer,
            chosenMethod,
            traditionalBankTransfer
        )
        openFragment(BankChannelsFragment.newInstance(args))
    }

    fun openInstallmentCalculator(
        paymentMethod: PaymentMethod,
        cartId: CartId?,
        cartDeliveryDetails: CartDeliveryDetails?
    ) {
        // cartId and cartDeliveryDetails may be null and go into the calculator args as they are.
        val args = InstallmentCalculatorArgs(paymentMethod, cartId, cartDeliveryDetails)
        openFragment(InstallmentCalculatorFragment.newInstance(args))
    }

    fun openInstallmentMethods(
        paymentMethodAvailabilities: List<PaymentMethodAvailability>,
        paymentMethod: PaymentMethod?,
        requestCode: String,
        cartId: CartId?,
        cartDeliveryDetails: CartDeliveryDetails?
    ) {
        val args = InstallmentMethodsArgs(
            paymentMethodAvailabilities,
            paymentMethod,
            requestCode,
            cartId,
            cartDeliveryDetails
        )
        // Unlike the other methods, this one builds its fragment with create rather than
        // newInstance. All five values, requestCode included, reach the args unchanged, and an
        // empty availability list is passed on as it is.
        openFragment(InstallmentMethodsFragment.create(args))
    }

    /**
     * openIntention defaults to null, and that default is what PaymentNavigator.openPaymentCards
     * gets, because it omits the argument.
     */
    fun openPaymentCards(
        paymentMethod: CreditCardPaymentMethod,
        paymentOperator: PaymentOperator,
        purchaseSource: PurchaseSource,
        openIntention: OpenIntention? = null
    ) {
        val args = PaymentCardsListArgs(
            paymentMethod,
            paymentOperator,
            purchaseSource,
            openIntention
        )
        openFragment(PaymentCardsListFragment.newInstance(args))
    }

    fun openDigitalGiftCardDetails(method: DigitalGiftCardPaymentMethod) {
        val args = PaymentDetailsDigitalGiftArgs(method)
        openFragment(PaymentDetailsDigitalGiftCardFragment.newInstance(args))
    }

    fun openEcardDetails(method: EcardPaymentMethod) {
        val args = PaymentDetailsEcardArgs(method)
        openFragment(PaymentDetailsEcardFragment.newInstance(args))
    }

    /**
     * The two URLs go different ways: paymentUrl becomes the WebUrl inside the web view args,
     * while paymentReturnUrl is kept in the fragment's own args.
     */
    fun openAddPaymentCardOnlinePayment(paymentUrl: PaymentUrl, paymentReturnUrl: PaymentReturnUrl) {
        val args = AddPaymentCardOnlinePaymentArgs(paymentReturnUrl)
        val webViewArgs = createWebViewArgs(paymentUrl)
        openFragment(AddPaymentCardOnlinePaymentFragment.newInstance(args, webViewArgs))
    }

    /**
     * The lambda passed to customize adds withNewActivity and withSecureMode, so this is the only
     * screen here whose params ask for secure mode. The other methods rely on the new-activity
     * params given in the constructor.
     */
    fun openAddPayUPaymentCard(source: PurchaseSource) {
        customize { it.withDefaultNavigationParams() }
            .openFragment(AddPayUPaymentCardFragment.newInstance(AddPayUPaymentCardArgs(source)))
    }

    /**
     * The raw value of paymentUrl is rewrapped as a WebUrl. The title comes from one fixed string
     * resource and both boolean flags are constant, so only the URL differs between calls.
     */
    fun createWebViewArgs(paymentUrl: PaymentUrl): WebViewArgs {
        return WebViewArgs(
            WebUrl(paymentUrl.value),
            Label.fromResource(R.string.aliorbanking_payments_title),
            false,
            true
        )
    }

    /**
     * Calls withNewActivity again even though the constructor already requested it, so the result
     * holds both settings whatever params customize starts from.
     */
    private fun NavigationParams.withDefaultNavigationParams() = withNewActivity().withSecureMode()
}
