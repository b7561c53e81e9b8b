package com.velvaren.syvazo.parcelabledomain.payment.method

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentChosenMethod
import com.velvaren.syvazo.domain.payment.method.BlikChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.CardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.DeliveryChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.DigitalGiftCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.EcardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VelvarenPocketChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GPayChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GiftCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.LoanZeroChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.MasterPassChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneTimeCreditCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24LoanChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24LoanZeroChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24NowChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24NowZeroChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PayPoChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.SantanderCreditChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.SantanderCreditZeroChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.TraditionalBankTransferChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VirtualAccountChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VisaMobileChosenPaymentMethod

/**
 * Sealed, so every parcelable chosen method is a subclass in this package and module, and matches
 * on it can be exhaustive.
 */
sealed class PCLChosenPaymentMethod : Parcelable {

    /**
     * Each subclass returns the domain value it was built from. PCLBlikChosenPaymentMethod narrows
     * the return type to BlikChosenPaymentMethod.
     */
    abstract fun toDomain(): ChosenPaymentMethod

    /**
     * Dispatch lives in the companion, so callers convert without an instance, as in
     * PCLChosenPaymentMethod.fromDomain(domainValue).
     */
    companion object {

        /**
         * Branch order matters because when takes the first is-check that matches.
         * OneTimeCreditCardChosenPaymentMethod is tested before the broader
         * CardChosenPaymentMethod branch, so the card delegate only sees the new-card and
         * one-click kinds here. Both paths build the same PCLOneTimeCreditCardChosenPaymentMethod.
         * With no else branch, adding a subtype to the sealed domain type breaks compilation here
         * until it gets a branch.
         */
        fun fromDomain(
            method: ChosenPaymentMethod,
        ): PCLChosenPaymentMethod = when (method) {
            is DeliveryChosenPaymentMethod -> PCLDeliveryChosenPaymentMethod(method)
            is BankTransferPaymentChosenMethod -> PCLBankTransferPaymentChosenMethod(method)
            is BlikChosenPaymentMethod -> PCLBlikChosenPaymentMethod(method)
            is MasterPassChosenPaymentMethod -> PCLMasterPassChosenPaymentMethod(method)
            is VirtualAccountChosenPaymentMethod -> PCLVirtualAccountChosenPaymentMethod(method)
            is VelvarenPocketChosenPaymentMethod -> PCLVelvarenPocketChosenPaymentMethod(method)
            is EcardChosenPaymentMethod -> PCLEcardChosenPaymentMethod(method)
            is DigitalGiftCardChosenPaymentMethod -> PCLDigitalGiftCardChosenPaymentMethod(method)
            is GiftCardChosenPaymentMethod -> PCLGiftCardChosenPaymentMethod(method)
            is GPayChosenPaymentMethod -> PCLGPayChosenPaymentMethod(method)
            is OneTimeCreditCardChosenPaymentMethod -> PCLOneTimeCreditCardChosenPaymentMethod(method)
            is CardChosenPaymentMethod -> PCLCardChosenPaymentMethod.fromDomain(method)
            is LoanZeroChosenPaymentMethod -> PCLLoanZeroChosenPaymentMethod(method)
            is PayPoChosenPaymentMethod -> PCLPayPoChosenPaymentMethod(method)
            is P24NowChosenPaymentMethod -> PCLP24NowChosenPaymentMethod(method)
            is P24NowZeroChosenPaymentMethod -> PCLP24NowZeroChosenPaymentMethod(method)
            is TraditionalBankTransferChosenPaymentMethod -> PCLTraditionalBankTransferChosenPaymentMethod(
                method
            )
            is P24LoanChosenPaymentMethod -> PCLP24LoanChosenPaymentMethod(method)
            is P24LoanZeroChosenPaymentMethod -> PCLP24LoanZeroChosenPaymentMethod(method)
            is SantanderCreditChosenPaymentMethod -> PCLSantanderCreditChosenPaymentMethod(method)
            is SantanderCreditZeroChosenPaymentMethod -> PCLSantanderCreditZeroChosenPaymentMethod(
                method
            )
            is VisaMobileChosenPaymentMethod -> PCLVisaMobileChosenPaymentMethod(method)
        }
    }
}
