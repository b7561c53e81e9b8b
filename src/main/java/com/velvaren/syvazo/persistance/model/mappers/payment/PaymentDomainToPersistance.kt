/*
 * Converts the payment domain model into the generated protobuf message objects that the
 * persistence layer stores, one extension function per domain type. Message mappers create a fresh
 * builder, copy plain values, and hand nested domain objects to sibling mappers in this file or
 * the imported ones. Data flows top-down: toPaymentMethodSettingsProto calls toPaymentConfigProto,
 * which maps each availability entry, which embeds a full PaymentMethodProto chosen by runtime
 * subtype. Nullable domain fields are set when present and cleared when null, so absence survives
 * a round trip. The functions hold no state and can be called in any order.
 */
package com.velvaren.syvazo.persistance.model.mappers.payment

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.payment.DigitalGiftCode
import com.velvaren.syvazo.domain.payment.EcardCode
import com.velvaren.syvazo.domain.payment.GiftCardNumber
import com.velvaren.syvazo.domain.payment.GiftCardSecret
import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.payment.ValidatedGiftCard
import com.velvaren.syvazo.domain.payment.ValidatedGiftCards
import com.velvaren.syvazo.domain.payment.bank.BankChannel
import com.velvaren.syvazo.domain.payment.bank.BankChannelType
import com.velvaren.syvazo.domain.payment.bank.BankTransferSettings
import com.velvaren.syvazo.domain.payment.codes.PaymentRequiredCodes
import com.velvaren.syvazo.domain.payment.giftcard.AddedGiftCardSecrets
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
import com.velvaren.syvazo.domain.payment.method.PaymentEntity
import com.velvaren.syvazo.domain.payment.method.PaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.domain.payment.method.PaymentMethodDetails
import com.velvaren.syvazo.domain.payment.method.PaymentMethodEncouragement
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.payment.method.SantanderCreditPaymentMethod
import com.velvaren.syvazo.domain.payment.method.SantanderCreditZeroPaymentMethod
import com.velvaren.syvazo.domain.payment.method.TraditionalBankTransferPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VirtualAccountPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VisaMobilePaymentMethod
import com.velvaren.syvazo.domain.payment.method.blik.BlikAlternativeAlias
import com.velvaren.syvazo.domain.payment.method.blik.BlikParams
import com.velvaren.syvazo.domain.payment.method.blik.BlikToken
import com.velvaren.syvazo.domain.payment.method.blik.OneClickBlikPaymentMethodConfiguration
import com.velvaren.syvazo.domain.payment.paycards.FirstPaymentToken
import com.velvaren.syvazo.domain.payment.paycards.NewPaymentCard
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardIssuer
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardNumber
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardUid
import com.velvaren.syvazo.domain.purchase.form.state.PaymentMethodSettings
import com.velvaren.syvazo.domain.purchase.payment.PaymentMethodRationale
import com.velvaren.syvazo.persistance.model.mappers.bottomsheet.detailsToProto
import com.velvaren.syvazo.persistance.model.mappers.common.toRibbonProto
import com.velvaren.syvazo.persistance.model.mappers.common.toTooltipDetailsProto
import com.velvaren.syvazo.persistance.model.mappers.image.toImageUrlProto
import com.velvaren.syvazo.persistance.model.mappers.markup.toMarkupStringProto
import com.velvaren.syvazo.persistance.model.mappers.money.toMoneyProto
import com.velvaren.syvazo.persistance.model.mappers.payment.chosenpaymentmethod.mapChosenPaymentMethod
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toBankTransferPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toBlikPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toDigitalGiftCardPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toEcardPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toVelvarenPocketPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toGPayPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toGiftCardPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toLoanZeroPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toMasterPassPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toOneClickCreditCardPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toOneTimeCreditCardPaymentMethodProto
import com.velvaren.syvazo.persistance.model.mappers.payment.paymentmethod.toOnDeliveryPaymentMethodProto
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
import com.velvaren.syvazo.persistance.model.mappers.purchase.cartFormErrorToProto
import com.velvaren.syvazo.persistance.model.mappers.purchase.paymentMethodFavouritesSettingsToProto
import com.velvaren.syvazo.persistance.payment.bank.datastore.proto.BankChannelProto
import com.velvaren.syvazo.persistance.payment.bank.datastore.proto.BankChannelTypeProto
import com.velvaren.syvazo.persistance.payment.bank.datastore.proto.BankTransferSettingsProto
import com.velvaren.syvazo.persistance.payment.codes.datastore.proto.PaymentRequiredCodesProto
import com.velvaren.syvazo.persistance.payment.config.datastore.proto.PaymentConfigProto
import com.velvaren.syvazo.persistance.payment.datastore.proto.DigitalGiftCodeProto
import com.velvaren.syvazo.persistance.payment.datastore.proto.EcardCodeProto
import com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto.BlikAlternativeAliasProto
import com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto.BlikParamsProto
import com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto.BlikTokenProto
import com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto.OneClickBlikPaymentMethodConfigurationProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentEntityProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodAvailabilityProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodCommonProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodDetailsProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodEncouragementProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodIdProto
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodProto
import com.velvaren.syvazo.persistance.payment.operator.datastore.proto.PaymentOperatorProto
import com.velvaren.syvazo.persistance.payment.paycards.datastore.proto.FirstPaymentTokenProto
import com.velvaren.syvazo.persistance.payment.paycards.datastore.proto.NewPaymentCardProto
import com.velvaren.syvazo.persistance.payment.paycards.datastore.proto.PaymentCardIssuerProto
import com.velvaren.syvazo.persistance.payment.paycards.datastore.proto.PaymentCardNumberProto
import com.velvaren.syvazo.persistance.payment.paycards.datastore.proto.PaymentCardProto
import com.velvaren.syvazo.persistance.payment.paycards.datastore.proto.PaymentCardUidProto
import com.velvaren.syvazo.persistance.payment.url.datastore.proto.PaymentReturnUrlProto
import com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto.PaymentMethodSettingsProto
import com.velvaren.syvazo.persistance.purchase.payment.method.datastore.proto.PaymentMethodRationaleProto
import com.velvaren.syvazo.persistance.purchase.payment.method.datastore.proto.ValidatedGiftCardProto
import com.velvaren.syvazo.persistance.purchase.payment.method.datastore.proto.ValidatedGiftCardsProto
import com.velvaren.syvazo.persistance.purchase.payment.method.giftcard.datastore.proto.AddedGiftCardSecretsProto
import com.velvaren.syvazo.persistance.purchase.payment.method.giftcard.datastore.proto.GiftCardNumberProto
import com.velvaren.syvazo.persistance.purchase.payment.method.giftcard.datastore.proto.GiftCardSecretProto

/**
 * Only the message is carried over, and it goes through the shared markup mapper, so formatting is
 * stored the same way as subtitles and descriptions elsewhere in this file.
 */
fun PaymentMethodRationale.toRationaleProto(): PaymentMethodRationaleProto =
    PaymentMethodRationaleProto.newBuilder()
        .setMessage(message.toMarkupStringProto())
        .build()

/**
 * The number is stored as its raw value here, not as a GiftCardNumberProto like in
 * toGiftCardSecretProto. A null footer leaves the field unset.
 */
fun ValidatedGiftCard.toValidatedGiftCardProto(): ValidatedGiftCardProto =
    ValidatedGiftCardProto.newBuilder()
        .setCardId(id.value)
        .setCode(code.toMarkupStringProto())
        .setCharge(charge.toMarkupStringProto())
        // Optional fields are cleared when the domain value is absent
        .let { builder -> footer?.let { builder.setFooter(it.toMarkupStringProto()) } ?: builder.clearFooter() }
        .build()

/**
 * Cards keep their domain order. An empty list stores no cards, and allowAddAnother is still
 * written. A null footer is cleared instead of set.
 */
fun ValidatedGiftCards.toValidatedGiftCardsProto(): ValidatedGiftCardsProto =
    ValidatedGiftCardsProto.newBuilder()
        .setAllowAddAnother(allowAddAnother)
        .let { builder -> footer?.let { builder.setFooter(it.toMarkupStringProto()) } ?: builder.clearFooter() }
        .addAllCards(cards.map(ValidatedGiftCard::toValidatedGiftCardProto))
        .build()

/**
 * Secrets are written in list order, and each one is converted by toGiftCardSecretProto, so every
 * stored secret nests its number as a GiftCardNumberProto. An empty list stores no secrets.
 */
fun AddedGiftCardSecrets.toAddedGiftCardSecretsProto(): AddedGiftCardSecretsProto =
    AddedGiftCardSecretsProto.newBuilder()
        .addAllSecrets(secrets.map(GiftCardSecret::toGiftCardSecretProto))
        .build()

/**
 * Wraps the raw number string in its own message type so it can be nested inside
 * GiftCardSecretProto.
 */
fun GiftCardNumber.toGiftCardNumberProto(): GiftCardNumberProto =
    GiftCardNumberProto.newBuilder()
        .setValue(value)
        .build()

/**
 * The number is nested as a message through toGiftCardNumberProto, while the pin is copied as a
 * plain value with no wrapper.
 */
fun GiftCardSecret.toGiftCardSecretProto(): GiftCardSecretProto =
    GiftCardSecretProto.newBuilder()
        .setNumber(number.toGiftCardNumberProto())
        .setPin(pin)
        .build()

/**
 * Dispatches on the runtime class and fills exactly one subtype field of a fresh
 * PaymentMethodProto, delegating the payload to the matching mapper in the paymentmethod package.
 * Because this is a when expression with no else branch, Kotlin compiles it only if the is checks
 * cover every subtype, so a new PaymentMethod subtype needs a branch here. Branches are tested
 * from top to bottom and the first match wins, so if one listed class ever extended another, the
 * earlier branch would take it.
 */
fun PaymentMethod.toPaymentMethodProto(): PaymentMethodProto =
    when (this) {
        is OnDeliveryPaymentMethod -> PaymentMethodProto.newBuilder()
            .setOnDelivery(toOnDeliveryPaymentMethodProto())
            .build()
        is BankTransferPaymentMethod -> PaymentMethodProto.newBuilder()
            .setBankTransfer(toBankTransferPaymentMethodProto())
            .build()
        is OneTimeCreditCardPaymentMethod -> PaymentMethodProto.newBuilder()
            .setOneTimeCard(toOneTimeCreditCardPaymentMethodProto())
            .build()
        is OneClickCreditCardPaymentMethod -> PaymentMethodProto.newBuilder()
            .setOneClickCard(toOneClickCreditCardPaymentMethodProto())
            .build()
        is BlikPaymentMethod -> PaymentMethodProto.newBuilder()
            .setBlik(toBlikPaymentMethodProto())
            .build()
        is MasterPassPaymentMethod -> PaymentMethodProto.newBuilder()
            .setMasterpass(toMasterPassPaymentMethodProto())
            .build()
        is VirtualAccountPaymentMethod -> PaymentMethodProto.newBuilder()
            .setVirtualAccount(toVirtualAccountPaymentMethodProto())
            .build()
        is VelvarenPocketPaymentMethod -> PaymentMethodProto.newBuilder()
            .setVelvarenPocket(toVelvarenPocketPaymentMethodProto())
            .build()
        is EcardPaymentMethod -> PaymentMethodProto.newBuilder()
            .setEcard(toEcardPaymentMethodProto())
            .build()
        is DigitalGiftCardPaymentMethod -> PaymentMethodProto.newBuilder()
            .setDigitalGiftCard(toDigitalGiftCardPaymentMethodProto())
            .build()
        is GiftCardPaymentMethod -> PaymentMethodProto.newBuilder()
            .setGiftCard(toGiftCardPaymentMethodProto())
            .build()
        is GPayPaymentMethod -> PaymentMethodProto.newBuilder()
            .setGpay(toGPayPaymentMethodProto())
            .build()
        is PayPoPaymentMethod -> PaymentMethodProto.newBuilder()
            .setPaypo(toPayPoPaymentMethodProto())
            .build()
        is P24NowPaymentMethod -> PaymentMethodProto.newBuilder()
            .setP24Now(toP24NowPaymentMethodProto())
            .build()
        is P24NowZeroPaymentMethod -> PaymentMethodProto.newBuilder()
            .setP24NowZero(toP24NowZeroPaymentMethodProto())
            .build()
        is TraditionalBankTransferPaymentMethod -> PaymentMethodProto.newBuilder()
            .setTraditionalBankTransfer(toTraditionalBankTransferPaymentMethodProto())
            .build()
        is P24LoanPaymentMethod -> PaymentMethodProto.newBuilder()
            .setP24Loan(toP24LoanPaymentMethodProto())
            .build()
        is P24LoanZeroPaymentMethod -> PaymentMethodProto.newBuilder()
            .setP24LoanZero(toP24LoanZeroPaymentMethodProto())
            .build()
        is LoanZeroPaymentMethod -> PaymentMethodProto.newBuilder()
            .setLoanZero(toLoanZeroPaymentMethodProto())
            .build()
        is SantanderCreditPaymentMethod -> PaymentMethodProto.newBuilder()
            .setSantanderCredit(toSantanderCreditPaymentMethodProto())
            .build()
        is SantanderCreditZeroPaymentMethod -> PaymentMethodProto.newBuilder()
            .setSantanderCreditZero(toSantanderCreditZeroPaymentMethodProto())
            .build()
        is VisaMobilePaymentMethod -> PaymentMethodProto.newBuilder()
            .setVisaMobile(toVisaMobilePaymentMethodProto())
            .build()
    }

/**
 * Each optional field follows the same pattern. A non-null value is set, and null calls clear.
 * Both sides of the elvis return the builder, so the chain goes on either way. On this fresh
 * builder, clearing leaves the field unset, so a null subtitle, delivery cost, ribbon, details,
 * rationale or provider reads back as absent.
 */
fun PaymentMethod.toPaymentMethodCommonProto(): PaymentMethodCommonProto =
    PaymentMethodCommonProto.newBuilder()
        .setId(id.toPaymentMethodIdProto())
        .setName(name)
        .setIconUrl(iconUrl.toImageUrlProto())
        .let { builder -> subtitle?.let { builder.setSubtitle(it.toMarkupStringProto()) } ?: builder.clearSubtitle() }
        .let { builder -> price?.let { builder.setDeliveryCost(it.toMoneyProto()) } ?: builder.clearDeliveryCost() }
        .let { builder -> ribbon?.let { builder.setRibbon(it.toRibbonProto()) } ?: builder.clearRibbon() }
        .let { builder -> details?.let { builder.setDetails(it.toPaymentMethodDetailsProto()) } ?: builder.clearDetails() }
        .let { builder -> rationale?.let { builder.setRationale(it.toMarkupStringProto()) } ?: builder.clearRationale() }
        .let { builder -> provider?.let { builder.setProvider(it.toPaymentEntityProto()) } ?: builder.clearProvider() }
        .build()

/**
 * The channel type is nested through its wrapper message, and the logo goes through the shared
 * image URL mapper. The name is copied as-is.
 */
fun BankChannel.toBankChannelProto(): BankChannelProto =
    BankChannelProto.newBuilder()
        .setType(type.toBankChannelTypeProto())
        .setName(name)
        .setLogoUrl(logoUrl.toImageUrlProto())
        .build()

/**
 * Wraps the raw channel type value so BankChannelProto can hold it as a nested message.
 */
fun BankChannelType.toBankChannelTypeProto(): BankChannelTypeProto =
    BankChannelTypeProto.newBuilder()
        .setValue(value)
        .build()

/**
 * Channels are stored in domain order. An empty channel list produces a message with no channels
 * rather than an error.
 */
fun BankTransferSettings.toBankTransferSettingsProto(): BankTransferSettingsProto =
    BankTransferSettingsProto.newBuilder()
        .addAllChannels(channels.map(BankChannel::toBankChannelProto))
        .build()

/**
 * Copies the four domain flags as-is into fields that carry a Needed suffix: authCode becomes
 * authCodeNeeded, blikCode becomes blikCodeNeeded, and so on. All four are written every time.
 */
fun PaymentRequiredCodes.toPaymentRequiredCodesProto(): PaymentRequiredCodesProto =
    PaymentRequiredCodesProto.newBuilder()
        .setAuthCodeNeeded(authCode)
        .setBlikCodeNeeded(blikCode)
        .setCvvCodeNeeded(cvvCode)
        .setGooglePayTokenNeeded(googlePayToken)
        .build()

/**
 * cardsOperator is stored under paymentOperator, and chosenPaymentMethod is stored under
 * currentMethod through mapChosenPaymentMethod. Each available method goes through
 * toPaymentMethodAvailabilityProto, which embeds a full PaymentMethodProto, so this message can
 * grow large. The six nullable fields use set-or-clear independently. For example, a config with a
 * chosen method but no payment error stores currentMethod and leaves paymentError unset.
 */
fun PaymentConfig.toPaymentConfigProto(): PaymentConfigProto =
    PaymentConfigProto.newBuilder()
        .addAllAvailablePaymentMethods(availableMethods.map(PaymentMethodAvailability::toPaymentMethodAvailabilityProto))
        .setPaymentReturnUrl(paymentReturnUrl.toPaymentReturnUrlProto())
        .setPaymentOperator(cardsOperator.toPaymentOperatorProto())
        .let { builder -> chosenPaymentMethod?.let { builder.setCurrentMethod(it.mapChosenPaymentMethod()) } ?: builder.clearCurrentMethod() }
        .let { builder -> paymentError?.let { builder.setPaymentError(it.cartFormErrorToProto()) } ?: builder.clearPaymentError() }
        .let { builder -> currentPaymentCard?.let { builder.setCurrentPaymentCard(it.toPaymentCardProto()) } ?: builder.clearCurrentPaymentCard() }
        .let { builder -> paymentMethodEncouragement?.let { builder.setPaymentMethodEncouragement(it.toPaymentMethodEncouragementProto()) } ?: builder.clearPaymentMethodEncouragement() }
        .let { builder -> excludedPaymentMethodsReasoning?.let { builder.setExcludedPaymentMethodsReasoning(it.detailsToProto()) } ?: builder.clearExcludedPaymentMethodsReasoning() }
        .let { builder -> errorRationale?.let { builder.setErrorRationale(it.toRationaleProto()) } ?: builder.clearErrorRationale() }
        .build()

/**
 * Both the card number and the scratch code are copied as plain values with no nested wrapper.
 */
fun DigitalGiftCode.toDigitalGiftCodeProto(): DigitalGiftCodeProto =
    DigitalGiftCodeProto.newBuilder()
        .setCardNumber(cardNumber)
        .setScratchCode(scratchCode)
        .build()

/**
 * Stores the code string as-is inside its own message.
 */
fun EcardCode.toEcardCodeProto(): EcardCodeProto =
    EcardCodeProto.newBuilder()
        .setCode(code)
        .build()

/**
 * Both the key and the label are copied as plain values.
 */
fun BlikAlternativeAlias.toBlikAlternativeAliasProto(): BlikAlternativeAliasProto =
    BlikAlternativeAliasProto.newBuilder()
        .setKey(key)
        .setLabel(label)
        .build()

/**
 * The whole alias message, with its key and label, is stored in the field named aliasKey. A null
 * alias clears that field, so only the token remains.
 */
fun BlikParams.toBlikParamsProto(): BlikParamsProto =
    BlikParamsProto.newBuilder()
        .setToken(token.toBlikTokenProto())
        .let { builder -> alias?.let { builder.setAliasKey(it.toBlikAlternativeAliasProto()) } ?: builder.clearAliasKey() }
        .build()

/**
 * Wraps the raw token value so it can be nested both in BlikParamsProto and in the one-click
 * configuration.
 */
fun BlikToken.toBlikTokenProto(): BlikTokenProto =
    BlikTokenProto.newBuilder()
        .setValue(value)
        .build()

/**
 * The token is always written. aliases is nullable: null clears the repeated field, and a list
 * appends its entries. On this fresh builder, an empty list and null both leave zero aliases, so a
 * reader cannot tell the two apart.
 */
fun OneClickBlikPaymentMethodConfiguration.toOneClickBlikConfigurationProto(): OneClickBlikPaymentMethodConfigurationProto =
    OneClickBlikPaymentMethodConfigurationProto.newBuilder()
        .setBlikToken(token.toBlikTokenProto())
        .let { builder ->
            aliases?.let {
                // map keeps list order, so the stored aliases appear in the same order as in the
                // domain list.
                builder.addAllAlternativeAliases(it.map(BlikAlternativeAlias::toBlikAlternativeAliasProto))
            } ?: builder.clearAlternativeAliases()
        }
        .build()

/**
 * The operator enum goes through the when-based mapper. The identifier and the active flag are
 * copied as-is.
 */
fun PaymentEntity.toPaymentEntityProto(): PaymentEntityProto =
    PaymentEntityProto.newBuilder()
        .setIdentifier(identifier)
        .setOperator(operator.toPaymentOperatorProto())
        .setIsActive(isActive)
        .build()

/**
 * Embeds the complete payment method through toPaymentMethodProto, so every availability entry
 * carries its method's full subtype payload. The description is copied as a plain string, and a
 * null tooltip leaves the field unset.
 */
fun PaymentMethodAvailability.toPaymentMethodAvailabilityProto(): PaymentMethodAvailabilityProto =
    PaymentMethodAvailabilityProto.newBuilder()
        .setPaymentMethod(paymentMethod.toPaymentMethodProto())
        .setIsAvailable(isAvailable)
        .setDescription(description)
        .let { builder -> tooltip?.let { builder.setTooltip(it.toTooltipDetailsProto()) } ?: builder.clearTooltip() }
        .build()

/**
 * The title is a plain string, and the additional details reuse the tooltip mapper. Image URLs are
 * stored in list order, and an empty list stores none.
 */
fun PaymentMethodDetails.toPaymentMethodDetailsProto(): PaymentMethodDetailsProto =
    PaymentMethodDetailsProto.newBuilder()
        .setTitle(title)
        .setAdditionalDetails(additionalDetails.toTooltipDetailsProto())
        .addAllImageUrls(imageUrls.map(ImageUrl::toImageUrlProto))
        .build()

/**
 * The method is referenced by its id enum, not by an embedded PaymentMethodProto. The description
 * goes through markup while actionText stays a plain string, and a null ribbon is cleared.
 */
fun PaymentMethodEncouragement.toPaymentMethodEncouragementProto(): PaymentMethodEncouragementProto =
    PaymentMethodEncouragementProto.newBuilder()
        .setPaymentMethodId(paymentMethodId.toPaymentMethodIdProto())
        .setDescription(description.toMarkupStringProto())
        .setActionText(actionText)
        .let { builder -> ribbon?.let { builder.setRibbon(it.toRibbonProto()) } ?: builder.clearRibbon() }
        .build()

/**
 * A when expression with no else branch over the enum, so adding a PaymentMethodId constant stops
 * compilation until a line is added here.
 */
fun PaymentMethodId.toPaymentMethodIdProto(): PaymentMethodIdProto =
    when (this) {
        // Each constant maps to the proto constant with the same name prefixed by PAYMENT_METHOD_,
        // for example GPAY to PAYMENT_METHOD_GPAY. The pairs are written out rather than derived,
        // so renaming either side means editing this table.
        PaymentMethodId.P24NOW -> PaymentMethodIdProto.PAYMENT_METHOD_P24NOW
        PaymentMethodId.P24NOW_ZERO -> PaymentMethodIdProto.PAYMENT_METHOD_P24NOW_ZERO
        PaymentMethodId.P24LOAN -> PaymentMethodIdProto.PAYMENT_METHOD_P24LOAN
        PaymentMethodId.P24LOAN_ZERO -> PaymentMethodIdProto.PAYMENT_METHOD_P24LOAN_ZERO
        PaymentMethodId.VIRTUAL_ACCOUNT -> PaymentMethodIdProto.PAYMENT_METHOD_VIRTUAL_ACCOUNT
        PaymentMethodId.ONE_TIME_PAYMENT_CARD -> PaymentMethodIdProto.PAYMENT_METHOD_ONE_TIME_PAYMENT_CARD
        PaymentMethodId.ONE_CLICK_PAYMENT_CARD -> PaymentMethodIdProto.PAYMENT_METHOD_ONE_CLICK_PAYMENT_CARD
        PaymentMethodId.BLIK -> PaymentMethodIdProto.PAYMENT_METHOD_BLIK
        PaymentMethodId.MASTER_PASS -> PaymentMethodIdProto.PAYMENT_METHOD_MASTER_PASS
        PaymentMethodId.VELVAREN_POCKET -> PaymentMethodIdProto.PAYMENT_METHOD_VELVAREN_POCKET
        PaymentMethodId.ECARD -> PaymentMethodIdProto.PAYMENT_METHOD_ECARD
        PaymentMethodId.DGC -> PaymentMethodIdProto.PAYMENT_METHOD_DGC
        PaymentMethodId.GIFT_CARD -> PaymentMethodIdProto.PAYMENT_METHOD_GIFT_CARD
        PaymentMethodId.ON_DELIVERY -> PaymentMethodIdProto.PAYMENT_METHOD_ON_DELIVERY
        PaymentMethodId.GPAY -> PaymentMethodIdProto.PAYMENT_METHOD_GPAY
        PaymentMethodId.PAYPO -> PaymentMethodIdProto.PAYMENT_METHOD_PAYPO
        PaymentMethodId.BANK_TRANSFER -> PaymentMethodIdProto.PAYMENT_METHOD_BANK_TRANSFER
        PaymentMethodId.TRADITIONAL_BANK_TRANSFER -> PaymentMethodIdProto.PAYMENT_METHOD_TRADITIONAL_BANK_TRANSFER
        PaymentMethodId.LOAN_ZERO -> PaymentMethodIdProto.PAYMENT_METHOD_LOAN_ZERO
        PaymentMethodId.SANTANDER_CREDIT -> PaymentMethodIdProto.PAYMENT_METHOD_SANTANDER_CREDIT
        PaymentMethodId.SANTANDER_CREDIT_ZERO -> PaymentMethodIdProto.PAYMENT_METHOD_SANTANDER_CREDIT_ZERO
        PaymentMethodId.VISA_MOBILE -> PaymentMethodIdProto.PAYMENT_METHOD_VISA_MOBILE
    }

/**
 * An exhaustive when like the method id mapper, so a new PaymentOperator constant fails
 * compilation until it is mapped here.
 */
fun PaymentOperator.toPaymentOperatorProto(): PaymentOperatorProto =
    when (this) {
        // Here the proto constants carry no prefix, and each domain constant maps to the proto
        // constant with the identical name.
        PaymentOperator.PAYU -> PaymentOperatorProto.PAYU
        PaymentOperator.PAYPO -> PaymentOperatorProto.PAYPO
        PaymentOperator.P24 -> PaymentOperatorProto.P24
        PaymentOperator.VELVAREN -> PaymentOperatorProto.VELVAREN
    }

/**
 * Wraps the raw token value for nesting in NewPaymentCardProto.
 */
fun FirstPaymentToken.toFirstPaymentTokenProto(): FirstPaymentTokenProto =
    FirstPaymentTokenProto.newBuilder()
        .setValue(value)
        .build()

/**
 * The masked number uses the same PaymentCardNumberProto wrapper as a saved card's number. Both
 * flags are copied as-is.
 */
fun NewPaymentCard.toNewPaymentCardProto(): NewPaymentCardProto =
    NewPaymentCardProto.newBuilder()
        .setFirstPaymentToken(token.toFirstPaymentTokenProto())
        .setMaskedCardNumber(maskedCardNumber.toPaymentCardNumberProto())
        .setIsSavedToUserAccount(isSavedToUserAccount)
        .setWasScanned(wasScanned)
        .build()

/**
 * Unlike the when-based enum mappers, this looks up the proto constant by the domain constant's
 * name, so the two enums must keep identical names. A domain constant with no same-named proto
 * constant compiles but makes valueOf throw IllegalArgumentException when that card is saved.
 */
fun PaymentCardIssuer.toPaymentCardIssuerProto(): PaymentCardIssuerProto =
    PaymentCardIssuerProto.valueOf(name)

/**
 * The domain value is stored in the proto field named number.
 */
fun PaymentCardNumber.toPaymentCardNumberProto(): PaymentCardNumberProto =
    PaymentCardNumberProto.newBuilder()
        .setNumber(value)
        .build()

/**
 * Every field here is required: uid and number are nested through their wrappers, the issuer is
 * looked up by name, and cardName, the expiration string and blocked are copied as-is. There is no
 * set-or-clear handling in this mapper.
 */
fun PaymentCard.toPaymentCardProto(): PaymentCardProto =
    PaymentCardProto.newBuilder()
        .setUid(uid.toPaymentCardUidProto())
        .setNumber(number.toPaymentCardNumberProto())
        .setIssuer(issuer.toPaymentCardIssuerProto())
        .setCardName(cardName)
        .setExpirationDateInCardFormat(expirationDateInCardFormat)
        .setBlocked(blocked)
        .build()

/**
 * Wraps the raw uid value so PaymentCardProto can nest it.
 */
fun PaymentCardUid.toPaymentCardUidProto(): PaymentCardUidProto =
    PaymentCardUidProto.newBuilder()
        .setValue(value)
        .build()

/**
 * The return URL's value is stored in the field named urlAsString.
 */
fun PaymentReturnUrl.toPaymentReturnUrlProto(): PaymentReturnUrlProto =
    PaymentReturnUrlProto.newBuilder()
        .setUrlAsString(value)
        .build()

/**
 * Entry point of the mapping chain: favourites always go through the purchase mapper, and both
 * configs use toPaymentConfigProto. paymentConfig and supplementPaymentConfig are set or cleared
 * independently. For example, a settings object with a main config but a null supplement stores
 * only paymentConfig.
 */
fun PaymentMethodSettings.toPaymentMethodSettingsProto(): PaymentMethodSettingsProto =
    PaymentMethodSettingsProto.newBuilder()
        .setFavourites(favourites.paymentMethodFavouritesSettingsToProto())
        .let { builder -> paymentConfig?.let { builder.setPaymentConfig(it.toPaymentConfigProto()) } ?: builder.clearPaymentConfig() }
        .let { builder -> supplementPaymentConfig?.let { builder.setSupplementPaymentConfig(it.toPaymentConfigProto()) } ?: builder.clearSupplementPaymentConfig() }
        .build()
