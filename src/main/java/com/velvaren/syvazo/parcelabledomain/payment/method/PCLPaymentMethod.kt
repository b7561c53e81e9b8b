package com.velvaren.syvazo.parcelabledomain.payment.method

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentMethod
import com.velvaren.syvazo.domain.payment.method.BlikPaymentMethod
import com.velvaren.syvazo.domain.payment.method.DigitalGiftCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.EcardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VelvarenPocketPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GPayPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GiftCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.LoanZeroPaymentMethod
import com.velvaren.syvazo.domain.payment.method.MasterPassPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OnDeliveryPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneTimeCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24LoanPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24LoanZeroPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24NowPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24NowZeroPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PayPoPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethod
import com.velvaren.syvazo.domain.payment.method.SantanderCreditPaymentMethod
import com.velvaren.syvazo.domain.payment.method.SantanderCreditZeroPaymentMethod
import com.velvaren.syvazo.domain.payment.method.TraditionalBankTransferPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VirtualAccountPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VisaMobilePaymentMethod

/**
 * Sealed, so every subclass must be in this module and package, which lets when expressions over
 * PCLPaymentMethod be exhaustive.
 */
sealed class PCLPaymentMethod : Parcelable {
    /**
     * Subtypes narrow the return type; for example PCLPayPoPaymentMethod returns
     * PayPoPaymentMethod, so callers holding the concrete wrapper need no cast.
     */
    abstract fun toDomain(): PaymentMethod

    companion object {
        /**
         * Dispatches on the runtime type with is checks, taking the first branch that matches; for
         * example a PayPoPaymentMethod goes to the PCLPayPoPaymentMethod secondary constructor.
         * There is no else branch, so the when must be exhaustive and each new PaymentMethod
         * subtype needs a branch here. Order matters only if one listed domain type extends
         * another, in which case the more specific type must come first or it would be caught by
         * the broader branch.
         */
        fun fromDomain(method: PaymentMethod): PCLPaymentMethod = when (method) {
            is OnDeliveryPaymentMethod -> PCLOnDeliveryPaymentMethod(method)
            is BankTransferPaymentMethod -> PCLBankTransferPaymentMethod(method)
            is OneClickCreditCardPaymentMethod -> PCLOneClickCreditCardPaymentMethod(method)
            is OneTimeCreditCardPaymentMethod -> PCLOneTimeCreditCardPaymentMethod(method)
            is BlikPaymentMethod -> PCLBlikPaymentMethod(method)
            is MasterPassPaymentMethod -> PCLMasterPassPaymentMethod(method)
            is VirtualAccountPaymentMethod -> PCLVirtualAccountPaymentMethod(method)
            is VelvarenPocketPaymentMethod -> PCLVelvarenPocketPaymentMethod(method)
            is EcardPaymentMethod -> PCLEcardPaymentMethod(method)
            is DigitalGiftCardPaymentMethod -> PCLDigitalGiftCardPaymentMethod(method)
            is GiftCardPaymentMethod -> PCLGiftCardPaymentMethod(method)
            is GPayPaymentMethod -> PCLGPayPaymentMethod(method)
            is LoanZeroPaymentMethod -> PCLLoanZeroPaymentMethod(method)
            is PayPoPaymentMethod -> PCLPayPoPaymentMethod(method)
            is P24NowPaymentMethod -> PCLP24NowPaymentMethod(method)
            is P24NowZeroPaymentMethod -> PCLP24NowZeroPaymentMethod(method)
            is TraditionalBankTransferPaymentMethod -> PCLTraditionalBankTransferPaymentMethod(
                method,
            )
            is P24LoanPaymentMethod -> PCLP24LoanPaymentMethod(method)
            is P24LoanZeroPaymentMethod -> PCLP24LoanZeroPaymentMethod(method)
            is SantanderCreditPaymentMethod -> PCLSantanderCreditPaymentMethod(method)
            is SantanderCreditZeroPaymentMethod -> PCLSantanderCreditZeroPaymentMethod(method)
            is VisaMobilePaymentMethod -> PCLVisaMobilePaymentMethod(method)
        }
    }
}
