/*
 * A Parcelable copy of a domain bank channel, so it can be passed through Android bundles and
 * intents.
 */
package com.velvaren.syvazo.parcelabledomain.payment.bank

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.bank.BankChannel
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLBankChannel(
    val type: PCLBankChannelType,
    val name: String,
    val logoUrl: PCLImageUrl,
) : Parcelable {
    constructor(bankChannel: BankChannel) : this(
        PCLBankChannelType(bankChannel.type),
        bankChannel.name,
        PCLImageUrl(bankChannel.logoUrl),
    )

    /**
     * Converts the type and logo back through their own wrappers, mirroring the secondary
     * constructor.
     */
    fun toBankChannel(): BankChannel = BankChannel(type.toBankChannelType(), name, logoUrl.toImageUrl())
}
