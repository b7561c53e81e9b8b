package com.velvaren.syvazo.domain.payment.method

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.payment.DigitalGiftCode
import com.velvaren.syvazo.domain.payment.EcardCode
import com.velvaren.syvazo.domain.payment.ValidatedGiftCards
import com.velvaren.syvazo.domain.payment.bank.BankChannel
import com.velvaren.syvazo.domain.payment.giftcard.AddedGiftCardSecrets
import com.velvaren.syvazo.domain.payment.method.blik.BlikParams
import com.velvaren.syvazo.domain.payment.paycards.NewPaymentCard
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard

/**
 * The payment method the user chose for an order, with what the choice needs to be paid: the
 * bank channel, the card, the codes or gift cards. Each kind of [PaymentMethod] has its own
 * subclass.
 */
sealed class ChosenPaymentMethod {
    abstract val paymentMethod: PaymentMethod
}

/** A card choice: a new card, a stored one-click card or a one-time card. */
sealed class CardChosenPaymentMethod : ChosenPaymentMethod() {
    abstract override val paymentMethod: CreditCardPaymentMethod
}

/** Payment on delivery. */
data class DeliveryChosenPaymentMethod(
    override val paymentMethod: OnDeliveryPaymentMethod,
) : ChosenPaymentMethod()

/** A fast bank transfer through [bankChannel]. */
data class BankTransferPaymentChosenMethod(
    override val paymentMethod: BankTransferPaymentMethod,
    val bankChannel: BankChannel,
) : ChosenPaymentMethod()

/** BLIK, with the one-click token and alias when they are used. */
data class BlikChosenPaymentMethod(
    override val paymentMethod: BlikPaymentMethod,
    val blikParams: BlikParams?,
) : ChosenPaymentMethod()

/**
 * A card the user is adding: [creditCardToCharge] is the card once it is tokenized, null while
 * it is still to be entered.
 */
data class NewCardChosenPaymentMethod(
    override val paymentMethod: CreditCardPaymentMethod,
    val creditCardToCharge: NewPaymentCard? = null,
) : CardChosenPaymentMethod() {
    companion object {
        /** A new card to enter for the one-time card method. */
        fun fromOneTimeCreditCard(method: OneTimeCreditCardPaymentMethod) = NewCardChosenPaymentMethod(method)

        /** A new card to enter for the one-click card method. */
        fun fromOneClickCreditCard(method: OneClickCreditCardPaymentMethod) = NewCardChosenPaymentMethod(method)
    }
}

/** A stored card charged in one click. */
data class OneClickCreditCardChosenPaymentMethod(
    override val paymentMethod: OneClickCreditCardPaymentMethod,
    val card: PaymentCard,
) : CardChosenPaymentMethod()

/** A card charged once: a stored [paymentCard], or none chosen yet. */
data class OneTimeCreditCardChosenPaymentMethod(
    override val paymentMethod: OneTimeCreditCardPaymentMethod,
    val paymentCard: PaymentCard?,
) : CardChosenPaymentMethod()

/** An e-card: its code once entered and the balance the code holds. */
data class EcardChosenPaymentMethod(
    override val paymentMethod: EcardPaymentMethod,
    val balance: Money?,
    val ecardCode: EcardCode?,
) : ChosenPaymentMethod() {
    companion object {
        /** The e-card method with no code entered yet. */
        fun fromEcard(method: EcardPaymentMethod) = EcardChosenPaymentMethod(method, null, null)
    }
}

/** A digital gift card: its code once entered and the balance it holds. */
data class DigitalGiftCardChosenPaymentMethod(
    override val paymentMethod: DigitalGiftCardPaymentMethod,
    val balance: Money?,
    val digitalGiftCode: DigitalGiftCode?,
) : ChosenPaymentMethod() {
    companion object {
        /** The digital gift card method with no code entered yet. */
        fun fromDigitalGiftCard(method: DigitalGiftCardPaymentMethod) =
            DigitalGiftCardChosenPaymentMethod(method, null, null)
    }
}

/** Gift cards: the ones the backend validated and the secrets the user entered. */
data class GiftCardChosenPaymentMethod(
    override val paymentMethod: GiftCardPaymentMethod,
    val cards: ValidatedGiftCards?,
    val secrets: AddedGiftCardSecrets = AddedGiftCardSecrets(emptyList()),
) : ChosenPaymentMethod()

/** Google Pay, with the payment configuration (JSON) to send to Google Pay. */
data class GPayChosenPaymentMethod(
    override val paymentMethod: GPayPaymentMethod,
    val paymentConfiguration: String?,
) : ChosenPaymentMethod()

/** The MasterPass method chosen; it needs nothing more. */
data class MasterPassChosenPaymentMethod(
    override val paymentMethod: MasterPassPaymentMethod,
) : ChosenPaymentMethod()

/** The VirtualAccount method chosen; it needs nothing more. */
data class VirtualAccountChosenPaymentMethod(
    override val paymentMethod: VirtualAccountPaymentMethod,
) : ChosenPaymentMethod()

/** The VelvarenPocket method chosen; it needs nothing more. */
data class VelvarenPocketChosenPaymentMethod(
    override val paymentMethod: VelvarenPocketPaymentMethod,
) : ChosenPaymentMethod()

/** The LoanZero method chosen; it needs nothing more. */
data class LoanZeroChosenPaymentMethod(
    override val paymentMethod: LoanZeroPaymentMethod,
) : ChosenPaymentMethod()

/** The PayPo method chosen; it needs nothing more. */
data class PayPoChosenPaymentMethod(
    override val paymentMethod: PayPoPaymentMethod,
) : ChosenPaymentMethod()

/** The P24Now method chosen; it needs nothing more. */
data class P24NowChosenPaymentMethod(
    override val paymentMethod: P24NowPaymentMethod,
) : ChosenPaymentMethod()

/** The P24NowZero method chosen; it needs nothing more. */
data class P24NowZeroChosenPaymentMethod(
    override val paymentMethod: P24NowZeroPaymentMethod,
) : ChosenPaymentMethod()

/** The TraditionalBankTransfer method chosen; it needs nothing more. */
data class TraditionalBankTransferChosenPaymentMethod(
    override val paymentMethod: TraditionalBankTransferPaymentMethod,
) : ChosenPaymentMethod()

/** The P24Loan method chosen; it needs nothing more. */
data class P24LoanChosenPaymentMethod(
    override val paymentMethod: P24LoanPaymentMethod,
) : ChosenPaymentMethod()

/** The P24LoanZero method chosen; it needs nothing more. */
data class P24LoanZeroChosenPaymentMethod(
    override val paymentMethod: P24LoanZeroPaymentMethod,
) : ChosenPaymentMethod()

/** The SantanderCredit method chosen; it needs nothing more. */
data class SantanderCreditChosenPaymentMethod(
    override val paymentMethod: SantanderCreditPaymentMethod,
) : ChosenPaymentMethod()

/** The SantanderCreditZero method chosen; it needs nothing more. */
data class SantanderCreditZeroChosenPaymentMethod(
    override val paymentMethod: SantanderCreditZeroPaymentMethod,
) : ChosenPaymentMethod()

/** The VisaMobile method chosen; it needs nothing more. */
data class VisaMobileChosenPaymentMethod(
    override val paymentMethod: VisaMobilePaymentMethod,
) : ChosenPaymentMethod()
