package com.velvaren.syvazo.ui.components.banktransferinfo

import com.velvaren.syvazo.common.extension.toDisplayString
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.payment.bank.TraditionalBankTransferInfo

/**
 * Builds the transfer details of a traditional bank transfer payment: each value is shown as it is
 * (the amount as price text) and copied as shown.
 */
class BankTransferInfoViewEntityCreator {

    fun create(info: TraditionalBankTransferInfo, onCopy: (String) -> Unit): BankTransferInfoUiState =
        BankTransferInfoUiState(
            recipient = cell(info.recipientName),
            accountNumber = cell(info.recipientAccountNumber),
            amount = cell(info.amount.toDisplayString()),
            transferTitle = cell(info.title),
            onCopy = onCopy,
        )

    private fun cell(value: String) = BankTransferInfoCellUiState(label = Label.of(value), value = value)
}
