/*
 * Routes each navigation request from the purchase form to one of three injected collaborators and
 * holds no state of its own. Address, recipient-details and delivery-point screens go through the
 * navigation strategy. Delivery methods, payment methods and the purchase summary go through the
 * module navigator. Instant purchase, error display and finishing the flow go through the app
 * navigator. The two payment-data entry points unpack a view entity into a single
 * openPaymentMethods call, and each passes its own request code string.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import com.velvaren.syvazo.address.delivery.list.view.SelectDeliveryAddressesArgs
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.payment.PaymentBanner
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.installment.InstallmentPaymentMethods
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.purchase.InstantPurchaseMode
import com.velvaren.syvazo.domain.purchase.PurchaseMode
import com.velvaren.syvazo.domain.purchase.PurchaseSource
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.form.state.DeliveriesSettings
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.purchase.ModuleNavigator
import com.velvaren.syvazo.purchase.form.address.ChangeAddressOperation
import com.velvaren.syvazo.purchase.form.delivery.point.DeliveryPointsArgs
import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodsArgs
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseFormRecipientDetailsViewEntity
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchasePaymentViewEntity
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseSupplementPaymentViewEntity

class PurchaseFormNavigator(
    private val purchaseFormNavigationStrategy: PurchaseFormNavigationStrategy,
    private val appNavigator: AppNavigator,
    private val moduleNavigator: ModuleNavigator,
) {

    /**
     * Hands the whole entity to the strategy's recipient-details route, and the expression body
     * returns whatever that call returns.
     */
    fun openInvoiceProvider(entity: PurchaseFormRecipientDetailsViewEntity) =
        purchaseFormNavigationStrategy.openRecipientDetails(entity)

    fun openChangeAddress(
        operation: ChangeAddressOperation,
        arguments: SelectDeliveryAddressesArgs,
    ) {
        // The operation and its arguments travel together, so the strategy decides how each
        // operation kind uses the same address-selection arguments.
        purchaseFormNavigationStrategy.handleAddressOperation(operation, arguments)
    }

    fun openSelectDeliveryAddresses(arguments: SelectDeliveryAddressesArgs) {
        purchaseFormNavigationStrategy.navigateToAddressSelection(arguments)
    }

    fun openDeliveryMethods(arguments: DeliveryMethodsArgs) {
        // Unlike the address and delivery-point routes, this one bypasses the strategy and goes
        // straight to the module navigator.
        moduleNavigator.showDeliveryMethods(arguments)
    }

    fun openDeliveryPoints(arguments: DeliveryPointsArgs?) {
        // A null argument silently does nothing, so callers get no navigation and no error when
        // delivery-point data is missing.
        arguments?.let { purchaseFormNavigationStrategy.openDeliveryPoints(it) }
    }

    /**
     * The source is derived from isSubscriptionInCart, not passed directly.
     */
    fun openPaymentMethods(
        paymentMethodAvailabilities: List<PaymentMethodAvailability>,
        installmentPaymentMethods: InstallmentPaymentMethods?,
        chosenPaymentMethod: ChosenPaymentMethod?,
        requestCode: String,
        paymentOperator: PaymentOperator,
        isSubscriptionInCart: Boolean,
        deliverySettings: DeliveriesSettings?,
        excludedPaymentMethodsReasoning: BottomSheetDetails?,
        recipientAddressId: DeliveryAddressId?,
        cartId: CartId?,
        paymentBanner: PaymentBanner?,
    ) = moduleNavigator.navigateToPaymentMethods(
        paymentMethodAvailabilities = paymentMethodAvailabilities,
        installmentPaymentMethods = installmentPaymentMethods,
        chosenPaymentMethod = chosenPaymentMethod,
        requestCode = requestCode,
        paymentOperator = paymentOperator,
        purchaseSource = PurchaseSource.fromSubscriptionInCart(isSubscriptionInCart),
        deliverySettings = deliverySettings,
        excludedPaymentMethodsReasoning = excludedPaymentMethodsReasoning,
        recipientAddressId = recipientAddressId,
        cartId = cartId,
        paymentBanner = paymentBanner,
    )

    fun providePaymentData(
        entity: PurchasePaymentViewEntity,
        delivery: DeliveriesSettings,
        recipientAddressId: DeliveryAddressId?,
        cartId: CartId?,
    ) {
        // Navigation happens only when the entity carries a payment config. Every payment value is
        // read from that config except the subscription flag, which comes from the entity itself.
        entity.paymentConfig?.let {
            // The request code is fixed here, so any result from the payment-methods screen opened
            // this way comes back under that code.
            openPaymentMethods(
                paymentMethodAvailabilities = it.availableMethods,
                installmentPaymentMethods = it.installmentPaymentMethods,
                chosenPaymentMethod = it.chosenPaymentMethod,
                requestCode = "PROVIDE_PAYMENT_DATA",
                paymentOperator = it.cardsOperator,
                isSubscriptionInCart = entity.isSubscriptionInCart,
                deliverySettings = delivery,
                excludedPaymentMethodsReasoning = it.excludedPaymentMethodsReasoning,
                recipientAddressId = recipientAddressId,
                cartId = cartId,
                paymentBanner = it.paymentBanner,
            )
        }
    }

    fun provideSupplementPaymentData(
        entity: PurchaseSupplementPaymentViewEntity,
        delivery: DeliveriesSettings,
        recipientAddressId: DeliveryAddressId?,
        cartId: CartId?,
    ) {
        // This path is gated on the operator, not on the config. With an operator present and a
        // null config, the screen still opens with an empty availability list and null
        // installment, chosen-method, exclusion and banner values.
        entity.paymentOperator?.let { operator: PaymentOperator ->
            val config = entity.supplementPaymentMethodConfig
            // The operator passed on is the entity's own, not a cardsOperator field as in the main
            // payment path.
            openPaymentMethods(
                paymentMethodAvailabilities = config?.availableMethods.orEmpty(),
                installmentPaymentMethods = config?.installmentPaymentMethods,
                chosenPaymentMethod = config?.chosenPaymentMethod,
                requestCode = "PROVIDE_SUPPLEMENT_PAYMENT_DATA",
                paymentOperator = operator,
                isSubscriptionInCart = entity.isSubscriptionInCart,
                deliverySettings = delivery,
                excludedPaymentMethodsReasoning = config?.excludedPaymentMethodsReasoning,
                recipientAddressId = recipientAddressId,
                cartId = cartId,
                paymentBanner = config?.paymentBanner,
            )
        }
    }

    fun openInstantPurchaseCart(cart: Cart, instantPurchaseMode: InstantPurchaseMode) {
        appNavigator.openInstantPurchase(cart, instantPurchaseMode)
    }

    /**
     * An expression body, so the caller receives whatever showPurchaseSummary returns.
     */
    fun openPurchaseSettings(
        settings: PurchaseFormSettings,
        cart: Cart,
        purchaseMode: PurchaseMode,
    ) = moduleNavigator.showPurchaseSummary(settings, cart, purchaseMode)

    fun showError(error: AppError) {
        appNavigator.openAppError(error)
    }

    fun showReturnToCartBrowser() {
        // Ends the current flow through the app navigator and hands back a FragmentResult built
        // from this string key.
        appNavigator.finish(
            FragmentResult("RETURN_TO_CART_BROWSER")
        )
    }
}
