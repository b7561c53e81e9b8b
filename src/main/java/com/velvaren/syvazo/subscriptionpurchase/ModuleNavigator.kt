/*
 * Routes the subscription purchase flow between its screens: payment fail, thank-you, premium
 * offer, online payment, payment, a login stub, invoice addresses and payment method selection.
 * Each fragment-showing method defines a local extension on NavigationParams and passes it to
 * customize, which adjusts the params before navigateTo shows the fragment. Invoice addresses and
 * payment methods are handed to their own injected navigators instead. The two result methods pass
 * a FragmentResult back through setFragmentResult. Because of @Factory, Koin builds a new instance
 * for each injection.
 */
package com.velvaren.syvazo.subscriptionpurchase

import com.velvaren.syvazo.address.InvoiceAddressNavigator
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.model.ThemeRes
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.common.view.StubFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.webview.WebViewArgs
import com.velvaren.syvazo.domain.address.AddressOpenSource
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.domain.authentication.login.SubscriptionIntentionType
import com.velvaren.syvazo.domain.authentication.login.SubscriptionLoginIntention
import com.velvaren.syvazo.domain.WebUrl
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentUrl
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.domain.purchase.PurchaseSource
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchaseType
import com.velvaren.syvazo.domain.subscription.SubscriptionRequestedState
import com.velvaren.syvazo.domain.subscription.SubscriptionSource
import com.velvaren.syvazo.payment.PaymentNavigator
import com.velvaren.syvazo.subscriptionpurchase.common.fail.view.SubscriptionPaymentFailArgs
import com.velvaren.syvazo.subscriptionpurchase.common.fail.view.SubscriptionPaymentFailFragment
import com.velvaren.syvazo.subscriptionpurchase.common.onlinepayment.view.SubscriptionOnlinePaymentArgs
import com.velvaren.syvazo.subscriptionpurchase.common.onlinepayment.view.SubscriptionOnlinePaymentFragment
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view.SubscriptionThankYouPageArgs
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view.SubscriptionThankYouPageFragment
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.SubscriptionPremiumOfferArgs
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.SubscriptionPremiumOfferFragment
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentArgs
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentFragment
import org.koin.core.annotation.Factory

@Factory
class ModuleNavigator(
    activityNavigator: PanelActivityNavigator,
    private val invoiceAddressNavigator: InvoiceAddressNavigator,
    private val paymentNavigator: PaymentNavigator
) : CustomizableNavigator(activityNavigator) {

    /**
     * withNewActivity with SubscriptionPurchaseTheme is applied only when isNewActivity is true;
     * otherwise the params pass through unchanged. The purchase type is carried into the fail
     * screen's args.
     */
    fun showPaymentFail(
        subscriptionPurchaseType: SubscriptionPurchaseType,
        isNewActivity: Boolean
    ) {
        fun NavigationParams.applyFailTheme(): NavigationParams {
            return if (isNewActivity) withNewActivity(themeRes = ThemeRes(R.style.SubscriptionPurchaseTheme)) else this
        }

        customize { it.applyFailTheme() }.navigateTo(
            SubscriptionPaymentFailFragment.newInstance(
                SubscriptionPaymentFailArgs(
                    subscriptionPurchaseType = subscriptionPurchaseType
                )
            )
        )
    }

    /**
     * Unlike the other screens, the thank-you page always gets three adjustments, chained in this
     * order: the back stack is cleared immediately, a new activity opens with the thank-you theme,
     * and the keyboard is hidden.
     */
    fun showThankYouPage(
        requestedState: SubscriptionRequestedState,
        subscriptionPurchaseType: SubscriptionPurchaseType
    ) {
        fun NavigationParams.applyThankYouParams(): NavigationParams {
            return this
                .withClearBackStackImmediate()
                .withNewActivity(themeRes = ThemeRes(R.style.SubscriptionThankYouPageTheme))
                .withHideKeyboard()
        }

        customize { it.applyThankYouParams() }.navigateTo(
            SubscriptionThankYouPageFragment.newInstance(
                SubscriptionThankYouPageArgs(
                    requestedState = requestedState,
                    subscriptionPurchaseType = subscriptionPurchaseType
                )
            )
        )
    }

    /**
     * Shows a StubFragment whose params carry a login intention of type PREMIUM_PURCHASE.
     */
    fun showStub() {
        fun NavigationParams.withPremiumPurchaseIntention(): NavigationParams {
            return withLoginIntention(SubscriptionLoginIntention(SubscriptionIntentionType.PREMIUM_PURCHASE))
        }

        customize { it.withPremiumPurchaseIntention() }.navigateTo(StubFragment())
    }

    /**
     * The open source is fixed to CART for every caller, and currentUserInvoice may be null, in
     * which case no selected address is passed on.
     */
    fun openInvoiceAddress(
        invoices: List<UserInvoice>,
        currentUserInvoice: UserInvoice?
    ) {
        invoiceAddressNavigator.openInvoiceAddresses(
            userInvoices = invoices,
            selectedAddress = currentUserInvoice,
            addressOpenSource = AddressOpenSource.CART
        )
    }

    /**
     * A new activity with SubscriptionPurchaseTheme is always requested; isClearBackStack only
     * decides whether the back stack is cleared with it.
     */
    fun showPremiumOffer(source: SubscriptionSource, isClearBackStack: Boolean) {
        fun NavigationParams.applyPremiumOfferTheme(): NavigationParams {
            return withNewActivity(
                themeRes = ThemeRes(R.style.SubscriptionPurchaseTheme),
                clearBackStack = isClearBackStack
            )
        }
        val args = SubscriptionPremiumOfferArgs(subscriptionSource = source)
        customize { it.applyPremiumOfferTheme() }.navigateTo(SubscriptionPremiumOfferFragment.newInstance(args))
    }

    /**
     * The web view shows the payment URL through buildPaymentWebArgs, and, as in showPaymentFail,
     * a new themed activity is requested only when isNewActivity is true.
     */
    fun showOnlinePayment(
        paymentUrl: PaymentUrl,
        args: SubscriptionOnlinePaymentArgs,
        isNewActivity: Boolean
    ) {
        fun NavigationParams.applyOnlinePaymentTheme(): NavigationParams {
            return if (isNewActivity) withNewActivity(
                themeRes = ThemeRes(R.style.SubscriptionPurchaseTheme)
            ) else this
        }

        customize { it.applyOnlinePaymentTheme() }
            .navigateTo(
                SubscriptionOnlinePaymentFragment.newInstance(
                    args = args,
                    webViewArgs = buildPaymentWebArgs(paymentUrl)
                )
            )
    }

    /**
     * Unlike showOnlinePayment and showPaymentFail, the payment screen always requests a new
     * activity with SubscriptionPurchaseTheme.
     */
    fun showPayment(args: SubscriptionPaymentArgs) {
        fun NavigationParams.applyPaymentTheme(): NavigationParams {
            return withNewActivity(
                themeRes = ThemeRes(R.style.SubscriptionPurchaseTheme)
            )
        }
        customize { it.applyPaymentTheme() }.navigateTo(SubscriptionPaymentFragment.newInstance(args = args))
    }

    /** Closes the screen in front and hands the thank-you page's [result] to the one below. */
    fun onThankYouPageResult(result: FragmentResult) = setFragmentResult(result)

    /** Closes the screen in front so that the purchase's next step shows, with [result]. */
    fun onNextStepResult(result: FragmentResult) = setFragmentResult(result)

    /**
     * Every value besides the two parameters is fixed: the "PROVIDE_PAYMENT_DATA" string, the PAYU
     * operator and the SUBSCRIPTION purchase source, with all remaining positions null. The
     * arguments are positional, so their order must follow openPaymentMethods' parameter list.
     */
    fun openPayuPayment(
        paymentMethodAvailabilities: List<PaymentMethodAvailability>,
        chosenPaymentMethod: ChosenPaymentMethod?
    ) {
        paymentNavigator.openPaymentMethods(paymentMethodAvailabilities, null, chosenPaymentMethod, "PROVIDE_PAYMENT_DATA", PaymentOperator.PAYU, PurchaseSource.SUBSCRIPTION, null, null, null, null, null, null)
    }

    /**
     * The raw string of the PaymentUrl is wrapped as a WebUrl, the title comes from the
     * subscription_online_payment_title resource, and the back control is shown.
     */
    private fun buildPaymentWebArgs(paymentUrl: PaymentUrl): WebViewArgs {
        return WebViewArgs(
            webUrl = WebUrl(paymentUrl.value),
            titleLabel = Label.fromResource(R.string.subscription_online_payment_title),
            shouldShowBack = true
        )
    }
}
