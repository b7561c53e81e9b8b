/*
 * Routes the cart and checkout flow to its screens. Some methods open fragments through the
 * inherited openFragment, optionally after customize has adjusted the navigation params. Others
 * show bottom sheets directly on a FragmentManager the caller supplies, and the rest hand off to
 * the address, payment and app-level navigators. The params given to the superclass ask for a new
 * activity and the cart login intention, and the private extension helpers at the end derive
 * per-screen variants from them. The class keeps no mutable state of its own, so its methods need
 * no particular call order, and Koin's Singleton annotation makes one shared instance.
 */
package com.velvaren.syvazo.purchase

import androidx.fragment.app.FragmentManager
import com.velvaren.syvazo.address.DeliveryAddressNavigator
import com.velvaren.syvazo.address.InvoiceAddressNavigator
import com.velvaren.syvazo.address.delivery.form.view.SelectDeliveryAddressFormArgs
import com.velvaren.syvazo.address.delivery.list.view.SelectDeliveryAddressesArgs
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.navigation.args.PurchaseOrderPaymentArgs
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.common.view.StubFragment
import com.velvaren.syvazo.common.webview.WebViewArgs
import com.velvaren.syvazo.domain.WebUrl
import com.velvaren.syvazo.domain.address.AddressOpenSource
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.authentication.login.CartLoginIntention
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.authentication.login.SubscriptionIntentionType
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.order.OrderHistoryType
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.PaymentBanner
import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentUrl
import com.velvaren.syvazo.domain.payment.installment.InstallmentPaymentMethods
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.permission.PushPromptContext
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.PurchaseMode
import com.velvaren.syvazo.domain.purchase.PurchaseSource
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.order.UpsellMerchantParams
import com.velvaren.syvazo.domain.purchase.cart.order.UpsellPromotionParams
import com.velvaren.syvazo.domain.purchase.form.state.DeliveriesSettings
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.domain.purchase.payment.PaymentWebViewRequestParams
import com.velvaren.syvazo.domain.user.CompleteLoyaltyAccount
import com.velvaren.syvazo.payment.PaymentNavigator
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorProduct
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorSubscription
import com.velvaren.syvazo.main.navigation.routeNotInBuild
import com.velvaren.syvazo.purchasereview.view.AppReviewSheet
import com.velvaren.syvazo.purchase.form.main.view.PurchaseFormFragment
import com.velvaren.syvazo.payment.installment.view.InstallmentCalculatorArgs
import com.velvaren.syvazo.payment.installment.view.InstallmentCalculatorSheet
import com.velvaren.syvazo.permission.pushnotification.enroll.view.EnrollPushNotificationsBottomSheetDialogFragment
import com.velvaren.syvazo.purchase.browser.cart.actions.view.CartActionsArgs
import com.velvaren.syvazo.purchase.browser.cart.actions.view.CartActionsSheet
import com.velvaren.syvazo.purchase.browser.upsell.view.UpsellProductsArgs
import com.velvaren.syvazo.purchase.browser.upsell.view.UpsellProductsSheet
import com.velvaren.syvazo.purchase.error.view.PaymentErrorArgs
import com.velvaren.syvazo.purchase.error.view.PaymentErrorFragment
import com.velvaren.syvazo.purchase.form.delivery.point.DeliveryPointsArgs
import com.velvaren.syvazo.purchase.form.delivery.point.DeliveryPointsFragment
import com.velvaren.syvazo.purchase.form.delivery.view.DeliveryMethodsFragment
import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodsArgs
import com.velvaren.syvazo.purchase.form.main.view.NewDeliveryPointMapFragment
import com.velvaren.syvazo.purchase.form.main.viewmodel.NewDeliveryPointMapArgs
import com.velvaren.syvazo.purchase.form.main.viewmodel.PurchaseFormArgs
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseFormRecipientDetailsViewEntity
import com.velvaren.syvazo.purchase.navigation.FragmentEntryPoint
import com.velvaren.syvazo.purchase.onlinepayment.view.PurchaseOnlinePaymentFragment
import com.velvaren.syvazo.purchase.onlinepayment.viewmodel.PurchaseOnlinePaymentArgs
import com.velvaren.syvazo.purchase.summary.view.PurchaseSummaryFragment
import com.velvaren.syvazo.purchase.summary.viewmodel.PurchaseSummaryArgs
import com.velvaren.syvazo.purchase.thankyoupage.view.PurchaseThankYouPageFragment
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.core.annotation.Singleton

/**
 * activityNavigator is not stored as a property; it only goes to CustomizableNavigator together
 * with the base params, while the other navigators are kept for delegation.
 */
@Singleton
class ModuleNavigator(
    activityNavigator: PanelActivityNavigator,
    private val appNavigator: AppNavigator,
    private val invoiceAddressNavigator: InvoiceAddressNavigator,
    private val deliveryAddressNavigator: DeliveryAddressNavigator,
    private val paymentNavigator: PaymentNavigator,
    private val systemNavigator: SystemNavigator
) : CustomizableNavigator(
    activityNavigator,
    NavigationParams().withNewActivity().withLoginIntention(CartLoginIntention)
) {
    /**
     * customize maps the current params to new ones before the fragment opens; here only the login
     * intention is set, to the cart intention.
     */
    fun showStubScreen() =
        customize { it.withLoginIntention(CartLoginIntention) }.openFragment(StubFragment())

    fun showDeliveryAddressForm(args: SelectDeliveryAddressFormArgs) =
        deliveryAddressNavigator.openDeliveryAddressForm(args)

    /**
     * Tags the address list with the CART open source so the address flow knows it was entered
     * from the cart.
     */
    fun showDeliveryAddresses(deliveryAddressesArgs: SelectDeliveryAddressesArgs) =
        deliveryAddressNavigator.openDeliveryAddresses(deliveryAddressesArgs, AddressOpenSource.CART)

    fun showDeliveryMethods(fragmentArgs: DeliveryMethodsArgs) =
        openFragment(DeliveryMethodsFragment.createWith(fragmentArgs))

    /**
     * withDefaultParams only adds the new-activity flag and sets no login intention.
     */
    fun showDeliveryPointMap(args: NewDeliveryPointMapArgs) =
        customize { it.withDefaultParams() }.openFragment(NewDeliveryPointMapFragment.createWith(args))

    /**
     * Pays for an existing online order using only the primary payment config.
     */
    fun showOrderPayment(
        arguments: PurchaseOrderPaymentArgs,
        payment: PaymentConfig,
        orderId: OnlineOrderId
    ) {
        // The positional nulls are, in order, deliverySettings, recipientAddressId and cartId,
        // because an order that already exists carries its own id. For example, PurchaseSource
        // comes from the boolean isSubscriptionInCart.
        navigateToPaymentMethods(
            payment.availableMethods,
            payment.installmentPaymentMethods,
            payment.chosenPaymentMethod,
            "PROVIDE_PAYMENT_DATA",
            payment.cardsOperator,
            PurchaseSource.from(arguments.isSubscriptionInCart),
            null,
            orderId,
            payment.excludedPaymentMethodsReasoning,
            null,
            null,
            payment.paymentBanner
        )
    }

    /**
     * Opens payment methods for a supplementary payment on an existing order, reading almost
     * everything from the supplementary config.
     */
    fun showSupplementPayment(
        arguments: PurchaseOrderPaymentArgs,
        primary: PaymentConfig,
        supplementary: PaymentConfig?,
        orderId: OnlineOrderId
    ) {
        // When supplementary is null, the method list falls back to an empty list and the other
        // supplementary fields become null. The cards operator always comes from primary because
        // that parameter is not nullable.
        navigateToPaymentMethods(
            supplementary?.availableMethods.orEmpty(),
            supplementary?.installmentPaymentMethods,
            supplementary?.chosenPaymentMethod,
            "PROVIDE_SUPPLEMENT_PAYMENT_DATA",
            primary.cardsOperator,
            PurchaseSource.from(arguments.isSubscriptionInCart),
            null,
            orderId,
            supplementary?.excludedPaymentMethodsReasoning,
            null,
            null,
            supplementary?.paymentBanner
        )
    }

    /**
     * Passes every argument straight through to PaymentNavigator. onlineOrderId has a default, but
     * the parameters after it have none, so a caller can only omit it by using named arguments.
     */
    fun navigateToPaymentMethods(
        paymentMethodAvailabilities: List<PaymentMethodAvailability>,
        installmentPaymentMethods: InstallmentPaymentMethods?,
        chosenPaymentMethod: ChosenPaymentMethod?,
        requestCode: String,
        paymentOperator: PaymentOperator,
        purchaseSource: PurchaseSource,
        deliverySettings: DeliveriesSettings?,
        onlineOrderId: OnlineOrderId? = null,
        excludedPaymentMethodsReasoning: BottomSheetDetails?,
        recipientAddressId: DeliveryAddressId?,
        cartId: CartId?,
        paymentBanner: PaymentBanner?
    ) = paymentNavigator.openPaymentMethods(
        paymentMethodAvailabilities,
        installmentPaymentMethods,
        chosenPaymentMethod,
        requestCode,
        paymentOperator,
        purchaseSource,
        deliverySettings,
        onlineOrderId,
        excludedPaymentMethodsReasoning,
        recipientAddressId,
        cartId,
        paymentBanner
    )

    fun showDeliveryPoints(deliveryPointsArgs: DeliveryPointsArgs) =
        openFragment(DeliveryPointsFragment.newInstance(deliveryPointsArgs))

    /**
     * Shows the installment calculator as a bottom sheet on the given manager instead of going
     * through openFragment.
     */
    fun showInstallmentCalculator(
        manager: FragmentManager,
        items: List<InstallmentCalculatorProduct>,
        subscriptions: List<InstallmentCalculatorSubscription>
    ) {
        // The sheet's args combine a fixed request code with the product and subscription lists as
        // given; empty lists are passed on unchanged.
        val args = InstallmentCalculatorArgs.create("PROVIDE_EXCLUSION_ITEMS", items, subscriptions)
        val sheet = InstallmentCalculatorSheet.newInstance(args)
        sheet.show(manager, sheet.tag)
    }

    fun openProduct(productId: ProductId) = appNavigator.openProduct(productId)

    /**
     * Builds the invoice address call from three fields of the recipient details view entity and
     * tags it with the CART open source.
     */
    fun showInvoiceAddressForm(entity: PurchaseFormRecipientDetailsViewEntity) =
        invoiceAddressNavigator.openInvoiceAddresses(
            entity.userInvoices,
            entity.selectedCountry,
            entity.currentUserInvoice,
            AddressOpenSource.CART
        )

    /**
     * The push prompt is tagged with its class name, so the manager can find it again by that
     * name.
     */
    fun showPushPrompt(
        manager: FragmentManager,
        context: PushPromptContext
    ) {
        EnrollPushNotificationsBottomSheetDialogFragment
            .newInstance(context)
            .show(
                manager,
                EnrollPushNotificationsBottomSheetDialogFragment::class.java.name
            )
    }

    /**
     * The review sheet takes no arguments and is also tagged with its class name on the given
     * manager.
     */
    fun showAppReview(manager: FragmentManager) {
        AppReviewSheet.newInstance().show(
            manager,
            AppReviewSheet::class.java.name
        )
    }

    fun showPaymentError(args: PaymentErrorArgs) =
        openFragment(PaymentErrorFragment.createWith(args))

    fun showError(error: AppError) =
        appNavigator.openAppError(error)

    /**
     * Order history opens in the main activity through AppNavigator rather than in this flow's
     * activity.
     */
    fun openOrderHistory(type: OrderHistoryType) {
        appNavigator.openOrderHistoryInMainActivity(type)
    }

    fun showPurchaseForm(
        cart: Cart,
        fragmentEntryPoint: FragmentEntryPoint,
        purchaseMode: PurchaseMode,
        purchaseFormSettings: PurchaseFormSettings? = null,
        displayCartItemsInformation: Boolean
    ) {
        // A subscription intention is used only when the cart has a subscription offer that is
        // selected. If subscriptionOffer is null, the safe call yields null, null == true is
        // false, and the cart intention is chosen.
        val intention = if (cart.subscriptionOffer?.isSubscriptionSelected == true) {
            SubscriptionIntentionType.CART_WITH_SUBSCRIPTION.toLoginIntention()
        } else {
            CartLoginIntention
        }

        // applyLoginIntention sets the chosen intention and then adds the new-activity flag.
        customize {
            it.applyLoginIntention(intention, fragmentEntryPoint)
        }.openFragment(
            PurchaseFormFragment.createWith(
                PurchaseFormArgs(
                    purchaseFormSettings,
                    cart,
                    fragmentEntryPoint,
                    purchaseMode,
                    displayCartItemsInformation
                )
            )
        )
    }

    /**
     * The summary always records PREVIOUS_PURCHASE_STEP as its entry point, whatever screen called
     * it, and opens with the navigator's current params.
     */
    fun showPurchaseSummary(
        settings: PurchaseFormSettings,
        cart: Cart,
        mode: PurchaseMode
    ) {
        openFragment(
            PurchaseSummaryFragment.createWith(
                PurchaseSummaryArgs(
                    settings,
                    cart,
                    FragmentEntryPoint.PREVIOUS_PURCHASE_STEP,
                    mode
                )
            )
        )
    }

    /**
     * Opens the payment page inside the app; the caller decides whether secure mode is turned on
     * for the screen.
     */
    fun showOnlinePayment(
        paymentUrl: PaymentUrl,
        args: PurchaseOnlinePaymentArgs,
        enableSecureMode: Boolean
    ) {
        // If enableSecureMode is false, applySecureMode returns the params unchanged, so only the
        // web view args differ between the two cases.
        customize { it.applySecureMode(enableSecureMode) }
            .openFragment(
                PurchaseOnlinePaymentFragment.createWith(
                    args,
                    createPaymentWebViewArgs(
                        paymentUrl,
                        args.domainPaymentWebViewRequestParams
                    )
                )
            )
    }

    /**
     * Wraps the raw value of the payment URL in a WebUrl, gives the screen a title from a string
     * resource, and passes the optional request params through unchanged, including null.
     */
    fun createPaymentWebViewArgs(
        paymentUrl: PaymentUrl,
        paymentWebViewRequestParams: PaymentWebViewRequestParams?
    ) = WebViewArgs(
        webUrl = WebUrl(paymentUrl.value),
        titleLabel = Label.fromRes(R.string.L0),
        webViewRequestParams = paymentWebViewRequestParams
    )

    fun showThankYouPage(args: PurchaseThankYouPageArgs) =
        openFragment(
            PurchaseThankYouPageFragment.createWith(args)
        )

    /**
     * Parses the URL string into a Destination first, then leaves the actual navigation to
     * AppNavigator.
     */
    fun openDestinationUrl(destinationUrl: String) {
        val destination = Destination.fromUrl(destinationUrl)

        appNavigator.openDestination(destination)
    }

    fun openSystemScreen() {
        routeNotInBuild("SystemNavigator.openSystemScreen")
    }

    /**
     * Overrides the base class so that every bottom sheet shown through this navigator is
     * delegated to AppNavigator.
     */
    override fun showBottomSheet(fragment: BottomSheetDialogFragment) {
        appNavigator.showBottomSheet(fragment)
    }

    /**
     * The cart actions sheet is shown on the caller's manager and tagged with its class name.
     */
    fun showCartActions(args: CartActionsArgs, manager: FragmentManager) {
        val fragment = CartActionsSheet.newInstance(args)
        fragment.show(manager, CartActionsSheet::class.java.name)
    }

    /**
     * Merchant upsells do not use the promotion info or product tabs, so those slots are null and
     * the threshold info comes from the merchant params.
     */
    fun showUpsellProducts(params: UpsellMerchantParams, manager: FragmentManager) {
        val args = UpsellProductsArgs(
            params.orderType,
            params.merchant,
            null,
            params.upsellDestinationUrl,
            params.thresholdInfo,
            null
        )
        val fragment = UpsellProductsSheet.newInstance(args)
        fragment.show(manager, UpsellProductsSheet::class.java.name)
    }

    fun showUpsellPromotionProducts(
        params: UpsellPromotionParams,
        manager: FragmentManager
    ) {
        // The promotion variant fills all six slots, using the promotion threshold info in place
        // of the merchant one.
        val args = UpsellProductsArgs(
            params.orderType,
            params.merchant,
            params.promotionInfo,
            params.upsellDestinationUrl,
            params.promotionThresholdInfo,
            params.productTabs
        )
        val fragment = UpsellProductsSheet.newInstance(args)
        fragment.show(manager, fragment.tag)
    }

    /**
     * Delegates to AppNavigator, passing along the caller's manager with the account data.
     */
    fun showLoyaltyAccount(
        data: CompleteLoyaltyAccount,
        manager: FragmentManager
    ) {
        appNavigator.showLoyaltyAccount(data, manager)
    }

    /**
     * Going up does not pop a back stack here; it opens the landing screen through AppNavigator.
     */
    fun navigateUp() {
        appNavigator.openLanding()
    }

    /**
     * Private extension helpers that turn NavigationParams into per-screen variants; they are
     * visible only inside this class, through customize.
     */
    private companion object {

        // The secure-mode params are built first and used only when enabled.
        private fun NavigationParams.applySecureMode(enabled: Boolean): NavigationParams = withSecureMode().takeIf { enabled } ?: this
        /**
         * Adds only the new-activity flag to the params it is called on.
         */
        private fun NavigationParams.withDefaultParams(): NavigationParams = withNewActivity()
        /**
         * Returns the params with the given login intention set and the new-activity flag added;
         * the result depends only on the intention.
         */
        private fun NavigationParams.applyLoginIntention(
            intention: LoginIntention,
            fragmentEntryPoint: FragmentEntryPoint
        ): NavigationParams = withLoginIntention(intention).withNewActivity()
    }
}
