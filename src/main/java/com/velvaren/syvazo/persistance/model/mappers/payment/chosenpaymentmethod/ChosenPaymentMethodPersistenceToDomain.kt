/*
 * Rebuilds a domain ChosenPaymentMethod from its stored protobuf form, ChosenPaymentMethodProto,
 * by switching on which case of the method oneof is set. Each branch reads the sub-message for
 * that case, turns its paymentMethod into the matching domain payment method through a mapper for
 * that kind, and for some kinds also maps extra data such as a card, BLIK parameters, a balance or
 * a code. Optional extras are guarded by has* checks so that unset fields become null rather than
 * protobuf default instances. The function only reads its receiver and keeps no state of its own.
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
import com.velvaren.syvazo.persistance.model.mappers.money.toMoney
import com.velvaren.syvazo.persistance.model.mappers.payment.toAddedGiftCardSecrets
import com.velvaren.syvazo.persistance.model.mappers.payment.toBankChannel
import com.velvaren.syvazo.persistance.model.mappers.payment.toBlikParams
import com.velvaren.syvazo.persistance.model.mappers.payment.toDigitalGiftCode
import com.velvaren.syvazo.persistance.model.mappers.payment.toEcardCode
import com.velvaren.syvazo.persistance.model.mappers.payment.toNewPaymentCard
import com.velvaren.syvazo.persistance.model.mappers.payment.toPaymentCard
import com.velvaren.syvazo.persistance.model.mappers.payment.toValidatedGiftCards
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toBankTransferPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toBlikPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toCreditCardPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toDigitalGiftCardPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toEcardPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toVelvarenPocketPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toGPayPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toGiftCardPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toLoanZeroPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toMasterPassPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toOneClickCreditCardPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toOneTimeCreditCardPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toOnDeliveryPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toP24LoanPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toP24LoanZeroPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toP24NowPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toP24NowZeroPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toPayPoPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toSantanderCreditPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toSantanderCreditZeroPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toTraditionalBankTransferPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toVirtualAccountPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toVisaMobilePaymentMethod
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.ChosenPaymentMethodProto

/**
 * The suppression is needed because the when has one branch per stored kind. Protobuf sets
 * methodCase to the one field written, or to the not-set value when none was, and that value falls
 * through to the final else and throws IllegalArgumentException. A case added to the proto without
 * a branch here throws the same way. For example, a proto whose oneof holds paypo yields a
 * PayPoChosenPaymentMethod, while an empty proto throws and never returns a default method.
 */
@Suppress("CyclomaticComplexMethod")
fun ChosenPaymentMethodProto.chosenPaymentMethodToDomain(): ChosenPaymentMethod = when (methodCase) {
    // Like most branches below, this maps only paymentMethod, with no has* check. If paymentMethod
    // was never written, protobuf hands the mapper its default instance, so the result depends on
    // how that mapper treats an all-default message.
    ChosenPaymentMethodProto.MethodCase.DELIVERY -> DeliveryChosenPaymentMethod(
        paymentMethod = delivery.paymentMethod.toOnDeliveryPaymentMethod()
    )
    // Maps only paymentMethod. The branch reads the velvarenPocket sub-message, which the oneof
    // guarantees is the one that was set.
    ChosenPaymentMethodProto.MethodCase.VELVAREN_POCKET -> VelvarenPocketChosenPaymentMethod(
        paymentMethod = velvarenPocket.paymentMethod.toVelvarenPocketPaymentMethod()
    )
    // paymentConfiguration is passed through as the proto value, with no mapper. It is null when
    // the field is absent, so the domain object never receives an empty default configuration in
    // its place.
    ChosenPaymentMethodProto.MethodCase.GPAY -> GPayChosenPaymentMethod(
        paymentMethod = gpay.paymentMethod.toGPayPaymentMethod(),
        paymentConfiguration = if (gpay.hasPaymentConfiguration()) gpay.paymentConfiguration else null
    )
    // Maps only paymentMethod. Any other data that might sit in the masterpass sub-message is not
    // carried into the domain object.
    ChosenPaymentMethodProto.MethodCase.MASTERPASS -> MasterPassChosenPaymentMethod(
        paymentMethod = masterpass.paymentMethod.toMasterPassPaymentMethod()
    )
    // The card to charge is null while it is still to be entered, as the writer leaves it unset.
    ChosenPaymentMethodProto.MethodCase.NEW_CARD -> NewCardChosenPaymentMethod(
        paymentMethod = newCard.paymentMethod.toCreditCardPaymentMethod(),
        creditCardToCharge = if (newCard.hasNewPaymentCard()) newCard.newPaymentCard.toNewPaymentCard() else null
    )
    // Unlike the one-time card branch, paymentCard is mapped without a has check. An unset card
    // therefore reaches toPaymentCard as a default instance, and card is never null here.
    ChosenPaymentMethodProto.MethodCase.ONE_CLICK_CARD -> OneClickCreditCardChosenPaymentMethod(
        paymentMethod = oneClickCard.paymentMethod.toOneClickCreditCardPaymentMethod(),
        card = oneClickCard.paymentCard.toPaymentCard()
    )
    // paymentCard is null only when paymentCard was never written. A card written with all-default
    // fields still maps to a card.
    ChosenPaymentMethodProto.MethodCase.ONE_TIME_CARD -> OneTimeCreditCardChosenPaymentMethod(
        paymentMethod = oneTimeCard.paymentMethod.toOneTimeCreditCardPaymentMethod(),
        paymentCard = if (oneTimeCard.hasPaymentCard()) oneTimeCard.paymentCard.toPaymentCard() else null
    )
    // Maps only paymentMethod.
    ChosenPaymentMethodProto.MethodCase.PAYPO -> PayPoChosenPaymentMethod(
        paymentMethod = paypo.paymentMethod.toPayPoPaymentMethod()
    )
    // P24NOW and P24NOW_ZERO are separate oneof cases. Each reads its own sub-message and builds
    // its own domain type, so the two are never merged.
    ChosenPaymentMethodProto.MethodCase.P24NOW -> P24NowChosenPaymentMethod(
        paymentMethod = p24Now.paymentMethod.toP24NowPaymentMethod()
    )
    // Reads p24NowZero, not p24Now. Swapping the accessor would read an unset sub-message and pass
    // its default paymentMethod to the mapper.
    ChosenPaymentMethodProto.MethodCase.P24NOW_ZERO -> P24NowZeroChosenPaymentMethod(
        paymentMethod = p24NowZero.paymentMethod.toP24NowZeroPaymentMethod()
    )
    // Maps only paymentMethod from the p24Loan sub-message.
    ChosenPaymentMethodProto.MethodCase.P24LOAN -> P24LoanChosenPaymentMethod(
        paymentMethod = p24Loan.paymentMethod.toP24LoanPaymentMethod()
    )
    // Zero variant of the branch above, read from its own p24LoanZero sub-message.
    ChosenPaymentMethodProto.MethodCase.P24LOAN_ZERO -> P24LoanZeroChosenPaymentMethod(
        paymentMethod = p24LoanZero.paymentMethod.toP24LoanZeroPaymentMethod()
    )
    // Maps only paymentMethod. LOAN_ZERO is a separate case from P24LOAN_ZERO and
    // SANTANDER_CREDIT_ZERO, each with its own mapper.
    ChosenPaymentMethodProto.MethodCase.LOAN_ZERO -> LoanZeroChosenPaymentMethod(
        paymentMethod = loanZero.paymentMethod.toLoanZeroPaymentMethod()
    )
    // Maps only paymentMethod from santanderCredit.
    ChosenPaymentMethodProto.MethodCase.SANTANDER_CREDIT -> SantanderCreditChosenPaymentMethod(
        paymentMethod = santanderCredit.paymentMethod.toSantanderCreditPaymentMethod()
    )
    // Zero variant of the branch above, read from its own santanderCreditZero sub-message.
    ChosenPaymentMethodProto.MethodCase.SANTANDER_CREDIT_ZERO -> SantanderCreditZeroChosenPaymentMethod(
        paymentMethod = santanderCreditZero.paymentMethod.toSantanderCreditZeroPaymentMethod()
    )
    // Maps only paymentMethod from visaMobile.
    ChosenPaymentMethodProto.MethodCase.VISA_MOBILE -> VisaMobileChosenPaymentMethod(
        paymentMethod = visaMobile.paymentMethod.toVisaMobilePaymentMethod()
    )
    // blikParams is null unless it was written, so a BLIK choice stored before any parameters were
    // set comes back without them.
    ChosenPaymentMethodProto.MethodCase.BLIK -> BlikChosenPaymentMethod(
        paymentMethod = blik.paymentMethod.toBlikPaymentMethod(),
        blikParams = if (blik.hasBlikParams()) blik.blikParams.toBlikParams() else null
    )

    // TRADITIONAL_BANK_TRANSFER and BANK_TRANSFER are different cases. This one carries only
    // paymentMethod, with no bank channel.
    ChosenPaymentMethodProto.MethodCase.TRADITIONAL_BANK_TRANSFER -> TraditionalBankTransferChosenPaymentMethod(
        paymentMethod = traditionalBankTransfer.paymentMethod.toTraditionalBankTransferPaymentMethod()
    )

    // bankChannel is mapped without a has check, so an unset channel reaches toBankChannel as the
    // protobuf default message and is never null here.
    ChosenPaymentMethodProto.MethodCase.BANK_TRANSFER -> BankTransferPaymentChosenMethod(
        paymentMethod = bankTransfer.paymentMethod.toBankTransferPaymentMethod(),
        bankChannel = bankTransfer.bankChannel.toBankChannel()
    )

    // Maps only paymentMethod from virtualAccount.
    ChosenPaymentMethodProto.MethodCase.VIRTUAL_ACCOUNT -> VirtualAccountChosenPaymentMethod(
        paymentMethod = virtualAccount.paymentMethod.toVirtualAccountPaymentMethod()
    )

    // balance and ecardCode are null when they were not stored.
    ChosenPaymentMethodProto.MethodCase.ECARD -> EcardChosenPaymentMethod(
        paymentMethod = ecard.paymentMethod.toEcardPaymentMethod(),
        balance = if (ecard.hasBalance()) ecard.balance.toMoney() else null,
        ecardCode = if (ecard.hasEcardCode()) ecard.ecardCode.toEcardCode() else null
    )

    // cards is null when no cards were stored. secrets is always mapped, so an unset field
    // yields whatever toAddedGiftCardSecrets makes of the default instance.
    ChosenPaymentMethodProto.MethodCase.GIFT_CARD -> GiftCardChosenPaymentMethod(
        paymentMethod = giftCard.paymentMethod.toGiftCardPaymentMethod(),
        cards = if (giftCard.hasCards()) giftCard.cards.toValidatedGiftCards() else null,
        secrets = giftCard.secrets.toAddedGiftCardSecrets()
    )

    // Same pattern as the ecard branch: balance and digitalGiftCode are null when not stored.
    ChosenPaymentMethodProto.MethodCase.DIGITAL_GIFT_CARD -> DigitalGiftCardChosenPaymentMethod(
        paymentMethod = digitalGiftCard.paymentMethod.toDigitalGiftCardPaymentMethod(),
        balance = if (digitalGiftCard.hasBalance()) digitalGiftCard.balance.toMoney() else null,
        digitalGiftCode = if (digitalGiftCard.hasDigitalGiftCode()) digitalGiftCard.digitalGiftCode.toDigitalGiftCode() else null
    )

    else -> throw IllegalArgumentException("Unknown ChosenPaymentMethod: $methodCase")
}
