/*
 * Holds the immutable snapshot that the purchase thank-you screen renders. It carries the title
 * and status labels, optional bank-transfer details, the chosen payment method, the transaction
 * status, layout flags, and an optional notification-permission prompt with its switch callback.
 * Since every property is a val, a changed screen needs a new instance, usually made with copy.
 */
package com.velvaren.syvazo.purchase.thankyoupage.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.purchase.thankyoupage.view.state.PushAgreementUiState
import com.velvaren.syvazo.ui.components.banktransferinfo.BankTransferInfoUiState

/**
 * Only the three labels lack defaults. Equality also compares the callback lambda by reference, so
 * two otherwise equal states with different lambdas are unequal.
 */
data class PurchaseThankYouPageUiState(
    val titleLabel: Label,
    val subtitleLabel: Label?,
    val subscriptionStatusLabel: Label?,
    val bankTransferInfoUiState: BankTransferInfoUiState? = null,
    val chosenPaymentMethod: ChosenPaymentMethod? = null,
    val status: PaymentTransactionStatus = PaymentTransactionStatus.PROCESSING,
    val backgroundColor: Int = 0,
    val isBottomSpacerVisible: Boolean = false,
    val isPaymentStatusLabelVisible: Boolean = false,
    val notificationPermissionPrompt: PushAgreementUiState? = null,
    val onNotificationSwitchChange: (Boolean) -> Unit = {},
) {
    companion object {
        /**
         * This starting state has three empty labels, PROCESSING status, null optional parts,
         * false flags and a no-op callback.
         */
        val defaultState = PurchaseThankYouPageUiState(
            titleLabel = Label.empty(),
            subtitleLabel = Label.empty(),
            subscriptionStatusLabel = Label.empty()
        )
    }
}
