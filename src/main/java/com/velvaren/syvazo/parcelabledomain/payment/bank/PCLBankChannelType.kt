/*
 * A Parcelable wrapper around a bank channel type's string value, converting to and from the
 * domain type.
 */
package com.velvaren.syvazo.parcelabledomain.payment.bank

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.bank.BankChannelType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLBankChannelType(
    val value: String,
) : Parcelable {
    constructor(bankChannelType: BankChannelType) : this(bankChannelType.value)

    fun toBankChannelType(): BankChannelType = BankChannelType(value)
}
