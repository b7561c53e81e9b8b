/*
 * Drives the installment payment methods list. The factory builds the UI state from the args, and
 * analytics records the shown options as soon as the view model is created. A method click or
 * tooltip click is resolved by looking up its id in the args' availabilities. An available method
 * is tracked and opens the installment calculator through the navigator, while a tooltip is sent
 * as a ShowTooltip event.
 */
package com.velvaren.syvazo.payment.installment.viewmodel

import com.velvaren.syvazo.common.viewmodel.MviViewModel
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.payment.ModuleNavigator
import com.velvaren.syvazo.payment.installment.view.InstallmentMethodFactory
import com.velvaren.syvazo.payment.installment.view.InstallmentMethodsArgs
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
internal class InstallmentMethodsViewModel(
    private val args: InstallmentMethodsArgs,
    private val analytics: PaymentAnalytics,
    private val factory: InstallmentMethodFactory,
    private val navigator: ModuleNavigator,
) : MviViewModel<InstallmentMethodsEvent>() {

    private val mutableState = MutableStateFlow(
        value = factory.createUiState(args = args)
    )
    val state = mutableState.asStateFlow()

    init {
        trackMethodsShown()
    }

    fun onAction(action: InstallmentMethodsAction) = when (action) {
        is InstallmentMethodsAction.MethodClick -> onMethodClick(action.id)
        is InstallmentMethodsAction.TooltipClick -> onTooltipClick(action.id)
    }

    /**
     * Returns the first availability whose method id matches, or null when none does; if ids are
     * duplicated, later entries are never reached.
     */
    private fun findAvailability(id: PaymentMethodId) = args.paymentMethodAvailabilities
        .firstOrNull { availability: PaymentMethodAvailability -> availability.paymentMethod.id == id }

    private fun trackMethodsShown() {
        analytics.trackPaymentOptionsShown(args.paymentMethodAvailabilities.map { availability -> availability.paymentMethod })
    }

    /**
     * Unknown or unavailable methods are ignored silently, with no analytics call and no
     * navigation.
     */
    private fun onMethodClick(id: PaymentMethodId) {
        findAvailability(id)
            ?.takeIf { availability -> availability.isAvailable }
            ?.let { availability ->
                analytics.trackPaymentOptionShown(option = availability.paymentMethod)
                navigator.openInstallmentCalculator(
                    paymentMethod = availability.paymentMethod,
                    cartId = args.cartId,
                    cartDeliveryDetails = args.cartDeliveryDetails,
                )
            }
    }

    /**
     * Does nothing when the method is unknown or has no tooltip.
     */
    private fun onTooltipClick(id: PaymentMethodId) {
        findAvailability(id)?.tooltip?.let { tooltip ->
            sendEvent(event = InstallmentMethodsEvent.ShowTooltip(tooltip))
        }
    }
}
