/*
 * Converts domain payment-method objects into their datastore protobuf messages, with one
 * extension function per payment-method type. Each function opens a new builder and passes the
 * result of toPaymentMethodCommonProto() to a base setter. It then copies any fields specific to
 * that type, such as optional settings, card lists, money amounts or a JSON string, and calls
 * build(). Nested values are handed off to the money and payment mappers in the imports. The
 * functions keep no shared state, so they can be called in any order, and each call builds its own
 * message.
 */
package com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod

import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentMethod
import com.velvaren.syvazo.domain.payment.method.BlikPaymentMethod
import com.velvaren.syvazo.domain.payment.method.CreditCardPaymentMethod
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
import com.velvaren.syvazo.domain.payment.method.SantanderCreditPaymentMethod
import com.velvaren.syvazo.domain.payment.method.SantanderCreditZeroPaymentMethod
import com.velvaren.syvazo.domain.payment.method.TraditionalBankTransferPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VirtualAccountPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VisaMobilePaymentMethod
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard
import com.velvaren.syvazo.persistance.model.mappers.money.toMoneyProto
import com.velvaren.syvazo.persistance.model.mappers.payment.toBankTransferSettingsProto
import com.velvaren.syvazo.persistance.model.mappers.payment.toOneClickBlikConfigurationProto
import com.velvaren.syvazo.persistance.model.mappers.payment.toPaymentCardProto
import com.velvaren.syvazo.persistance.model.mappers.payment.toPaymentMethodCommonProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.CreditCardPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.DigitalGiftCardPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.EcardPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.VelvarenPocketPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.GPayPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.GiftCardPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.LoanZeroPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.MasterPassPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.OnDeliveryPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.OneClickCreditCardPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.OneTimeCreditCardPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.P24LoanPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.P24LoanZeroPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.P24NowPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.P24NowZeroPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.PayPoPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.SantanderCreditPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.SantanderCreditZeroPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.TraditionalBankTransferPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.VirtualAccountPaymentMethodProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.VisaMobilePaymentMethodProto

/**
 * Maps a bank-transfer method. The base is always written, but the settings block is optional and
 * is filled only when the domain object has one.
 */
internal fun BankTransferPaymentMethod.toBankTransferPaymentMethodProto(): BankTransferPaymentMethodProto {
    return BankTransferPaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())
            // The label makes the read come from the domain object rather than from the builder,
            // which is the innermost receiver inside apply. The ?. chain gives null when
            // bankTransferSettings is null, and also then picks set or clear. The branch is needed
            // because generated protobuf setters reject null, so a null could not be passed to
            // setBankTransferSettings directly.
            this@toBankTransferPaymentMethodProto.bankTransferSettings?.toBankTransferSettingsProto().also { settings ->
                if (settings != null) {
                    setBankTransferSettings(settings)
                } else {
                    // Leaves the field explicitly unset, so a reader sees no settings rather than
                    // a default-filled message.
                    clearBankTransferSettings()
                }
            }
        }
        .build()
}

/**
 * Maps a BLIK method. Its one-click configuration is optional and follows the same set-or-clear
 * pattern as the bank-transfer settings.
 */
internal fun BlikPaymentMethod.toBlikPaymentMethodProto(): BlikPaymentMethodProto {
    return BlikPaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())

            // With a null oneClickBlikConfiguration the safe call yields null and the
            // configuration is cleared. Otherwise it is converted and stored.
            this@toBlikPaymentMethodProto.oneClickBlikConfiguration?.toOneClickBlikConfigurationProto().also {
                if (it != null) {
                    setOneClickBlikPaymentMethodConfiguration(it)
                } else {
                    clearOneClickBlikPaymentMethodConfiguration()
                }
            }
        }
        .build()
}

/**
 * Maps the general credit-card method. The card list and a card-type enum are stored in one
 * message, so the concrete subtype can be told apart after reading.
 */
internal fun CreditCardPaymentMethod.toCreditCardPaymentMethodProto(): CreditCardPaymentMethodProto {
    return CreditCardPaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())
            // Cards are converted one by one in list order. An empty list adds nothing and leaves
            // the repeated field empty.
            addAllUserPaymentCards(userPaymentCards.map(PaymentCard::toPaymentCardProto))
            // The choice depends on the runtime type of the receiver. A receiver whose runtime
            // type is OneTimeCreditCardPaymentMethod gets CARD_TYPE_ONE_TIME. Every other
            // receiver, including a OneClickCreditCardPaymentMethod or a plain
            // CreditCardPaymentMethod, gets CARD_TYPE_ONE_CLICK. A new one-time subtype that does
            // not extend OneTimeCreditCardPaymentMethod would therefore be stored as one-click.
            setType(when (this@toCreditCardPaymentMethodProto) {
                is OneTimeCreditCardPaymentMethod -> CreditCardPaymentMethodProto.CardTypeProto.CARD_TYPE_ONE_TIME
                else -> CreditCardPaymentMethodProto.CardTypeProto.CARD_TYPE_ONE_CLICK
            })
        }
        .build()
}

/**
 * Writes only the common base. The same shape is used for the e-card, gift-card, loan, MasterPass,
 * on-delivery, P24, PayPo, Santander, traditional-transfer and Visa Mobile mappers below.
 */
internal fun DigitalGiftCardPaymentMethod.toDigitalGiftCardPaymentMethodProto(): DigitalGiftCardPaymentMethodProto {
    return DigitalGiftCardPaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())
        }
        .build()
}

internal fun EcardPaymentMethod.toEcardPaymentMethodProto(): EcardPaymentMethodProto {
    return EcardPaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())
        }
        .build()
}

/**
 * Besides the base, this message carries a money amount.
 */
internal fun VelvarenPocketPaymentMethod.toVelvarenPocketPaymentMethodProto(): VelvarenPocketPaymentMethodProto {
    return VelvarenPocketPaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())
            // Assigning the builder's amount property calls its setter. The label reads the domain
            // object's amount, because the unlabelled name would refer to the builder's own field.
            amount = this@toVelvarenPocketPaymentMethodProto.amount.toMoneyProto()
        }
        .build()
}

/**
 * Besides the base, this message stores the payment request JSON.
 */
internal fun GPayPaymentMethod.toGPayPaymentMethodProto(): GPayPaymentMethodProto {
    return GPayPaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())
            // The JSON is copied as a string without being parsed or checked.
            setPaymentRequestJson(this@toGPayPaymentMethodProto.paymentRequestJson)
        }
        .build()
}

internal fun GiftCardPaymentMethod.toGiftCardPaymentMethodProto(): GiftCardPaymentMethodProto {
    return GiftCardPaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())
        }
        .build()
}

internal fun LoanZeroPaymentMethod.toLoanZeroPaymentMethodProto(): LoanZeroPaymentMethodProto {
    return LoanZeroPaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())
        }
        .build()
}

internal fun MasterPassPaymentMethod.toMasterPassPaymentMethodProto(): MasterPassPaymentMethodProto {
    return MasterPassPaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())
        }
        .build()
}

internal fun OnDeliveryPaymentMethod.toOnDeliveryPaymentMethodProto(): OnDeliveryPaymentMethodProto {
    return OnDeliveryPaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())
        }
        .build()
}

/**
 * Unlike CreditCardPaymentMethodProto, this dedicated message stores the card list but no
 * card-type enum, since the message type itself marks the method as one-click.
 */
internal fun OneClickCreditCardPaymentMethod.toOneClickCreditCardPaymentMethodProto(): OneClickCreditCardPaymentMethodProto {
    return OneClickCreditCardPaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())
            // Uses the same per-card conversion as the general credit-card mapper, so cards are
            // stored identically in both messages.
            addAllUserPaymentCards(userPaymentCards.map(PaymentCard::toPaymentCardProto))
        }
        .build()
}

/**
 * This is the one-time counterpart of the mapper above. It stores the cards in a message type of
 * its own, with no type enum.
 */
internal fun OneTimeCreditCardPaymentMethod.toOneTimeCreditCardPaymentMethodProto(): OneTimeCreditCardPaymentMethodProto {
    return OneTimeCreditCardPaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())
            // The cards are converted in list order, and an empty list leaves the repeated field
            // empty.
            addAllUserPaymentCards(userPaymentCards.map(PaymentCard::toPaymentCardProto))
        }
        .build()
}

internal fun P24LoanPaymentMethod.toP24LoanPaymentMethodProto(): P24LoanPaymentMethodProto {
    return P24LoanPaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())
        }
        .build()
}

internal fun P24LoanZeroPaymentMethod.toP24LoanZeroPaymentMethodProto(): P24LoanZeroPaymentMethodProto {
    return P24LoanZeroPaymentMethodProto
        .newBuilder()
        .apply {
            // The common part comes from the same toPaymentMethodCommonProto() call as every other
            // mapper here. It is written through setBase18.
            setBase18(toPaymentMethodCommonProto())
        }
        .build()
}

internal fun P24NowPaymentMethod.toP24NowPaymentMethodProto(): P24NowPaymentMethodProto {
    return P24NowPaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())
        }
        .build()
}

/**
 * Writes only the common base fields.
 */
internal fun P24NowZeroPaymentMethod.toP24NowZeroPaymentMethodProto(): P24NowZeroPaymentMethodProto {
    return P24NowZeroPaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())
        }
        .build()
}

internal fun PayPoPaymentMethod.toPayPoPaymentMethodProto(): PayPoPaymentMethodProto {
    return PayPoPaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())
        }
        .build()
}

internal fun SantanderCreditPaymentMethod.toSantanderCreditPaymentMethodProto(): SantanderCreditPaymentMethodProto {
    return SantanderCreditPaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())
        }
        .build()
}

/**
 * Writes only the common base fields, the same as the non-zero Santander credit mapper above.
 */
internal fun SantanderCreditZeroPaymentMethod.toSantanderCreditZeroPaymentMethodProto(): SantanderCreditZeroPaymentMethodProto {
    return SantanderCreditZeroPaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())
        }
        .build()
}

internal fun TraditionalBankTransferPaymentMethod.toTraditionalBankTransferPaymentMethodProto(): TraditionalBankTransferPaymentMethodProto {
    return TraditionalBankTransferPaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())
        }
        .build()
}

/**
 * Stores a money amount alongside the base, the same as the pocket mapper.
 */
internal fun VirtualAccountPaymentMethod.toVirtualAccountPaymentMethodProto(): VirtualAccountPaymentMethodProto {
    return VirtualAccountPaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())
            // The label reads the domain object's amount rather than the builder's field of the
            // same name. toMoneyProto then converts it before it is assigned to the builder.
            amount = this@toVirtualAccountPaymentMethodProto.amount.toMoneyProto()
        }
        .build()
}

/**
 * Writes only the common base. Like the other mappers, each call returns a message built from a
 * new builder.
 */
internal fun VisaMobilePaymentMethod.toVisaMobilePaymentMethodProto(): VisaMobilePaymentMethodProto {
    return VisaMobilePaymentMethodProto
        .newBuilder()
        .apply {
            setBase(toPaymentMethodCommonProto())
        }
        .build()
}
