/*
 * A Parcelable copy of bank transfer settings, which hold a list of channels.
 */
package com.velvaren.syvazo.parcelabledomain.payment.bank

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.bank.BankTransferSettings
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLBankTransferSettings(
    val channels: List<PCLBankChannel>,
) : Parcelable {
    /**
     * Wraps each channel in order, so list order and duplicates carry over and an empty list stays
     * empty.
     */
    constructor(bankTransferSettings: BankTransferSettings) : this(
        bankTransferSettings.channels.map { PCLBankChannel(it) },
    )

    fun toBankTransferSettings(): BankTransferSettings = BankTransferSettings(channels.map { it.toBankChannel() })
}
