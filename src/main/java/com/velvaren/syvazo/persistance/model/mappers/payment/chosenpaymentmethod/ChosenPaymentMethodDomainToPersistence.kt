/*
 * Turns a domain chosen payment method into the protobuf message that the datastore stores.
 * mapChosenPaymentMethod is the entry point: it checks the receiver's runtime type, calls the
 * mapper for that kind and stores the result in a ChosenPaymentMethodProto through the setter for
 * that kind. Each per-kind mapper starts a fresh builder, converts the domain paymentMethod with
 * its own imported converter and, for some kinds, adds extras such as a card, a bank channel, a
 * code, a balance or validated cards. Nullable extras are either skipped or cleared, because
 * protobuf builder setters reject null arguments. The functions keep no state, so the order of
 * calls does not matter.
 */
package com.velvaren.syvazo.persistance.model.mappers.payment.chosenpaymentmethod

import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentChosenMethod
import com.velvaren.syvazo.domain.payment.method.BlikChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.DeliveryChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.DigitalGiftCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.EcardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VelvarenPocketChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GPayChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GiftCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.LoanZeroChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.MasterPassChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.NewCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardChosenPaymentMethod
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
import com.velvaren.syvazo.persistance.model.mappers.money.toMoneyProto
import com.velvaren.syvazo.persistance.model.mappers.payment.toAddedGiftCardSecretsProto
import com.velvaren.syvazo.persistance.model.mappers.payment.toBankChannelProto
import com.velvaren.syvazo.persistance.model.mappers.payment.toBlikParamsProto
import com.velvaren.syvazo.persistance.model.mappers.payment.toDigitalGiftCodeProto
import com.velvaren.syvazo.persistance.model.mappers.payment.toEcardCodeProto
import com.velvaren.syvazo.persistance.model.mappers.payment.toNewPaymentCardProto
import com.velvaren.syvazo.persistance.model.mappers.payment.toPaymentCardProto
import com.velvaren.syvazo.persistance.model.mappers.payment.toValidatedGiftCardsProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toBankTransferPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toBlikPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toCreditCardPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toDigitalGiftCardPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toEcardPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toVelvarenPocketPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toGPayPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toGiftCardPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toLoanZeroPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toMasterPassPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toOnDeliveryPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toOneClickCreditCardPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toOneTimeCreditCardPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toP24LoanPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toP24LoanZeroPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toP24NowPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toP24NowZeroPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toPayPoPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toSantanderCreditPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toSantanderCreditZeroPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toTraditionalBankTransferPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toVirtualAccountPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toVisaMobilePaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentChosenMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.ChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.DeliveryChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.DigitalGiftCardChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.EcardChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.VelvarenPocketChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.GPayChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.GiftCardChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.LoanZeroChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.MasterPassChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.NewCardChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.OneClickCreditCardChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.OneTimeCreditCardChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.P24LoanChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.P24LoanZeroChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.P24NowChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.P24NowZeroChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.PayPoChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.SantanderCreditChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.SantanderCreditZeroChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.TraditionalBankTransferChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.VirtualAccountChosenPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.VisaMobileChosenPaymentMethodProto

/**
 * Writes the converted payment method and then the bank channel. The channel is assigned with
 * Kotlin property syntax on the builder inside apply, which calls the builder's generated setter.
 */
fun BankTransferPaymentChosenMethod.mapBankTransferPaymentChosenMethod() =
    BankTransferPaymentChosenMethodProto.newBuilder()
        .setPaymentMethod(this.paymentMethod.toBankTransferPaymentMethodProto()).apply {
            // Inside apply the unlabelled receiver is the builder, so the label is needed to read
            // bankChannel from the domain object. Without it the line would read the builder's own
            // bankChannel property. The channel is converted and set with no null check.
            bankChannel = this@mapBankTransferPaymentChosenMethod.bankChannel.toBankChannelProto()
        }.build()

/**
 * Writes the BLIK payment method first, then the optional BLIK parameters inside apply. There,
 * this is the builder, so the domain object is reached through the function label.
 */
fun BlikChosenPaymentMethod.mapBlikChosenPaymentMethod() =
    BlikChosenPaymentMethodProto.newBuilder()
        .setPaymentMethod(this.paymentMethod.toBlikPaymentMethodProto())
        .apply {
            // The safe call gives null when blikParams is absent, so the converter runs only for a
            // present value.
            val proto = this@mapBlikChosenPaymentMethod.blikParams?.toBlikParamsProto()
            // A null proto goes to clearBlikParams and never to the setter, which would reject it.
            // For example, if blikParams is null the message is built with no BLIK parameters. If
            // it is present, its converted form is stored.
            if (proto == null) clearBlikParams() else setBlikParams(proto)
        }
        .build()

/**
 * The result is always a ChosenPaymentMethodProto, whatever the concrete kind. The apply block
 * fills the builder, and build() is called only after the dispatch has run.
 */
fun ChosenPaymentMethod.mapChosenPaymentMethod() = ChosenPaymentMethodProto.newBuilder().apply {
    // Branches are tested from top to bottom and the first matching type wins, so a subtype listed
    // below its supertype would never reach its own branch. Because when is used here as a
    // statement, a receiver that matches no branch sets nothing, and the message is built with
    // none of these fields. A new domain kind therefore needs both its own mapper and a branch
    // here.
    when (this@mapChosenPaymentMethod) {
        is DeliveryChosenPaymentMethod -> setDelivery(this@mapChosenPaymentMethod.mapDeliveryChosenPaymentMethod())
        is BankTransferPaymentChosenMethod -> setBankTransfer(this@mapChosenPaymentMethod.mapBankTransferPaymentChosenMethod())
        is NewCardChosenPaymentMethod -> setNewCard(this@mapChosenPaymentMethod.mapNewCardChosenPaymentMethod())
        is OneClickCreditCardChosenPaymentMethod -> setOneClickCard(this@mapChosenPaymentMethod.mapOneClickCreditCardChosenPaymentMethod())
        is OneTimeCreditCardChosenPaymentMethod -> setOneTimeCard(this@mapChosenPaymentMethod.mapOneTimeCreditCardChosenPaymentMethod())
        is BlikChosenPaymentMethod -> setBlik(this@mapChosenPaymentMethod.mapBlikChosenPaymentMethod())
        is MasterPassChosenPaymentMethod -> setMasterpass(this@mapChosenPaymentMethod.mapMasterPassChosenPaymentMethod())
        is VirtualAccountChosenPaymentMethod -> setVirtualAccount(this@mapChosenPaymentMethod.mapVirtualAccountChosenPaymentMethod())
        is VelvarenPocketChosenPaymentMethod -> setVelvarenPocket(this@mapChosenPaymentMethod.mapVelvarenPocketChosenPaymentMethod())
        is EcardChosenPaymentMethod -> setEcard(this@mapChosenPaymentMethod.mapEcardChosenPaymentMethod())
        is DigitalGiftCardChosenPaymentMethod -> setDigitalGiftCard(this@mapChosenPaymentMethod.mapDigitalGiftCardChosenPaymentMethod())
        is GiftCardChosenPaymentMethod -> setGiftCard(this@mapChosenPaymentMethod.mapGiftCardChosenPaymentMethod())
        is GPayChosenPaymentMethod -> setGpay(this@mapChosenPaymentMethod.mapGPayChosenPaymentMethod())
        is LoanZeroChosenPaymentMethod -> setLoanZero(this@mapChosenPaymentMethod.mapLoanZeroChosenPaymentMethod())
        is PayPoChosenPaymentMethod -> setPaypo(this@mapChosenPaymentMethod.mapPayPoChosenPaymentMethod())
        is P24NowChosenPaymentMethod -> setP24Now(this@mapChosenPaymentMethod.mapP24NowChosenPaymentMethod())
        is P24NowZeroChosenPaymentMethod -> setP24NowZero(this@mapChosenPaymentMethod.mapP24NowZeroChosenPaymentMethod())
        is TraditionalBankTransferChosenPaymentMethod -> setTraditionalBankTransfer(this@mapChosenPaymentMethod.mapTraditionalBankTransferChosenPaymentMethod())
        is P24LoanChosenPaymentMethod -> setP24Loan(this@mapChosenPaymentMethod.mapP24LoanChosenPaymentMethod())
        is P24LoanZeroChosenPaymentMethod -> setP24LoanZero(this@mapChosenPaymentMethod.mapP24LoanZeroChosenPaymentMethod())
        is SantanderCreditChosenPaymentMethod -> setSantanderCredit(this@mapChosenPaymentMethod.mapSantanderCreditChosenPaymentMethod())
        is SantanderCreditZeroChosenPaymentMethod -> setSantanderCreditZero(this@mapChosenPaymentMethod.mapSantanderCreditZeroChosenPaymentMethod())
        is VisaMobileChosenPaymentMethod -> setVisaMobile(this@mapChosenPaymentMethod.mapVisaMobileChosenPaymentMethod())
    }
}.build()

/**
 * A delivery method carries nothing besides its payment method, which is converted with the
 * on-delivery converter.
 */
fun DeliveryChosenPaymentMethod.mapDeliveryChosenPaymentMethod() =
    DeliveryChosenPaymentMethodProto.newBuilder()
        .setPaymentMethod(this.paymentMethod.toOnDeliveryPaymentMethodProto())
        .build()

/**
 * The gift code and the balance are written when known.
 */
fun DigitalGiftCardChosenPaymentMethod.mapDigitalGiftCardChosenPaymentMethod() =
    DigitalGiftCardChosenPaymentMethodProto.newBuilder()
        .setPaymentMethod(this.paymentMethod.toDigitalGiftCardPaymentMethodProto())
        .apply {
            // The code is null until entered: then it stays unset.
            this@mapDigitalGiftCardChosenPaymentMethod.digitalGiftCode?.let { setDigitalGiftCode(it.toDigitalGiftCodeProto()) }
            // The balance is converted to a money proto only when it is present. A null balance
            // makes proto null and skips the conversion.
            val proto = this@mapDigitalGiftCardChosenPaymentMethod.balance?.toMoneyProto()
            // A null balance clears the field instead of reaching the setter, so an unknown
            // balance stays unset in the stored message. A known balance, for example, is stored
            // as its converted money proto.
            if (proto == null) clearBalance() else setBalance(proto)
        }
        .build()

/**
 * The e-card code and the balance are written when known.
 */
fun EcardChosenPaymentMethod.mapEcardChosenPaymentMethod() =
    EcardChosenPaymentMethodProto.newBuilder()
        .setPaymentMethod(this.paymentMethod.toEcardPaymentMethodProto())
        .apply {
            // The code is null until entered: then it stays unset.
            this@mapEcardChosenPaymentMethod.ecardCode?.let { setEcardCode(it.toEcardCodeProto()) }
            // This follows the same pattern as the digital gift card mapper. The code is skipped
            // with let, while the balance goes through an explicit clear-or-set step, and on a
            // fresh builder both paths leave a null value unset.
            val proto = this@mapEcardChosenPaymentMethod.balance?.toMoneyProto()
            // Clearing here keeps the null away from setBalance, which would reject it.
            if (proto == null) clearBalance() else setBalance(proto)
        }
        .build()

/**
 * Only the converted payment method is written; this kind has no extra fields to persist.
 */
fun VelvarenPocketChosenPaymentMethod.mapVelvarenPocketChosenPaymentMethod() =
    VelvarenPocketChosenPaymentMethodProto.newBuilder()
        .setPaymentMethod(this.paymentMethod.toVelvarenPocketPaymentMethodProto())
        .build()

/**
 * The payment configuration is handed to the builder with no converter, unlike every other extra
 * in this file. Its domain type must therefore already be the type that the builder's setter
 * accepts.
 */
fun GPayChosenPaymentMethod.mapGPayChosenPaymentMethod() =
    GPayChosenPaymentMethodProto.newBuilder()
        .setPaymentMethod(this.paymentMethod.toGPayPaymentMethodProto())
        .apply {
            // Reading through the label matters here because inside apply the builder also exposes
            // a paymentConfiguration property, and the unlabelled name would read that one.
            val configuration = this@mapGPayChosenPaymentMethod.paymentConfiguration
            // A null configuration clears the field. Otherwise the value is stored exactly as it
            // is held in the domain object.
            if (configuration == null) clearPaymentConfiguration() else setPaymentConfiguration(configuration)
        }
        .build()

/**
 * The gift card secrets are always converted and written, with no null check, before apply runs.
 * The validated cards are optional, so a method whose cards are null is stored with its payment
 * method and secrets only.
 */
fun GiftCardChosenPaymentMethod.mapGiftCardChosenPaymentMethod() =
    GiftCardChosenPaymentMethodProto.newBuilder()
        .setPaymentMethod(this.paymentMethod.toGiftCardPaymentMethodProto())
        .setSecrets(this.secrets.toAddedGiftCardSecretsProto())
        .apply {
            // The safe call skips toValidatedGiftCardsProto when there are no cards, which leaves
            // proto null.
            val proto = this@mapGiftCardChosenPaymentMethod.cards?.toValidatedGiftCardsProto()
            // A null cards proto clears the field rather than reaching setCards. A present list is
            // stored as the single converted message.
            if (proto == null) clearCards() else setCards(proto)
        }
        .build()

/**
 * Only the payment method is written, through the loan-zero converter.
 */
fun LoanZeroChosenPaymentMethod.mapLoanZeroChosenPaymentMethod() =
    LoanZeroChosenPaymentMethodProto.newBuilder()
        .setPaymentMethod(this.paymentMethod.toLoanZeroPaymentMethodProto())
        .build()

/**
 * Only the payment method is written, through the MasterPass converter.
 */
fun MasterPassChosenPaymentMethod.mapMasterPassChosenPaymentMethod() =
    MasterPassChosenPaymentMethodProto.newBuilder()
        .setPaymentMethod(this.paymentMethod.toMasterPassPaymentMethodProto())
        .build()

/**
 * A new card is written with the generic credit-card method mapping plus the card to charge, once tokenized.
 */
fun NewCardChosenPaymentMethod.mapNewCardChosenPaymentMethod() = NewCardChosenPaymentMethodProto.newBuilder()
    .setPaymentMethod(this.paymentMethod.toCreditCardPaymentMethodProto())
    .apply { this@mapNewCardChosenPaymentMethod.creditCardToCharge?.let { setNewPaymentCard(it.toNewPaymentCardProto()) } }
    .build()

/**
 * The card is required here, because a null card would fail in the setter.
 */
fun OneClickCreditCardChosenPaymentMethod.mapOneClickCreditCardChosenPaymentMethod() =
    OneClickCreditCardChosenPaymentMethodProto.newBuilder()
        .setPaymentMethod(this.paymentMethod.toOneClickCreditCardPaymentMethodProto())
        .setPaymentCard(this.card.toPaymentCardProto())
        .build()

/**
 * Unlike the one-click mapper, this card is nullable and is written only when present, so a
 * one-time card method can be stored before any card is attached.
 */
fun OneTimeCreditCardChosenPaymentMethod.mapOneTimeCreditCardChosenPaymentMethod() =
    OneTimeCreditCardChosenPaymentMethodProto.newBuilder()
        .setPaymentMethod(this.paymentMethod.toOneTimeCreditCardPaymentMethodProto())
        .apply {
            // The safe call converts the card with the same toPaymentCardProto used by the
            // one-click mapper, but only when paymentCard is not null.
            val proto = this@mapOneTimeCreditCardChosenPaymentMethod.paymentCard?.toPaymentCardProto()
            // A null card clears the payment card field instead of passing null to setPaymentCard.
            if (proto == null) clearPaymentCard() else setPaymentCard(proto)
        }
        .build()

/**
 * Only the payment method is written, through the P24 loan converter.
 */
fun P24LoanChosenPaymentMethod.mapP24LoanChosenPaymentMethod() =
    P24LoanChosenPaymentMethodProto.newBuilder()
        .setPaymentMethod(this.paymentMethod.toP24LoanPaymentMethodProto())
        .build()

/**
 * Only the payment method is written, through the P24 loan-zero converter.
 */
fun P24LoanZeroChosenPaymentMethod.mapP24LoanZeroChosenPaymentMethod() =
    P24LoanZeroChosenPaymentMethodProto.newBuilder()
        .setPaymentMethod(this.paymentMethod.toP24LoanZeroPaymentMethodProto())
        .build()

/**
 * The converted payment method is written through setPaymentMethod20, and no other field is set.
 */
fun P24NowChosenPaymentMethod.mapP24NowChosenPaymentMethod() =
    P24NowChosenPaymentMethodProto.newBuilder()
        .setPaymentMethod20(this.paymentMethod.toP24NowPaymentMethodProto())
        .build()

/**
 * Only the payment method is written, through the P24 now-zero converter.
 */
fun P24NowZeroChosenPaymentMethod.mapP24NowZeroChosenPaymentMethod() =
    P24NowZeroChosenPaymentMethodProto.newBuilder()
        .setPaymentMethod(this.paymentMethod.toP24NowZeroPaymentMethodProto())
        .build()

/**
 * Only the payment method is written, through the PayPo converter.
 */
fun PayPoChosenPaymentMethod.mapPayPoChosenPaymentMethod() =
    PayPoChosenPaymentMethodProto.newBuilder()
        .setPaymentMethod(this.paymentMethod.toPayPoPaymentMethodProto())
        .build()

/**
 * Only the payment method is written, through the Santander credit converter.
 */
fun SantanderCreditChosenPaymentMethod.mapSantanderCreditChosenPaymentMethod() =
    SantanderCreditChosenPaymentMethodProto.newBuilder()
        .setPaymentMethod(this.paymentMethod.toSantanderCreditPaymentMethodProto())
        .build()

/**
 * Only the payment method is written, through the Santander credit-zero converter.
 */
fun SantanderCreditZeroChosenPaymentMethod.mapSantanderCreditZeroChosenPaymentMethod() =
    SantanderCreditZeroChosenPaymentMethodProto.newBuilder()
        .setPaymentMethod(this.paymentMethod.toSantanderCreditZeroPaymentMethodProto())
        .build()

/**
 * Only the payment method is written, through the traditional bank transfer converter. Unlike the
 * bank transfer mapper, it stores no bank channel.
 */
fun TraditionalBankTransferChosenPaymentMethod.mapTraditionalBankTransferChosenPaymentMethod() =
    TraditionalBankTransferChosenPaymentMethodProto.newBuilder()
        .setPaymentMethod(this.paymentMethod.toTraditionalBankTransferPaymentMethodProto()).build()

/**
 * Only the payment method is written, through the virtual account converter.
 */
fun VirtualAccountChosenPaymentMethod.mapVirtualAccountChosenPaymentMethod() =
    VirtualAccountChosenPaymentMethodProto.newBuilder()
        .setPaymentMethod(this.paymentMethod.toVirtualAccountPaymentMethodProto())
        .build()

/**
 * Only the payment method is written, through the Visa Mobile converter. This is the last kind
 * handled by the dispatch in mapChosenPaymentMethod.
 */
fun VisaMobileChosenPaymentMethod.mapVisaMobileChosenPaymentMethod() =
    VisaMobileChosenPaymentMethodProto.newBuilder()
        .setPaymentMethod(this.paymentMethod.toVisaMobilePaymentMethodProto())
        .build()
