/*
 * A Parcelable copy of the details for a classic bank transfer: recipient, account number, amount
 * and title. The amount goes through PCLMoney in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.payment.bank

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.bank.TraditionalBankTransferInfo
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import kotlinx.parcelize.Parcelize

/**
 * Unlike its sibling wrappers, this is a plain class, so two instances with equal fields are not
 * equal and get no generated copy or toString.
 */
@Parcelize
class PCLTraditionalBankTransferInfo(
    val recipientName: String,
    val recipientAccountNumber: String,
    val pclAmount: PCLMoney,
    val title: String,
) : Parcelable {
    constructor(bankTransferInfo: TraditionalBankTransferInfo) : this(
        bankTransferInfo.recipientName,
        bankTransferInfo.recipientAccountNumber,
        PCLMoney(bankTransferInfo.amount),
        bankTransferInfo.title,
    )

    fun toTraditionalBankTransferInfo(): TraditionalBankTransferInfo =
        TraditionalBankTransferInfo(recipientName, recipientAccountNumber, pclAmount.toMoney(), title)
}
