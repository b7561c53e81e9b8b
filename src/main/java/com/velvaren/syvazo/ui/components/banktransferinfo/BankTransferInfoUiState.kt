package com.velvaren.syvazo.ui.components.banktransferinfo

import com.velvaren.syvazo.common.model.Label

/**
 * The details of a traditional bank transfer as the thank-you page shows them: recipient, account
 * number, amount and transfer title, each copyable through [onCopy].
 */
data class BankTransferInfoUiState(
    val recipient: BankTransferInfoCellUiState,
    val accountNumber: BankTransferInfoCellUiState,
    val amount: BankTransferInfoCellUiState,
    val transferTitle: BankTransferInfoCellUiState,
    val onCopy: (String) -> Unit,
)

/** One row of the transfer details: the text shown and the raw value that a copy takes. */
data class BankTransferInfoCellUiState(
    val label: Label,
    val value: String,
)
