package com.velvaren.syvazo.parcelabledomain.payment.method

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentChosenMethod
import com.velvaren.syvazo.parcelabledomain.payment.bank.PCLBankChannel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLBankTransferPaymentChosenMethod(
    val paymentMethod: PCLBankTransferPaymentMethod,
    val bankChannel: PCLBankChannel
): PCLChosenPaymentMethod(), Parcelable {

    constructor(
        method: BankTransferPaymentChosenMethod
    ): this(
        paymentMethod = PCLBankTransferPaymentMethod(method.paymentMethod),
        bankChannel = PCLBankChannel(method.bankChannel)
    )

    /**
     * Both parts are rebuilt from their wrappers, so the method and its bank channel come back
     * together after a parcel round trip.
     */
    override fun toDomain(): BankTransferPaymentChosenMethod = BankTransferPaymentChosenMethod(
        paymentMethod = this.paymentMethod.toDomain(),
        bankChannel = this.bankChannel.toBankChannel()
    )

}
