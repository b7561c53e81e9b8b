/*
 * Assembles the payment methods screen state from three view factories, giving each the same
 * screen arguments and its matching callbacks from PaymentMethodsActions. Available items get the
 * item, call-to-action, tooltip and installment placeholder handlers, and the banner gets its own
 * click handler.
 */
package com.velvaren.syvazo.payment.method.viewmodel

import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodFactory
import com.velvaren.syvazo.payment.method.view.PaymentMethodsArgs
import com.velvaren.syvazo.payment.method.view.PaymentMethodsUiState
import com.velvaren.syvazo.payment.method.view.entity.PaymentBannerFactory
import com.velvaren.syvazo.payment.method.view.entity.PaymentMethodFactory
import com.velvaren.syvazo.payment.method.view.entity.UnavailableMethodsFactory
import org.koin.core.annotation.Factory

/**
 * Only chosen is public, so callers can use that factory directly; the other three are used only
 * inside createUiState.
 */
@Factory
internal data class PaymentMethodsFactories(
    private val available: PaymentMethodFactory,
    private val banner: PaymentBannerFactory,
    private val unavailable: UnavailableMethodsFactory,
    val chosen: ChosenPaymentMethodFactory
) {

    fun createUiState(
        args: PaymentMethodsArgs,
        actions: PaymentMethodsActions,
    ) = PaymentMethodsUiState(
        available = available.buildItems(
            args,
            actions.onPaymentItemClick,
            actions.onCallToActionClick,
            actions.onTooltipClick,
            actions.onInstallmentPlaceholderClick
        ),
        banner = banner.createBanner(
            args = args,
            onClick = actions.onBannerClick
        ),
        // The state is always built, but only shown when bottom sheet details exist
        footer = unavailable.createUiState(actions.onShowUnavailableMethodsClick)
            .takeIf { args.bottomSheetDetails != null }
    )

    /**
     * Passes no arguments, so every field takes the default values of PaymentMethodsUiState.
     */
    fun createEmptyUiState() = PaymentMethodsUiState()
}
