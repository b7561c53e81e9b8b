/*
 * Converts stored protobuf payment-method messages into domain payment-method objects, with one
 * extension function per message type. Each function reads the shared fields from the message's
 * base sub-message and converts the identifier, icon URL, markup text, ribbon, details and
 * provider through mapper functions from sibling packages. It then adds the few fields specific to
 * its type. An optional sub-message is read only when its has-check passes, so an absent field
 * becomes null rather than a default-valued object. The functions keep no state and do not depend
 * on each other; only the credit-card mapper chooses between two domain types, and it throws on
 * any other card type.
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
import com.velvaren.syvazo.persistance.model.mappers.common.toRibbon
import com.velvaren.syvazo.persistance.model.mappers.image.toImageUrl
import com.velvaren.syvazo.persistance.model.mappers.markup.toMarkupString
import com.velvaren.syvazo.persistance.model.mappers.money.toMoney
import com.velvaren.syvazo.persistance.model.mappers.payment.toBankTransferSettings
import com.velvaren.syvazo.persistance.model.mappers.payment.toOneClickBlikPaymentMethodConfiguration
import com.velvaren.syvazo.persistance.model.mappers.payment.toPaymentCard
import com.velvaren.syvazo.persistance.model.mappers.payment.toPaymentEntity
import com.velvaren.syvazo.persistance.model.mappers.payment.toPaymentMethodDetails
import com.velvaren.syvazo.persistance.model.mappers.payment.toPaymentMethodId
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
 * Every optional field in this file follows one pattern: takeIf is applied to the receiver, and
 * when the has-check is false it yields null and the safe-call chain stops there, so the
 * constructor receives null. Without the check, the generated protobuf getter would return a
 * default message, which would be mapped into a non-null but empty domain value. The bank-transfer
 * settings are read from the top-level message, not from base. The identifier, name and icon URL
 * have no check, so an unset one arrives as the getter's default.
 */
internal fun BankTransferPaymentMethodProto.toBankTransferPaymentMethod(): BankTransferPaymentMethod =
    BankTransferPaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        takeIf { hasBankTransferSettings() }?.bankTransferSettings?.toBankTransferSettings(),
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
    )

/**
 * Has the same shape as the bank-transfer mapper, with the one-click configuration sub-message in
 * sixth position. That configuration is also read from the top-level message and becomes null when
 * absent. Arguments are positional, and subtitle and rationale both map to markup strings, so
 * swapping them would still compile; keep the order in step with the constructor.
 */
internal fun BlikPaymentMethodProto.toBlikPaymentMethod(): BlikPaymentMethod =
    BlikPaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        takeIf { hasOneClickBlikPaymentMethodConfiguration() }?.oneClickBlikPaymentMethodConfiguration?.toOneClickBlikPaymentMethodConfiguration(),
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
    )

/**
 * Dispatches on the card-type enum to one of two concrete domain classes and returns either as the
 * common credit-card type. Both branches pass identical arguments, including every stored card
 * mapped in list order (an empty list when no cards are stored). The type value alone therefore
 * decides which class the caller receives.
 */
internal fun CreditCardPaymentMethodProto.toCreditCardPaymentMethod(): CreditCardPaymentMethod =
    when (type) {
        // Gives the saved-card variant; its card list is built exactly as in the one-time branch.
        CreditCardPaymentMethodProto.CardTypeProto.CARD_TYPE_ONE_CLICK -> {
            OneClickCreditCardPaymentMethod(
                base.id.toPaymentMethodId(),
                base.name,
                takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
                takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
                takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
                userPaymentCardsList.map { it.toPaymentCard() },
                base.iconUrl.toImageUrl(),
                takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
                takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
            )
        }

        // Gives the one-time variant, though the stored cards are still mapped and attached.
        CreditCardPaymentMethodProto.CardTypeProto.CARD_TYPE_ONE_TIME -> {
            OneTimeCreditCardPaymentMethod(
                base.id.toPaymentMethodId(),
                base.name,
                takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
                takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
                takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
                userPaymentCardsList.map { it.toPaymentCard() },
                base.iconUrl.toImageUrl(),
                takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
                takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
            )
        }

        else -> {
            // Any other value, including the enum's default or a value not listed here, raises
            // IllegalArgumentException, and nothing in this function catches it. The message
            // embeds the whole proto's string form, so it shows every field of the failing
            // message.
            throw IllegalArgumentException("Unknown CreditCardPaymentMethod: $this")
        }
    }

/**
 * Carries only the shared base fields, eight positional arguments in total. An absent subtitle,
 * ribbon, details, rationale or provider each becomes null independently, so any combination of
 * them may be null.
 */
internal fun DigitalGiftCardPaymentMethodProto.toDigitalGiftCardPaymentMethod(): DigitalGiftCardPaymentMethod =
    DigitalGiftCardPaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
    )

/**
 * Base fields only, in the same eight-argument order as the digital gift-card mapper above; no
 * type-specific data is read.
 */
internal fun EcardPaymentMethodProto.toEcardPaymentMethod(): EcardPaymentMethod =
    EcardPaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
    )

/**
 * Adds a money amount in sixth position, between details and icon URL. The amount is read without
 * a has-check, so an unset amount is converted from the getter's default rather than being skipped
 * as null.
 */
internal fun VelvarenPocketPaymentMethodProto.toVelvarenPocketPaymentMethod(): VelvarenPocketPaymentMethod =
    VelvarenPocketPaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        amount.toMoney(),
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
    )

/**
 * Passes the stored payment-request JSON string through unchanged as the final argument, after
 * provider. It is neither parsed nor checked for presence here.
 */
internal fun GPayPaymentMethodProto.toGPayPaymentMethod(): GPayPaymentMethod =
    GPayPaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
        paymentRequestJson,
    )

/**
 * Base fields only; has the same argument order and null rules as the digital gift-card mapper,
 * even though the two produce different domain types.
 */
internal fun GiftCardPaymentMethodProto.toGiftCardPaymentMethod(): GiftCardPaymentMethod =
    GiftCardPaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
    )

/**
 * Base fields only, eight positional arguments, with each optional field null when its has-check
 * fails.
 */
internal fun LoanZeroPaymentMethodProto.toLoanZeroPaymentMethod(): LoanZeroPaymentMethod =
    LoanZeroPaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
    )

/**
 * Base fields only; nothing outside base is read, so a type-specific field added to this proto
 * would be dropped until it is mapped here.
 */
internal fun MasterPassPaymentMethodProto.toMasterPassPaymentMethod(): MasterPassPaymentMethod =
    MasterPassPaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
    )

/**
 * Breaks the common order: the delivery cost, read from base and converted to money, sits fourth,
 * between subtitle and ribbon. The labelled receiver inside takeIf names the same message that the
 * other checks use implicitly. The cost is therefore null exactly when base reports no delivery
 * cost.
 */
internal fun OnDeliveryPaymentMethodProto.toOnDeliveryPaymentMethod(): OnDeliveryPaymentMethod =
    OnDeliveryPaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { this@toOnDeliveryPaymentMethod.base.hasDeliveryCost() }?.base?.deliveryCost?.toMoney(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
    )

/**
 * Maps the dedicated one-click message to the same domain class and argument list as the one-click
 * branch of the credit-card mapper. It makes no type check, so choosing this message type is what
 * decides the result.
 */
internal fun OneClickCreditCardPaymentMethodProto.toOneClickCreditCardPaymentMethod(): OneClickCreditCardPaymentMethod =
    OneClickCreditCardPaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        userPaymentCardsList.map { it.toPaymentCard() },
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
    )

/**
 * Mirrors the one-time branch of the credit-card mapper for the dedicated message type: the saved
 * cards are mapped in order, and an empty repeated field gives an empty list.
 */
internal fun OneTimeCreditCardPaymentMethodProto.toOneTimeCreditCardPaymentMethod(): OneTimeCreditCardPaymentMethod =
    OneTimeCreditCardPaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        userPaymentCardsList.map { it.toPaymentCard() },
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
    )

/**
 * Base fields only, eight positional arguments; the absent optional fields become null.
 */
internal fun P24LoanPaymentMethodProto.toP24LoanPaymentMethod(): P24LoanPaymentMethod =
    P24LoanPaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
    )

/**
 * Base fields only; it reads the same fields as the mapper just above but builds a separate domain
 * type.
 */
internal fun P24LoanZeroPaymentMethodProto.toP24LoanZeroPaymentMethod(): P24LoanZeroPaymentMethod =
    P24LoanZeroPaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
    )

/**
 * Base fields only, following the shared eight-argument order.
 */
internal fun P24NowPaymentMethodProto.toP24NowPaymentMethod(): P24NowPaymentMethod =
    P24NowPaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
    )

/**
 * Base fields only; it differs from the mapper above in its receiver and result types, not in what
 * it reads.
 */
internal fun P24NowZeroPaymentMethodProto.toP24NowZeroPaymentMethod(): P24NowZeroPaymentMethod =
    P24NowZeroPaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
    )

/**
 * Base fields only; each optional sub-message is read only when base reports it present.
 */
internal fun PayPoPaymentMethodProto.toPayPoPaymentMethod(): PayPoPaymentMethod =
    PayPoPaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
    )

/**
 * Base fields only, eight positional arguments with no type-specific data.
 */
internal fun SantanderCreditPaymentMethodProto.toSantanderCreditPaymentMethod(): SantanderCreditPaymentMethod =
    SantanderCreditPaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
    )

/**
 * Base fields only; it reads the same fields as the mapper above, and only the domain class
 * differs.
 */
internal fun SantanderCreditZeroPaymentMethodProto.toSantanderCreditZeroPaymentMethod(): SantanderCreditZeroPaymentMethod =
    SantanderCreditZeroPaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
    )

/**
 * Base fields only. Unlike the bank-transfer mapper, it reads no transfer settings from the
 * message, so the domain object gets none.
 */
internal fun TraditionalBankTransferPaymentMethodProto.toTraditionalBankTransferPaymentMethod(): TraditionalBankTransferPaymentMethod =
    TraditionalBankTransferPaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
    )

/**
 * Has the same layout as the pocket mapper: the amount, read with no has-check, sits between
 * details and icon URL, so an unset amount is still converted from the getter's default.
 */
internal fun VirtualAccountPaymentMethodProto.toVirtualAccountPaymentMethod(): VirtualAccountPaymentMethod =
    VirtualAccountPaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        amount.toMoney(),
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
    )

/**
 * Base fields only, in the shared eight-argument order; the absent subtitle, ribbon, details,
 * rationale and provider each become null.
 */
internal fun VisaMobilePaymentMethodProto.toVisaMobilePaymentMethod(): VisaMobilePaymentMethod =
    VisaMobilePaymentMethod(
        base.id.toPaymentMethodId(),
        base.name,
        takeIf { base.hasSubtitle() }?.base?.subtitle?.toMarkupString(),
        takeIf { base.hasRibbon() }?.base?.ribbon?.toRibbon(),
        takeIf { base.hasDetails() }?.base?.details?.toPaymentMethodDetails(),
        base.iconUrl.toImageUrl(),
        takeIf { base.hasRationale() }?.base?.rationale?.toMarkupString(),
        takeIf { base.hasProvider() }?.base?.provider?.toPaymentEntity(),
    )
