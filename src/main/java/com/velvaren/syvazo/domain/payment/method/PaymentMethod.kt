package com.velvaren.syvazo.domain.payment.method

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.payment.bank.BankTransferSettings
import com.velvaren.syvazo.domain.payment.method.blik.OneClickBlikPaymentMethodConfiguration
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard

/**
 * A payment method that the backend offers for an order: its id, its name and subtitle, the
 * ribbon and details shown with it, its icon, the rationale for it and the entity that runs it.
 * Each kind of method is its own subclass, with the extra data that kind carries.
 */
sealed class PaymentMethod {
    abstract val id: PaymentMethodId
    abstract val name: String
    abstract val subtitle: MarkupString?
    abstract val ribbon: Ribbon?
    abstract val details: PaymentMethodDetails?
    abstract val iconUrl: ImageUrl
    abstract val rationale: MarkupString?
    abstract val provider: PaymentEntity?

    /** What the method costs on top of the order: the courier's fee for payment on delivery. */
    val price: Money? get() = (this as? OnDeliveryPaymentMethod)?.deliveryCost
}

/** A card method: the user's stored cards can pay with it. */
sealed class CreditCardPaymentMethod : PaymentMethod() {
    abstract val userPaymentCards: List<PaymentCard>
}

/** Cash or card paid to the courier on delivery, at [deliveryCost] extra when one is set. */
data class OnDeliveryPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    val deliveryCost: Money?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
) : PaymentMethod()

/** A stored card charged in one click. */
data class OneClickCreditCardPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    override val userPaymentCards: List<PaymentCard>,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
) : CreditCardPaymentMethod()

/** A card charged once, stored or new. */
data class OneTimeCreditCardPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    override val userPaymentCards: List<PaymentCard>,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
) : CreditCardPaymentMethod()

/** Google Pay, with the payment request (JSON) that the backend prepared for it. */
data class GPayPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
    val paymentRequestJson: String,
) : PaymentMethod()

/** A fast bank transfer through one of the [bankTransferSettings] channels. */
data class BankTransferPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    val bankTransferSettings: BankTransferSettings?,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
) : PaymentMethod()

/** BLIK, with its one-click configuration when the user has one. */
data class BlikPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    val oneClickBlikConfiguration: OneClickBlikPaymentMethodConfiguration?,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
) : PaymentMethod()

/** A digital gift card (DGC). */
data class DigitalGiftCardPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
) : PaymentMethod()

/** An e-card code. */
data class EcardPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
) : PaymentMethod()

/** The shop's gift cards. */
data class GiftCardPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
) : PaymentMethod()

/** A zero-interest instalment loan. */
data class LoanZeroPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
) : PaymentMethod()

/** MasterPass wallet. */
data class MasterPassPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
) : PaymentMethod()

/** P24 NOW deferred payment. */
data class P24NowPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
) : PaymentMethod()

/** P24 NOW at zero cost. */
data class P24NowZeroPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
) : PaymentMethod()

/** P24 instalment loan. */
data class P24LoanPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
) : PaymentMethod()

/** P24 zero-interest instalment loan. */
data class P24LoanZeroPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
) : PaymentMethod()

/** PayPo deferred payment. */
data class PayPoPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
) : PaymentMethod()

/** Santander instalment credit. */
data class SantanderCreditPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
) : PaymentMethod()

/** Santander zero-interest credit. */
data class SantanderCreditZeroPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
) : PaymentMethod()

/** A traditional bank transfer to the shop's account. */
data class TraditionalBankTransferPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
) : PaymentMethod()

/** Visa Mobile. */
data class VisaMobilePaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
) : PaymentMethod()

/** The user's Velvaren Pocket balance ([amount] available). */
data class VelvarenPocketPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    val amount: Money,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
) : PaymentMethod()

/** The user's virtual account ([amount] available). */
data class VirtualAccountPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val subtitle: MarkupString?,
    override val ribbon: Ribbon?,
    override val details: PaymentMethodDetails?,
    val amount: Money,
    override val iconUrl: ImageUrl,
    override val rationale: MarkupString?,
    override val provider: PaymentEntity?,
) : PaymentMethod()
