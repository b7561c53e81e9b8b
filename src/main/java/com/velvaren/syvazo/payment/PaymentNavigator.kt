/*
 * Opens the payment methods screen itself and forwards payment card navigation to ModuleNavigator.
 * This navigator passes no params to its base class. For the methods screen it adds a new activity
 * through customize. Card screens instead use the new-activity params that ModuleNavigator sets in
 * its own constructor.
 */
package com.velvaren.syvazo.payment

import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.PaymentBanner
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.installment.InstallmentPaymentMethods
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.CreditCardPaymentMethod
import com.velvaren.syvazo.domain.purchase.PurchaseSource
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.form.state.DeliveriesSettings
import com.velvaren.syvazo.payment.method.view.PaymentMethodsArgs
import com.velvaren.syvazo.payment.method.view.PaymentMethodsFragment
import org.koin.core.annotation.Factory

/**
 * Navigates to the payment methods and payment cards screens.
 */
@Factory
class PaymentNavigator(
    activityNavigator: PanelActivityNavigator,
    internal val moduleNavigator: ModuleNavigator
) : CustomizableNavigator(activityNavigator) {


    /**
     * Forwards without an openIntention, so ModuleNavigator falls back to its null default. A
     * caller that needs an intention has to call moduleNavigator directly, which is internal.
     */
    fun openPaymentCards(
        paymentMethod: CreditCardPaymentMethod,
        paymentOperator: PaymentOperator,
        purchaseSource: PurchaseSource
    ) {

        moduleNavigator.openPaymentCards(
            paymentMethod,
            paymentOperator,
            purchaseSource
        )
    }


    fun openPaymentMethods(
        paymentMethodAvailabilities: List<PaymentMethodAvailability>,
        installmentPaymentMethods: InstallmentPaymentMethods?,
        chosenPaymentMethod: ChosenPaymentMethod?,
        requestCode: String,
        paymentOperator: PaymentOperator,
        purchaseSource: PurchaseSource,
        deliverySettings: DeliveriesSettings?,
        onlineOrderId: OnlineOrderId?,
        excludedPaymentMethodsReasoning: BottomSheetDetails?,
        recipientAddressId: DeliveryAddressId?,
        cartId: CartId?,
        paymentBanner: PaymentBanner?
    ) {
        // The twelve values go positionally into PaymentMethodsArgs in the same order as the
        // parameters, and nullable ones stay null when the caller has nothing for them.
        val args =
            PaymentMethodsArgs(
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
        customize { it.withNavigationParams() }.openFragment(
            PaymentMethodsFragment.newInstance(args)
        )
    }

    /**
     * Adds only withNewActivity, not the secure mode that ModuleNavigator adds for the PayU card
     * screen.
     */
    private fun NavigationParams.withNavigationParams() = withNewActivity()
}
