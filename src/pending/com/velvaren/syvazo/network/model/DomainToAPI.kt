/*
 * Turns domain models from the app's purchase, payment, subscription, return, search and store
 * flows into the API request models sent to the network layer. Every function is a stateless
 * extension or top-level mapper, so calls can happen in any order. Small leaf mappers for money,
 * ids, markup and enums are reused by the larger request builders. The checkout builders all share
 * toApiChosenDelivery, toApiChosenPaymentMethod and toApiExcludedPaymentMethods, so a change to
 * one of these reaches every request that embeds it. Domain lists are converted to arrays because
 * the API models take arrays, and optional domain values stay null rather than being replaced with
 * defaults.
 */
package com.velvaren.syvazo.network.model

import com.velvaren.syvazo.domain.API2OrderInitialSettingsParams
import com.velvaren.syvazo.domain.API2OrdersParams
import com.velvaren.syvazo.domain.API2ValidateDeliveryParams
import com.velvaren.syvazo.domain.API2ValidatePaymentParams
import com.velvaren.syvazo.domain.APIAcceptedAgreement
import com.velvaren.syvazo.domain.APIAddCustomCartItems
import com.velvaren.syvazo.domain.APIAddress
import com.velvaren.syvazo.domain.APIAppliedFilter
import com.velvaren.syvazo.domain.APIAppliedFilters
import com.velvaren.syvazo.domain.APIAvailableFundsPaymentChallenge
import com.velvaren.syvazo.domain.APIAvailableFundsTopUpParams
import com.velvaren.syvazo.domain.APIBankAccountParams
import com.velvaren.syvazo.domain.APIBlikParams
import com.velvaren.syvazo.domain.APICardTokenizationData
import com.velvaren.syvazo.domain.APICartDeliveryDetails
import com.velvaren.syvazo.domain.APICheckPaymentStatusParams
import com.velvaren.syvazo.domain.APIChosenBankTransfer
import com.velvaren.syvazo.domain.APIChosenCard
import com.velvaren.syvazo.domain.APIChosenDelivery
import com.velvaren.syvazo.domain.APIChosenDgc
import com.velvaren.syvazo.domain.APIChosenGiftCard
import com.velvaren.syvazo.domain.APIChosenGiftCardValidateParams
import com.velvaren.syvazo.domain.APIChosenPaymentMethod
import com.velvaren.syvazo.domain.APICreditCardPreview
import com.velvaren.syvazo.domain.APICustomCartItem
import com.velvaren.syvazo.domain.APICustomCartItemType
import com.velvaren.syvazo.domain.APIDeliveryAddressPreview
import com.velvaren.syvazo.domain.APIDeliveryMethodId
import com.velvaren.syvazo.domain.APIExcludablePaymentMethodId
import com.velvaren.syvazo.domain.APIFilterRange
import com.velvaren.syvazo.domain.APIInvoicePreview
import com.velvaren.syvazo.domain.APIMCCToken
import com.velvaren.syvazo.domain.APIMSCOLocalCart
import com.velvaren.syvazo.domain.APIMSCOLocalCartItem
import com.velvaren.syvazo.domain.APIMSCOOnboardingCompletion
import com.velvaren.syvazo.domain.APIMSCOOrderPayParams
import com.velvaren.syvazo.domain.APIMSCOSyncedCart
import com.velvaren.syvazo.domain.APIMarkupString
import com.velvaren.syvazo.domain.APIMergeInfoPointCart
import com.velvaren.syvazo.domain.APIMoney
import com.velvaren.syvazo.domain.APINewMerchantReview
import com.velvaren.syvazo.domain.APIOrderReturnMethodId
import com.velvaren.syvazo.domain.APIOrderReturnMethodParams
import com.velvaren.syvazo.domain.APIOrderReturnParams
import com.velvaren.syvazo.domain.APIOrderType
import com.velvaren.syvazo.domain.APIOrdersPayParams
import com.velvaren.syvazo.domain.APIPaymentEntity
import com.velvaren.syvazo.domain.APIPaymentMethodExpectation
import com.velvaren.syvazo.domain.APIPaymentMethodId
import com.velvaren.syvazo.domain.APIPhoneNumber
import com.velvaren.syvazo.domain.APIPriceType
import com.velvaren.syvazo.domain.APIProductGoldId
import com.velvaren.syvazo.domain.APIProductId
import com.velvaren.syvazo.domain.APIProductPrice
import com.velvaren.syvazo.domain.APIProductReservation
import com.velvaren.syvazo.domain.APIProductToReturn
import com.velvaren.syvazo.domain.APISmsCode
import com.velvaren.syvazo.domain.APISubscriptionPayParams
import com.velvaren.syvazo.domain.APISubscriptionPayment
import com.velvaren.syvazo.domain.APISubscriptionRenewalPaymentParams
import com.velvaren.syvazo.domain.APISubscriptionRenewalValidatePaymentParams
import com.velvaren.syvazo.domain.APISubscriptionValidatePaymentParams
import com.velvaren.syvazo.domain.APIUserPersonalData
import com.velvaren.syvazo.domain.APIValidateRecipientParams
import com.velvaren.syvazo.domain.APIWebCredentialsRequest
import com.velvaren.syvazo.domain.Address
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.domain.SmsCode
import com.velvaren.syvazo.domain.address.delivery.CreateDeliveryAddressParams
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressMissingException
import com.velvaren.syvazo.domain.address.invoice.Invoice
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsPaymentChallenge
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsTopUpParameters
import com.velvaren.syvazo.domain.consent.AcceptedConsent
import com.velvaren.syvazo.domain.mcc.MCCToken
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderProductToReturn
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodParams
import com.velvaren.syvazo.domain.order.online.orderreturn.OrderReturnParams
import com.velvaren.syvazo.domain.payment.GiftCardSecret
import com.velvaren.syvazo.domain.payment.giftcard.ChosenCartGiftCardValidateParams
import com.velvaren.syvazo.domain.payment.giftcard.ChosenGiftCardValidateParams
import com.velvaren.syvazo.domain.payment.giftcard.ChosenOrderHistoryGiftCardValidateParams
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentChosenMethod
import com.velvaren.syvazo.domain.payment.method.BlikChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.DigitalGiftCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.EcardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.ExcludedPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GiftCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.NewCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneTimeCreditCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentEntity
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.payment.method.blik.BlikParams
import com.velvaren.syvazo.domain.payment.paycards.CreditCardPreview
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.product.reservation.ProductReservationParams
import com.velvaren.syvazo.domain.purchase.PurchaseCreateOrdersParams
import com.velvaren.syvazo.domain.purchase.cart.CartCustomItem
import com.velvaren.syvazo.domain.purchase.cart.CartCustomItemType
import com.velvaren.syvazo.domain.purchase.cart.CartCustomItems
import com.velvaren.syvazo.domain.purchase.cart.MergeInfoPointCart
import com.velvaren.syvazo.domain.purchase.delivery.CartDeliveryDetails
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointType
import com.velvaren.syvazo.domain.purchase.delivery.OrderDelivery
import com.velvaren.syvazo.domain.purchase.delivery.OrdersDeliverySettings
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.domain.purchase.order.PurchaseOrderInitialSettings
import com.velvaren.syvazo.domain.purchase.payment.CheckPaymentStatusParams
import com.velvaren.syvazo.domain.purchase.payment.OrdersPaymentSettings
import com.velvaren.syvazo.domain.purchase.payment.PaymentMethodExpectation
import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPaymentParams
import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPlaceSystem
import com.velvaren.syvazo.domain.purchase.recipient.DeliveryRecipientSettings
import com.velvaren.syvazo.domain.review.merchant.MerchantNewReview
import com.velvaren.syvazo.domain.search.model.AppliedFilter
import com.velvaren.syvazo.domain.search.model.AppliedFilters
import com.velvaren.syvazo.domain.search.model.CategoryPath
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.securedweb.EventSecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.LotterySecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.MyAccountPremiumSecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.PremiumBenefitTicketsSecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.ThirdPartyWebParams
import com.velvaren.syvazo.domain.securedweb.UserConsentsSecuredWebSiteUrl
import com.velvaren.syvazo.domain.store.msco.ProductGoldId
import com.velvaren.syvazo.domain.store.msco.cart.StoreCartItem
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCartItem
import com.velvaren.syvazo.domain.store.msco.cart.payment.StoreOrderPayParams
import com.velvaren.syvazo.domain.store.msco.cart.summary.StoreSyncedCart
import com.velvaren.syvazo.domain.store.onboarding.StoreOnboardingCompletion
import com.velvaren.syvazo.domain.subscription.SubscriptionPayParams
import com.velvaren.syvazo.domain.subscription.SubscriptionPayment
import com.velvaren.syvazo.domain.subscription.SubscriptionValidatePaymentParams
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalPaymentParams
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalValidatePaymentParams
import com.velvaren.syvazo.domain.user.UserAccountData

// region - identity models

fun PhoneNumber.toApiPhoneNumber() =
    APIPhoneNumber(phoneNumber = value)

/**
 * Unwraps the code value into the API model without any validation or trimming.
 */
fun SmsCode.toApiSmsCode() =
    APISmsCode(smsCode = value)

// region - entity models

fun UserAccountData.toApiUserPersonalData() =
    APIUserPersonalData(
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber?.value.orEmpty(),
        email = email,
    )

// region - address models

fun CreateDeliveryAddressParams.toApiDeliveryAddressPreview() =
    APIDeliveryAddressPreview(
        address = address.toApiAddress(),
        companyName = companyName,
        firstName = clientName?.firstName,
        lastName = clientName?.lastName,
        phoneNumber = phoneNumber,
        countryId = country?.countryId?.value,
        taxId = taxId,
    )

/**
 * Fills the same fields as the delivery address preview above. A missing client name gives null
 * first and last names, and a missing country gives a null countryId, so the invoice preview can
 * be partial.
 */
fun Invoice.toApiInvoicePreview() =
    APIInvoicePreview(
        address = address.toApiAddress(),
        companyName = companyName,
        phoneNumber = phoneNumber,
        taxId = taxId,
        firstName = clientName?.firstName,
        lastName = clientName?.lastName,
        countryId = country?.countryId?.value,
    )

/**
 * Copies the fields one to one; apartmentNumber is passed through unchanged, including when it is
 * absent.
 */
fun Address.toApiAddress() =
    APIAddress(
        street = street,
        buildingNumber = buildingNumber,
        postalCode = postalCode,
        city = city,
        apartmentNumber = apartmentNumber,
    )

// endregion

// region - mcc models

fun MCCToken.toApiMccToken() =
    APIMCCToken(mccToken = token.value)

// endregion

// region - Product price models

fun ProductPrice.toApiProductPrice() =
    APIProductPrice(
        price = price.toApiMoney(),
        priceType = priceType.toApiPriceType(),
        originalPrice = originalPrice?.toApiMoney(),
    )

/**
 * Only PREMIUM maps to its own API type. Every other PriceType, including any constant added
 * later, is sent as VELVAREN_COM without a compile error.
 */
fun PriceType.toApiPriceType() =
    when (this) {
        // This is the only branch tested; every other constant reaches the else branch below.
        PriceType.PREMIUM -> APIPriceType.PREMIUM
        else -> APIPriceType.VELVAREN_COM
    }
// endregion

fun Money.toApiMoney() = APIMoney(amount = amount, currencyCode = currencyCode)

/**
 * Wraps the raw markup value as it is, with no escaping or parsing.
 */
fun MarkupString.toApiMarkupString() = APIMarkupString(value = this.value)

/**
 * Both the local cart item mapper and the synced cart item mapper rely on this to send product
 * identifiers.
 */
fun ProductGoldId.toApiProductGoldId() = APIProductGoldId(productGoldId = value)

// region - review models

fun MerchantNewReview.toApiNewMerchantReview(): APINewMerchantReview =
    APINewMerchantReview(
        merchantId = merchantId,
        title = title,
        pros = pros,
        cons = cons,
        authorName = authorName,
        authorEmail = authorEmail,
        rate = rate,
    )

// endregion

// region - Product reservation models

fun ProductReservationParams.toApiProductReservation() =
    APIProductReservation(
        reservationId = reservationId,
        storeId = storeId,
        productId = productId.value,
        reservedPrice = reservedPrice.toApiProductPrice(),
        reservedTillUnixTime = reservedTillUnixTime,
    )

// endregion

fun AppliedFilters.toApiAppliedFilterList() = buildList {
    // Non-range filters are grouped by section, and each section becomes one API filter that lists
    // all selected value ids. groupBy keeps sections in the order they first appear. For example,
    // [A in s1, B in s2, C in s1] becomes s1 with [A, C] followed by s2 with [B].
    values.filterNot { it is AppliedFilter.Range }
        .groupBy { it.sectionId }
        .forEach { (filterSectionId, products) ->
            add(
                APIAppliedFilter(
                    sectionId = filterSectionId.value,
                    values = products.map { it.id.value }.toTypedArray(),
                ),
            )
        }
    // Range filters are never merged. Each one becomes its own API filter after all grouped
    // sections, carrying min as rangeFrom, max as rangeTo and unit as key, with no values array.
    values.filterIsInstance<AppliedFilter.Range>()
        .forEach { appliedFilter ->
            add(
                APIAppliedFilter(
                    sectionId = appliedFilter.sectionId.value,
                    range = APIFilterRange(
                        rangeFrom = appliedFilter.range.min,
                        rangeTo = appliedFilter.range.max,
                        key = appliedFilter.range.unit,
                    ),
                ),
            )
        }
}

/**
 * The product id is rewrapped into the API id type, and the line ids are copied into an array in
 * their original order.
 */
fun OnlineOrderProductToReturn.toApiProductToReturn() =
    APIProductToReturn(
        productId = APIProductId(productId.value),
        lineIds = lineIds.toTypedArray(),
        quantity = quantity,
    )

/**
 * The order id is sent as orderNum, and every product to return uses the same per-product mapping
 * as the full return request below.
 */
fun OnlineOrderReturnMethodParams.toApiOrderReturnMethodParams() =
    APIOrderReturnMethodParams(
        orderNum = orderId.value,
        productsToReturn = productsToReturn.map { it.toApiProductToReturn() }.toTypedArray(),
    )

/**
 * Unlike the method params above, this request also carries the selected return method and
 * optional bank account details for the refund.
 */
fun OrderReturnParams.toApiOrderReturnParams() =
    APIOrderReturnParams(
        orderNumber = orderId.value,
        productsToReturn = productsToReturn
            .map { it.toApiProductToReturn() }
            .toTypedArray(),
        returnMethodId = APIOrderReturnMethodId(selectedMethodId.value),
        bankAccount = bankAccount?.let {
            // Built only when the domain params hold a bank account; otherwise bankAccount stays
            // null.
            APIBankAccountParams(
                accountNumber = it.accountNumber,
                accountOwnerName = it.accountOwnerName,
            )
        },
    )

/**
 * The card number is sent as uid, and pinCode is null when no PIN was entered.
 */
fun AvailableFundsTopUpParameters.toApiFundsTopUpParams() =
    APIAvailableFundsTopUpParams(uid = cardNumber.value, pinCode = pinCode?.value)

/**
 * Forwards the challenge value exactly as the domain object holds it.
 */
fun AvailableFundsPaymentChallenge.toApiFundsPaymentChallenge() =
    APIAvailableFundsPaymentChallenge(challenge = value)

/**
 * The recipient address id and the delivery list are required here, unlike in the initial
 * settings. paymentMethodExpectations stays null when absent, not empty, so the API can tell "not
 * provided" apart from an empty list. The supplement payment method goes through the same
 * chosen-method mapping as the main one.
 */
fun OrdersPaymentSettings.toApiValidatePaymentParams(
    excludedPaymentMethods: List<ExcludedPaymentMethod>
) =
    API2ValidatePaymentParams(
        cartId = cartId.value,
        cartDeliveryDetails = APICartDeliveryDetails(
            deliveries = deliveries
                .map { it.toApiChosenDelivery() }
                .toTypedArray(),
            delivery2RecipientId = recipientAddressId.value,
        ),
        chosenPaymentMethod = chosenPaymentMethod.toApiChosenPaymentMethod(),
        couponCode = coupon?.value,
        invoiceId = invoiceId?.value,
        supplementPaymentMethod = supplementPaymentMethod?.toApiChosenPaymentMethod(),
        paymentMethodExpectations = paymentMethodExpectations
            ?.map { it.toApiPaymentMethodExpectation() }
            ?.toTypedArray(),
        excludedPaymentMethodIds = toApiExcludedPaymentMethods(excludedPaymentMethods),
    )

/**
 * Each authorisation code (SMS, CVV, BLIK, Google Pay token) is sent only when present in codes.
 * deliveryMethods is null when none are given, and placeSystem records whether payment started
 * from the cart or from order details.
 */
fun PurchaseOrdersPaymentParams.toApiOrdersPayParams() =
    APIOrdersPayParams(
        chosenPaymentMethod = chosenPaymentMethod.toApiChosenPaymentMethod(),
        orderIds = orderIds.map { it.value }.toTypedArray(),
        supplementPaymentMethod = supplementPaymentMethod?.toApiChosenPaymentMethod(),
        smsCode = codes.smsAuthCode?.value,
        cvvCode = codes.cvvCode?.value,
        blikCode = codes.blikCode?.value,
        googlePayToken = codes.googlePayToken?.value,
        placeSystem = placeSystem.toApiPlaceSystem(),
        deliveryMethodIds = deliveryMethods?.map { it.toApiDeliveryMethodId() }?.toTypedArray(),
        orderNotes = orderNote,
    )

/**
 * The payment method is the preferred one and may be null, because nothing may be chosen yet at
 * this stage. The delivery details come from toApiInitialDeliveryDetails, so this call can throw
 * DeliveryAddressMissingException when deliveries exist without a recipient address.
 */
fun PurchaseOrderInitialSettings.toApiOrderInitialSettingsParams(
    excludedPaymentMethods: List<ExcludedPaymentMethod>
) =
    API2OrderInitialSettingsParams(
        cartId = cartId.value,
        couponCode = coupon?.value,
        cartDeliveryDetails = toApiInitialDeliveryDetails(),
        invoiceId = invoiceId?.value,
        useDifferentInvoiceAndRecipientData = useDifferentInvoiceAndRecipientData,
        chosenPaymentMethod = preferredChosenPaymentMethod?.toApiChosenPaymentMethod(),
        supplementPaymentMethod = supplementPaymentMethod?.toApiChosenPaymentMethod(),
        excludedPaymentMethodIds = toApiExcludedPaymentMethods(excludedPaymentMethods),
    )

// No deliveries chosen yet gives null; chosen deliveries without a recipient address are an error.
fun PurchaseOrderInitialSettings.toApiInitialDeliveryDetails(): APICartDeliveryDetails? =
    deliveries
        ?.map { it.toApiChosenDelivery() }
        ?.let { chosenDeliveries ->
            APICartDeliveryDetails(
                deliveries = chosenDeliveries.toTypedArray(),
                delivery2RecipientId = recipientAddressId?.value ?: throw DeliveryAddressMissingException(),
            )
        }

/**
 * Carries only the cart, the recipient and the optional invoice, with no deliveries or payment
 * method. The excluded methods are still attached so the response can leave them out.
 */
fun DeliveryRecipientSettings.toApiValidateRecipientParams(
    excludedPaymentMethods: List<ExcludedPaymentMethod>
) =
    APIValidateRecipientParams(
        cartId = cartId.value,
        deliveryRecipientId = recipientAddressId.value,
        invoiceId = invoiceId?.value,
        excludedPaymentMethodIds = toApiExcludedPaymentMethods(excludedPaymentMethods),
    )

/**
 * Builds the final order creation request from settings, which here must hold deliveries, a
 * recipient and a chosen payment method. Accepted consents become agreements with their markup
 * text, the total cost is converted to API money, and uuid is sent as orderAuthUuid.
 */
fun PurchaseCreateOrdersParams.toApiOrdersParams() =
    API2OrdersParams(
        cartId = cartId.value,
        cartDeliveryDetails = APICartDeliveryDetails(
            deliveries = settings.deliveries
                .map { it.toApiChosenDelivery() }
                .toTypedArray(),
            delivery2RecipientId = settings.recipientAddressId.value,
        ),
        couponCode = settings.coupon?.value,
        acceptedAgreements = acceptedConsents.map { it.toApiAcceptedAgreement() }.toTypedArray(),
        chosenPaymentMethod = settings.chosenPaymentMethod.toApiChosenPaymentMethod(),
        supplementPaymentMethod = settings.supplementPaymentMethod?.toApiChosenPaymentMethod(),
        totalCost = totalCost.toApiMoney(),
        invoiceId = settings.invoiceId?.value,
        orderAuthUuid = uuid,
    )

/**
 * Same delivery details shape as the checkout builders, built from an already complete
 * CartDeliveryDetails.
 */
fun CartDeliveryDetails.toApiDeliveryDetails() =
    APICartDeliveryDetails(
        deliveries = deliveries
            .map { it.toApiChosenDelivery() }
            .toTypedArray(),
        delivery2RecipientId = recipientAddressId.value,
    )

/**
 * This when is used as a value with no else branch, so it must cover every subtype. A new secured
 * URL type stops compiling until it gets a branch here. Only the event variant carries an eventId;
 * the others send just the URL kind.
 */
fun SecuredWebSiteUrl.toApiWebCredentialsRequest() =
    when (this) {
        is EventSecuredWebSiteUrl -> APIWebCredentialsRequest(
            url = APIWebCredentialsRequest.Url.EVENT,
            eventId = this.eventId,
        )

        is LotterySecuredWebSiteUrl ->
            APIWebCredentialsRequest(
                url = APIWebCredentialsRequest.Url.LOTTERY,
            )

        is MyAccountPremiumSecuredWebSiteUrl -> APIWebCredentialsRequest(
            url = APIWebCredentialsRequest.Url.MY_ACCOUNT_PREMIUM,
        )

        is PremiumBenefitTicketsSecuredWebSiteUrl ->
            APIWebCredentialsRequest(
                url = APIWebCredentialsRequest.Url.PREMIUM_BENEFIT_TICKETS,
            )

        is UserConsentsSecuredWebSiteUrl -> APIWebCredentialsRequest(
            url = APIWebCredentialsRequest.Url.USER_CONSENTS,
        )
    }

/**
 * Third-party web params are always requested as the EVENT URL kind, with their eventId.
 */
fun ThirdPartyWebParams.toApiThirdPartyWebCredentials() =
    APIWebCredentialsRequest(
        url = APIWebCredentialsRequest.Url.EVENT,
        eventId = eventId,
    )

// region - Consents

fun AcceptedConsent.toApiAcceptedAgreement() =
    APIAcceptedAgreement(
        agreementId = consentId.value,
        agreementContent = message.toApiMarkupString(),
    )

/**
 * Converts each custom item and bundles them with the cart id into one add request.
 */
fun CartCustomItems.toApiAddCustomCartItems() =
    APIAddCustomCartItems(
        cartId = cartId.value,
        items = items.map { it.toApiCustomCartItem() }.toTypedArray(),
    )

/**
 * Only the item type and the unwrapped product id are sent.
 */
fun CartCustomItem.toApiCustomCartItem() =
    APICustomCartItem(
        type = type.toApiCustomCartItemType(),
        productId = productId.value,
    )

/**
 * There is no else branch, so adding a CartCustomItemType constant requires a matching branch
 * here.
 */
fun CartCustomItemType.toApiCustomCartItemType() =
    when (this) {
        // The only item type is mapped one to one.
        CartCustomItemType.PREMIUM -> APICustomCartItemType.PREMIUM
    }

// endregion

// region - Payment Models
fun SubscriptionValidatePaymentParams.toApiSubscriptionValidatePaymentParams() =
    APISubscriptionValidatePaymentParams(
        currentSubscriptionId = currentSubscriptionId.value,
        chosenPaymentMethod = chosenPaymentMethod.toApiChosenPaymentMethod(),
    )

/**
 * The nested pay params carry the payment method and codes, while the order and subscription ids
 * and the consents sit at the top level.
 */
fun SubscriptionPayment.toApiSubscriptionPayment() =
    APISubscriptionPayment(
        payParams = payParams.toApiSubscriptionPayParams(),
        orderId = orderId.value,
        subscriptionId = subscriptionId.value,
        acceptedAgreements = acceptedConsents.map { it.toApiAcceptedAgreement() }.toTypedArray(),
    )

/**
 * Only the SMS, BLIK and CVV codes are forwarded; unlike the orders pay request, there is no
 * Google Pay token field.
 */
fun SubscriptionPayParams.toApiSubscriptionPayParams() =
    APISubscriptionPayParams(
        chosenPaymentMethod = chosenPaymentMethod.toApiChosenPaymentMethod(),
        smsCode = codes.smsAuthCode?.value,
        blikCode = codes.blikCode?.value,
        cvvCode = codes.cvvCode?.value,
    )

/**
 * Validation for a renewal includes the order id, unlike plain subscription validation, which
 * sends only the current subscription and the method.
 */
fun SubscriptionRenewalValidatePaymentParams.toApiSubscriptionRenewalValidatePaymentParams() =
    APISubscriptionRenewalValidatePaymentParams(
        currentSubscriptionId = currentSubscriptionId.value,
        orderId = orderId.value,
        chosenPaymentMethod = chosenPaymentMethod.toApiChosenPaymentMethod(),
    )

/**
 * Reuses the subscription pay params mapping for the payment part and adds a required invoice id
 * and the accepted consents.
 */
fun SubscriptionRenewalPaymentParams.toApiSubscriptionRenewalPaymentParams() =
    APISubscriptionRenewalPaymentParams(
        invoiceId = invoiceId.value,
        paymentParams = paymentParams.toApiSubscriptionPayParams(),
        orderId = orderId.value,
        currentSubscriptionId = currentSubscriptionId.value,
        acceptedAgreements = acceptedConsents.map { it.toApiAcceptedAgreement() }.toTypedArray(),
    )

/**
 * The subtitle markup is sent only when present.
 */
fun PaymentMethodExpectation.toApiPaymentMethodExpectation() =
    APIPaymentMethodExpectation(
        paymentMethodId = paymentMethodId.toApiPaymentMethodId(),
        subtitle = subtitle?.toApiMarkupString(),
    )

/**
 * Arguments are positional: the mapped chosen method first, then orderIds passed through without
 * conversion.
 */
fun CheckPaymentStatusParams.toApiCheckPaymentStatusParams() =
    APICheckPaymentStatusParams(
        chosenPaymentMethod.toApiChosenPaymentMethod(),
        orderIds,
    )

/**
 * Wraps the preview value positionally.
 */
fun CreditCardPreview.toApiCreditCardPreview() =
    APICreditCardPreview(value)

/**
 * The card number is unwrapped, and the PIN is passed positionally as it is.
 */
fun GiftCardSecret.toApiChosenGiftCard() =
    APIChosenGiftCard(
        cardNumber.value,
        pin,
    )

/**
 * The merchant id is read through details.merchant. deliveryPointId is null for methods without a
 * pickup point. The validate delivery builder below builds these same three fields inline, so the
 * two must be kept in step.
 */
fun OrderDelivery.toApiChosenDelivery() =
    APIChosenDelivery(
        merchantId = details.merchant.merchantId,
        deliveryMethodId = deliveryMethodId.toApiDeliveryMethodId(),
        deliveryPointId = deliveryPointId?.value,
    )

/**
 * The base request always carries the method id and the provider, which is null when the method
 * has no payment entity. The when then copies in the extra field for each chosen-method variant.
 * Variants not listed, such as cash on delivery, fall to else and send only the base.
 */
fun ChosenPaymentMethod.toApiChosenPaymentMethod(): APIChosenPaymentMethod =
    APIChosenPaymentMethod(
        paymentMethodId = paymentMethod.paymentMethodId.toApiPaymentMethodId(),
        provider = paymentMethod.paymentEntity?.toApiPaymentEntity(),
    ).let { apiChosenPaymentMethod ->

        when (this) {
            is NewCardChosenPaymentMethod ->
                apiChosenPaymentMethod.copy(
                    chosenCard = APIChosenCard(
                        firstPaymentToken = cardDetails.paymentToken.token,
                        cardTokenizationData = APICardTokenizationData(
                            token = cardDetails.paymentToken.token,
                            tokenizationType = if (saveCard)
                                APICardTokenizationData.CardTokenizationType.PERMANENT
                            else
                                APICardTokenizationData.CardTokenizationType.TEMPORARY,
                        ),
                    ),
                )

            is OneClickCreditCardChosenPaymentMethod ->
                apiChosenPaymentMethod.copy(
                    chosenCard = APIChosenCard(uid = card.uid.value),
                )

            is OneTimeCreditCardChosenPaymentMethod ->
                apiChosenPaymentMethod.copy(
                    chosenCard = card?.uid
                        ?.value
                        ?.let { APIChosenCard(uid = it) },
                )

            is EcardChosenPaymentMethod ->
                apiChosenPaymentMethod.copy(
                    chosenEcardCode = this.ecard.code,
                )

            is BankTransferPaymentChosenMethod ->
                apiChosenPaymentMethod.copy(
                    chosenBankTransfer = APIChosenBankTransfer(
                        bankId = this.bankTransfer.bankAccount.value,
                    ),
                )

            is DigitalGiftCardChosenPaymentMethod ->
                apiChosenPaymentMethod.copy(
                    chosenDgc = APIChosenDgc(
                        cardNumber = dgcCard.cardNumber,
                        pinCode = dgcCard.onlineCode,
                    ),
                )

            is GiftCardChosenPaymentMethod ->
                apiChosenPaymentMethod.copy(
                    chosenGiftCards = giftCardsSelection.cards
                        .map { it.toApiChosenGiftCard() }
                        .toTypedArray(),
                )

            is BlikChosenPaymentMethod ->
                apiChosenPaymentMethod.copy(
                    blikParams = blikParams?.toApiBlikParams(),
                )

            else -> apiChosenPaymentMethod
        }
    }

/**
 * Only the entity id is sent for the provider.
 */
fun PaymentEntity.toApiPaymentEntity(): APIPaymentEntity =
    APIPaymentEntity(
        entityId = entityId,
    )

/**
 * This mapping has no else branch, so it fails to compile until a new domain constant is mapped.
 * This differs from PriceType, which falls back silently.
 */
fun DeliveryMethodId.toApiDeliveryMethodId(): APIDeliveryMethodId =
    when (this) {
        DeliveryMethodId.COURIER -> APIDeliveryMethodId.COURIER
        DeliveryMethodId.COURIER_HOME_DELIVERY -> APIDeliveryMethodId.COURIER_HOME_DELIVERY
        DeliveryMethodId.POST -> APIDeliveryMethodId.POST
        DeliveryMethodId.POINT_STORE -> APIDeliveryMethodId.POINT_STORE
        DeliveryMethodId.POINT_PACKSTATION -> APIDeliveryMethodId.POINT_PACKSTATION
        DeliveryMethodId.POINT_ORLEN_STATION -> APIDeliveryMethodId.POINT_ORLEN_STATION
        DeliveryMethodId.POINT_POST_OFFICE -> APIDeliveryMethodId.POINT_POST_OFFICE
        DeliveryMethodId.POINT_ZABKA_STORE -> APIDeliveryMethodId.POINT_ZABKA_STORE
        DeliveryMethodId.POINT_DPD_PICKUP -> APIDeliveryMethodId.POINT_DPD_PICKUP
        // This is the only pickup type served by two carriers, and it keeps its own API constant.
        DeliveryMethodId.POINT_ZABKA_BY_DPD_PICKUP ->
            APIDeliveryMethodId.POINT_ZABKA_BY_DPD_PICKUP
        DeliveryMethodId.POINT_ORLEN_PARCEL -> APIDeliveryMethodId.POINT_ORLEN_PARCEL
        DeliveryMethodId.POINT_GLS_PICKUP -> APIDeliveryMethodId.POINT_GLS_PICKUP
        DeliveryMethodId.DIGITAL -> APIDeliveryMethodId.DIGITAL
        DeliveryMethodId.FOREIGN -> APIDeliveryMethodId.FOREIGN
        DeliveryMethodId.COURIER_WITH_INSTALLATION -> APIDeliveryMethodId.COURIER_WITH_INSTALLATION
        DeliveryMethodId.COURIER_PALLET_DELIVERY -> APIDeliveryMethodId.COURIER_PALLET_DELIVERY
    }

/**
 * Exhaustive one-to-one mapping. A few names differ between the domain and the API enums, so
 * mapping by name would not work.
 */
fun PaymentMethodId.toApiPaymentMethodId(): APIPaymentMethodId =
    when (this) {
        PaymentMethodId.ON_DELIVERY -> APIPaymentMethodId.ON_DELIVERY
        PaymentMethodId.BANK_TRANSFER -> APIPaymentMethodId.BANK_TRANSFER
        // The domain "payment card" constants map to the API "credit card" constants.
        PaymentMethodId.ONE_CLICK_PAYMENT_CARD -> APIPaymentMethodId.ONE_CLICK_CREDIT_CARD
        PaymentMethodId.ONE_TIME_PAYMENT_CARD -> APIPaymentMethodId.ONE_TIME_CREDIT_CARD
        PaymentMethodId.BLIK -> APIPaymentMethodId.BLIK
        PaymentMethodId.MASTER_PASS -> APIPaymentMethodId.MASTER_PASS
        PaymentMethodId.VIRTUAL_ACCOUNT -> APIPaymentMethodId.VIRTUAL_ACCOUNT
        PaymentMethodId.VELVAREN_POCKET -> APIPaymentMethodId.VELVAREN_POCKET
        PaymentMethodId.ECARD -> APIPaymentMethodId.ECARD
        PaymentMethodId.DGC -> APIPaymentMethodId.DGC
        PaymentMethodId.GIFT_CARD -> APIPaymentMethodId.GIFT_CARD
        PaymentMethodId.GPAY -> APIPaymentMethodId.GPAY
        // The P24 constants gain an underscore in their API names, for example P24NOW_ZERO to
        // P24_NOW_ZERO and P24LOAN to P24_LOAN.
        PaymentMethodId.P24NOW_ZERO -> APIPaymentMethodId.P24_NOW_ZERO
        PaymentMethodId.LOAN_ZERO -> APIPaymentMethodId.LOAN_ZERO
        PaymentMethodId.PAYPO -> APIPaymentMethodId.PAYPO
        PaymentMethodId.P24NOW -> APIPaymentMethodId.P24_NOW
        PaymentMethodId.TRADITIONAL_BANK_TRANSFER ->
            APIPaymentMethodId.TRADITIONAL_BANK_TRANSFER
        PaymentMethodId.P24LOAN -> APIPaymentMethodId.P24_LOAN
        PaymentMethodId.P24LOAN_ZERO -> APIPaymentMethodId.P24_LOAN_ZERO
        PaymentMethodId.SANTANDER_CREDIT -> APIPaymentMethodId.SANTANDER_CREDIT
        PaymentMethodId.SANTANDER_CREDIT_ZERO -> APIPaymentMethodId.SANTANDER_CREDIT_ZERO
        PaymentMethodId.VISA_MOBILE -> APIPaymentMethodId.VISA_MOBILE
    }

/**
 * The cart variant sends the single gift card, an optional list of cards, and delivery details.
 * Those details include only order previews whose current delivery method is valid, each wrapped
 * as an OrderDelivery. The order history variant sends only the card and the history order id.
 * There is no else branch, so both subtypes must be covered.
 */
fun ChosenGiftCardValidateParams.toApiChosenGiftCardValidateParams() =
    when (this) {
        is ChosenCartGiftCardValidateParams ->
            APIChosenGiftCardValidateParams(
                chosenGiftCard = giftCard.toApiChosenGiftCard(),
                chosenGiftCards = giftCards?.map { it.toApiChosenGiftCard() }?.toTypedArray(),
                giftCardsPurchaseDetails = APICartDeliveryDetails(
                    deliveries = purchase.orderPreviews
                        .filter { it.isCurrentDeliveryMethodValid }
                        .map { OrderDelivery(it).toApiChosenDelivery() }
                        .toTypedArray(),
                    delivery2RecipientId = recipientAddressId.value,
                ),
                cartId = cartId.value,
                orderNumber = orderId,
            )

        is ChosenOrderHistoryGiftCardValidateParams ->
            APIChosenGiftCardValidateParams(
                chosenGiftCard = giftCard.toApiChosenGiftCard(),
                orderHistoryId = orderId,
            )
    }

/**
 * Tells the pay request where payment was started; there are two constants, mapped one to one.
 */
fun PurchaseOrdersPlaceSystem.toApiPlaceSystem(): APIOrdersPayParams.PlaceSystem =
    when (this) {
        PurchaseOrdersPlaceSystem.CART -> APIOrdersPayParams.PlaceSystem.CART
        PurchaseOrdersPlaceSystem.ORDER_DETAILS -> APIOrdersPayParams.PlaceSystem.ORDER_DETAILS
    }

/**
 * The category filter comes first, then the applied filters, then the undetermined ones.
 * distinctBy keeps the first filter for each id, so when ids clash, a category filter wins over an
 * applied one and an applied one over an undetermined one.
 */
fun SearchParams.toApiAppliedFilters() =
    APIAppliedFilters(
        filters = (
            categoryPath
                .toApiCategoryFilters() +
                appliedFilters.toApiAppliedFilterList() +
                undeterminedFilters.toApiAppliedFilterList()
            )
            .distinctBy { filter ->
                filter.id
            }
            .toTypedArray(),
    )

/**
 * An empty category path adds no filter at all, rather than a filter with an empty values array.
 */
fun CategoryPath.toApiCategoryFilters(): List<APIAppliedFilter> =
    if (categories.isNotEmpty()) listOf(toApiCategoryFilter()) else listOf()

/**
 * All categories on the path are sent as values of one filter under the path's section id, in path
 * order.
 */
fun CategoryPath.toApiCategoryFilter(): APIAppliedFilter =
    APIAppliedFilter(
        sectionId = sectionId.value,
        values = categories.map { it.id.value }.toTypedArray(),
    )
// endregion

// region - Cart

fun MergeInfoPointCart.toApiMergeInfoPointCart() =
    APIMergeInfoPointCart(
        infoPointId = pointId,
        cartId = cartId?.value,
    )

// endregion

fun OrdersDeliverySettings.toApiValidateDeliveryParams(
    excludedPaymentMethods: List<ExcludedPaymentMethod>,
) =
    API2ValidateDeliveryParams(
        cartId = cartId.value,
        cartDeliveryDetails = APICartDeliveryDetails(
            deliveries = deliveries.map {
                // These are the same fields toApiChosenDelivery produces, built inline here; a
                // change to one should be made to the other.
                APIChosenDelivery(
                    merchantId = it.details.merchant.merchantId,
                    deliveryMethodId = it.deliveryMethodId.toApiDeliveryMethodId(),
                    deliveryPointId = it.deliveryPointId?.value,
                )
            }.toTypedArray(),
            delivery2RecipientId = recipientAddressId.value,
        ),
        couponCode = coupon?.value,
        invoiceId = invoiceId?.value,
        excludedPaymentMethodIds = toApiExcludedPaymentMethods(excludedPaymentMethods),
    )

// Returns null instead of an empty array when nothing is excluded.
fun toApiExcludedPaymentMethods(excludedPaymentMethods: List<ExcludedPaymentMethod>) =
    excludedPaymentMethods.map { it.toApiExcludablePaymentMethodId() }
        .toTypedArray()
        .takeIf { it.isNotEmpty() }

/**
 * Exhaustive over the excludable wallet methods, Google Pay and Apple Pay.
 */
fun ExcludedPaymentMethod.toApiExcludablePaymentMethodId() =
    when (this) {
        ExcludedPaymentMethod.GPAY -> APIExcludablePaymentMethodId.GPAY
        ExcludedPaymentMethod.APPLE_PAY -> APIExcludablePaymentMethodId.APPLE_PAY
    }

/**
 * One-to-one mapping of the three order types; there is no else branch, so a new constant needs a
 * branch here.
 */
fun OrderType.toApiOrderType(): APIOrderType =
    when (this) {
        OrderType.REGULAR -> APIOrderType.REGULAR
        OrderType.GIFT_CARD -> APIOrderType.GIFT_CARD
        OrderType.DIGITAL -> APIOrderType.DIGITAL
    }

// region: BLIK models

fun BlikParams.toApiBlikParams() =
    APIBlikParams(
        blikCode = blikCode.value,
        alias = alias?.value,
    )

// endregion

// region: MapDeliveryPointType models

fun MapDeliveryPointType.toApiPointTypeName(): String =
    when (this) {
        // These strings match the names of the DeliveryMethodId constants listed above, for
        // example POINT_ORLEN_STATION. The when is exhaustive, so a new point type needs a name
        // here.
        MapDeliveryPointType.ORLEN -> "POINT_ORLEN_STATION"
        // INPOST does not share a name with its target; it maps to the packstation method name.
        MapDeliveryPointType.INPOST -> "POINT_PACKSTATION"
        MapDeliveryPointType.POST_OFFICE -> "POINT_POST_OFFICE"
        MapDeliveryPointType.ZABKA -> "POINT_ZABKA_STORE"
        MapDeliveryPointType.DPD_PICKUP -> "POINT_DPD_PICKUP"
        MapDeliveryPointType.STORE -> "POINT_STORE"
        MapDeliveryPointType.ZABKA_BY_DPD_PICKUP -> "POINT_ZABKA_BY_DPD_PICKUP"
        MapDeliveryPointType.ORLEN_PARCEL -> "POINT_ORLEN_PARCEL"
        MapDeliveryPointType.GLS_PICKUP -> "POINT_GLS_PICKUP"
    }

// endregion

// region - MassiveStoreCheckoutOffer models

fun StoreOnboardingCompletion.toApiOnboardingCompletion() =
    APIMSCOOnboardingCompletion(consentId = consentId?.value)

/**
 * Each local item becomes an API item in the same order, and the list is then turned into the
 * array the API model expects.
 */
fun LocalStoreCart.toApiLocalCart() =
    APIMSCOLocalCart(
        items = items.mapTo(mutableListOf()) {
            // Each item is converted by toApiLocalCartItem, so only the gold id and quantity are
            // sent.
            it.toApiLocalCartItem()
        }.toTypedArray(),
    )

/**
 * paymentCodes may be null as a whole; then both the BLIK code and the Google Pay token are null.
 * The local cart is sent along with the cart id.
 */
fun StoreOrderPayParams.toApiStoreOrderPayParams() =
    APIMSCOOrderPayParams(
        localCart = localCart.toApiLocalCart(),
        cartId = cartId.value,
        chosenPaymentMethod = chosenPaymentMethod.toApiChosenPaymentMethod(),
        invoiceId = invoiceId?.value,
        blikCode = paymentCodes?.blikCode?.value,
        googlePayToken = paymentCodes?.googlePayToken?.value,
    )

/**
 * Sends only the product gold id and quantity for each local cart item.
 */
fun LocalStoreCartItem.toApiLocalCartItem() =
    APIMSCOLocalCartItem(
        productGoldId = productGoldId.toApiProductGoldId(),
        quantity = quantity,
    )

/**
 * Synced cart items are sent in the same API item type as local cart items. Excluded payment
 * methods become null when the list is empty.
 */
fun StoreSyncedCart.toApiSyncedCart() =
    APIMSCOSyncedCart(
        items = items
            .map { it.toApiStoreCartItem() }
            .toTypedArray(),
        excludedPaymentMethodIds = toApiExcludedPaymentMethods(excludedPaymentMethods),
    )

/**
 * Produces the same APIMSCOLocalCartItem shape as the local cart mapping, so synced and local
 * items look alike to the API.
 */
fun StoreCartItem.toApiStoreCartItem() =
    APIMSCOLocalCartItem(
        productGoldId = productGoldId.toApiProductGoldId(),
        quantity = quantity,
    )

//endregion
