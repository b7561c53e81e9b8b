/*
 * Carries the bank channels screen's input through a Parcel. Only the three parcelable wrappers
 * are written; the domain values are rebuilt from them in the class body each time an instance is
 * created, including after unparcelling. The secondary constructor lets callers pass domain values
 * and wraps them. A null chosen method or traditional transfer stays null.
 */
package com.velvaren.syvazo.payment.bank.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentMethod
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.TraditionalBankTransferPaymentMethod
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLBankTransferPaymentMethod
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLChosenPaymentMethod
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLTraditionalBankTransferPaymentMethod
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * What the bank channels screen opens with: the fast transfer whose channels it lists, the
 * payment method chosen so far and the traditional transfer it offers beside them, if any.
 */
@Parcelize
data class BankChannelsArgs(
    private val pclBankTransfer: PCLBankTransferPaymentMethod,
    private val pclChosenMethod: PCLChosenPaymentMethod?,
    private val pclTraditionalBankTransfer: PCLTraditionalBankTransferPaymentMethod?,
) : Parcelable {

    /**
     * Left out of the parcel because its wrapper already carries it; it is recomputed from that
     * wrapper whenever an instance is created.
     */
    @IgnoredOnParcel
    val bankTransfer: BankTransferPaymentMethod = pclBankTransfer.toDomain()

    @IgnoredOnParcel
    val chosenMethod: ChosenPaymentMethod? = pclChosenMethod?.toDomain()

    @IgnoredOnParcel
    val traditionalBankTransfer: TraditionalBankTransferPaymentMethod? = pclTraditionalBankTransfer?.toDomain()

    /**
     * Wraps each domain value: the chosen method through its wrapper's fromDomain, the other two
     * through their wrapping constructors.
     */
    constructor(
        bankTransfer: BankTransferPaymentMethod,
        chosenMethod: ChosenPaymentMethod?,
        traditionalBankTransfer: TraditionalBankTransferPaymentMethod?,
    ) : this(
        PCLBankTransferPaymentMethod(bankTransfer),
        chosenMethod?.let { PCLChosenPaymentMethod.fromDomain(it) },
        traditionalBankTransfer?.let(::PCLTraditionalBankTransferPaymentMethod),
    )
}
