/*
 * Converts purchase-form domain objects into protobuf messages for the datastore, with one
 * extension function per domain type. Each function starts a new builder and returns the built
 * message. The functions nest: purchaseFormSettingsToProto reaches deliveries, invoice, consent
 * and cost settings. Deliveries lead down through order previews, delivery configs, methods,
 * points and addresses. Shared mappers from other packages convert money, markup, images, consents
 * and payment parts. Required domain values are set directly, and each nullable one is either set
 * or cleared. Nothing is kept between calls, so each function can be called on its own in any
 * order.
 */
package com.velvaren.syvazo.persistance.model.mappers.purchase

import com.velvaren.syvazo.domain.payment.NotificationPermissionPrompt
import com.velvaren.syvazo.domain.payment.codes.PaymentRequiredCodes
import com.velvaren.syvazo.domain.purchase.PurchaseAnalytics
import com.velvaren.syvazo.domain.purchase.cart.CartFormError
import com.velvaren.syvazo.domain.purchase.cart.CartPurchaseCostSummary
import com.velvaren.syvazo.domain.purchase.cart.ProcessedCartSubscriptionBenefit
import com.velvaren.syvazo.domain.purchase.delivery.CurrentUserDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMessageSection
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodEncouragement
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryConfig
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryRationale
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import com.velvaren.syvazo.domain.purchase.delivery.UserDeliveryPoint
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryPointsFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.InvoiceFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.PaymentMethodFavouritesSettings
import com.velvaren.syvazo.domain.purchase.form.OrderLegal
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview
import com.velvaren.syvazo.domain.purchase.form.state.DeliveriesSettings
import com.velvaren.syvazo.domain.purchase.form.state.InvoiceSettings
import com.velvaren.syvazo.domain.purchase.form.state.NoPackingDetails
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.domain.purchase.form.state.RecurringPaymentConsentSettings
import com.velvaren.syvazo.domain.purchase.order.OrderProductPreview
import com.velvaren.syvazo.persistance.model.mappers.address.currentUserDeliveryAddressToProto
import com.velvaren.syvazo.persistance.model.mappers.address.userDeliveryAddressToProto
import com.velvaren.syvazo.persistance.model.mappers.address.userInvoiceToProto
import com.velvaren.syvazo.persistance.model.mappers.common.toRibbonProto
import com.velvaren.syvazo.persistance.model.mappers.consent.toConsentProto
import com.velvaren.syvazo.persistance.model.mappers.image.toImageUrlProto
import com.velvaren.syvazo.persistance.model.mappers.image.toImageUrlsProto
import com.velvaren.syvazo.persistance.model.mappers.markup.toMarkupStringProto
import com.velvaren.syvazo.persistance.model.mappers.money.toMoneyProto
import com.velvaren.syvazo.persistance.model.mappers.offer.toDeliverySavingsProto
import com.velvaren.syvazo.persistance.model.mappers.offer.toMerchantProto
import com.velvaren.syvazo.persistance.model.mappers.payment.toPaymentCardProto
import com.velvaren.syvazo.persistance.model.mappers.payment.toPaymentMethodSettingsProto
import com.velvaren.syvazo.persistance.model.mappers.payment.toPaymentRequiredCodesProto
import com.velvaren.syvazo.persistance.model.mappers.price.toPriceProto
import com.velvaren.syvazo.persistance.model.mappers.price.toPriceRibbonProto
import com.velvaren.syvazo.persistance.model.mappers.subscription.toCartActionEncouragementProto
import com.velvaren.syvazo.persistance.model.mappers.subscription.toSubscriptionRecurringPaymentConfigProto
import com.velvaren.syvazo.persistance.purchase.cart.datastore.proto.CartPurchaseCostSummaryProto
import com.velvaren.syvazo.persistance.purchase.cart.datastore.proto.ProcessedCartSubscriptionBenefitProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.CurrentUserDeliveryPointProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.DeliveryMessageSectionProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.DeliveryMethodEncouragementProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.DeliveryMethodIdProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.DeliveryMethodProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.DeliveryPointIdProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.OrderDeliveryConfigProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.OrderDeliveryMethodProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.OrderDeliveryRationaleProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.PointAddressProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.UserDeliveryPointProto
import com.velvaren.syvazo.persistance.purchase.favourites.datastore.proto.DeliveryFavouritesSettingsProto
import com.velvaren.syvazo.persistance.purchase.favourites.datastore.proto.DeliveryPointsFavouritesSettingsProto
import com.velvaren.syvazo.persistance.purchase.favourites.datastore.proto.InvoiceFavouritesSettingsProto
import com.velvaren.syvazo.persistance.purchase.favourites.datastore.proto.PaymentMethodFavouritesSettingsProto
import com.velvaren.syvazo.persistance.purchase.form.datastore.proto.CartFormErrorProto
import com.velvaren.syvazo.persistance.purchase.form.datastore.proto.OrderLegalProto
import com.velvaren.syvazo.persistance.purchase.form.datastore.proto.OrderProductPreviewProto
import com.velvaren.syvazo.persistance.purchase.form.datastore.proto.OrderTypeProto
import com.velvaren.syvazo.persistance.purchase.form.datastore.proto.PurchaseFormOrderPreviewProto
import com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto.DeliveriesSettingsProto
import com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto.InvoiceSettingsProto
import com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto.NoPackingDetailsProto
import com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto.NotificationPermissionPromptProto
import com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto.PurchaseAnalyticsProto
import com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto.PurchaseFormSettingsProto
import com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto.RecurringPaymentConsentSettingsProto

/**
 * Writes the analytics snapshot. The transaction count, total amount and new-customer flag are
 * always set; the last transaction date is set only when it is known.
 */
fun PurchaseAnalytics.purchaseAnalyticsToProto(): PurchaseAnalyticsProto = PurchaseAnalyticsProto.newBuilder()
    .setTransactionsCount(transactionsCount)
    .setTransactionsTotalAmount(transactionsTotalAmount.toMoneyProto())
    .setIsNewCustomer(isNewCustomer)
    .run {
        // The setter returns the builder, and the next let passes it on unchanged. When the date
        // is null, the safe call yields null and the elvis calls clearLastTransactionDate instead,
        // which also returns the builder. Either way run ends with a non-null builder for build.
        // Every later run block in this file follows the same shape.
        lastTransactionDate?.let {
            // Only the iso8601DateTime form of the date is written, so a reader gets back that
            // form and not the domain date object.
            setLastTransactionDate(it.iso8601DateTime)
        }.let {
            it ?: clearLastTransactionDate()
        }
    }.build()

/**
 * Root of the conversion tree for a whole purchase form. Deliveries, invoice, payment method,
 * consent and cost settings are required and converted by their own functions. Recurring payment
 * configs are appended in list order. Seven nullable parts then follow, each set or cleared in its
 * own run block. Because every part is set or cleared on a new builder, the stored message holds
 * exactly the parts present in this domain object.
 */
fun PurchaseFormSettings.purchaseFormSettingsToProto(): PurchaseFormSettingsProto = PurchaseFormSettingsProto.newBuilder()
    .setDeliveriesSettings(deliveriesSettings.deliveriesSettingsToProto())
    .setInvoiceSettings(invoiceSettings.invoiceSettingsToProto())
    .setPaymentMethodSettings(paymentMethodSettings.toPaymentMethodSettingsProto())
    .setRecurringPaymentConsentSettings(recurringPaymentConsentSettings.recurringPaymentConsentSettingsToProto())
    .setCostSummary(costSummary.cartPurchaseCostSummaryToProto())
    .addAllRecurringPaymentConfigs(recurringPaymentConfigs.map { it.toSubscriptionRecurringPaymentConfigProto() })
    .setIsRecipientAddressValid(isRecipientAddressValid)
    .run {
        // The analytics converter above runs only inside the safe call, so it is called only when
        // analytics is present.
        analytics?.purchaseAnalyticsToProto()?.let {
            setAnalytics(it)
        }.let {
            it ?: clearAnalytics()
        }
    }.run {
        // Payment codes are converted by the shared payment mapper. When the codes are absent, the
        // field stays unset and nothing is written for it.
        requiredCodes?.toPaymentRequiredCodesProto()?.let {
            setRequiredCodes(it)
        }.let {
            it ?: clearRequiredCodes()
        }
    }.run {
        noPackingDetails?.noPackingDetailsToProto()?.let {
            setNoPackingDetails(it)
        }.let {
            it ?: clearNoPackingDetails()
        }
    }.run {
        saleAgreementNote?.toMarkupStringProto()?.let {
            setSaleAgreementNote(it)
        }.let {
            it ?: clearSaleAgreementNote()
        }
    }.run {
        // The domain value currentUserDeliveryAddress is written to the field named
        // currentDeliveryAddress, so the two names differ across the mapping.
        currentUserDeliveryAddress?.currentUserDeliveryAddressToProto()?.let {
            setCurrentDeliveryAddress(it)
        }.let {
            it ?: clearCurrentDeliveryAddress()
        }
    }.run {
        // Set as is, with no conversion, unlike the markup fields next to it. The field is cleared
        // when the value is null.
        summaryNextStepDescription?.let {
            setSummaryNextStepDescription(it)
        }.let {
            it ?: clearSummaryNextStepDescription()
        }
    }.run {
        // Last of the seven optional parts. The prompt is converted by
        // notificationPermissionPromptToProto at the end of this file.
        notificationPermissionPrompt?.notificationPermissionPromptToProto()?.let {
            setNotificationPermissionPrompt(it)
        }.let {
            it ?: clearNotificationPermissionPrompt()
        }
    }.build()

/**
 * The consent is the only part, and it is optional. An absent consent still yields an empty
 * message rather than null, so the settings field in the parent form is always filled.
 */
fun RecurringPaymentConsentSettings.recurringPaymentConsentSettingsToProto(): RecurringPaymentConsentSettingsProto = RecurringPaymentConsentSettingsProto.newBuilder()
    .run {
        consent?.toConsentProto()?.let {
            setConsent(it)
        }.let {
            it ?: clearConsent()
        }
    }.build()

/**
 * The message is always converted to markup. The icon is an optional set of image urls that is
 * cleared when null.
 */
fun OrderDeliveryRationale.orderDeliveryRationaleToProto(): OrderDeliveryRationaleProto = OrderDeliveryRationaleProto.newBuilder().setMessage(
    message.toMarkupStringProto()
).run {
    icon?.toImageUrlsProto()?.let {
        setIcon(it)
    }.let {
        it ?: clearIcon()
    }
}.build()

/**
 * Product, delivery, total and amount-to-pay costs are required money values. Only
 * totalCostWithoutDelivery may be missing, and then that field is left unset rather than written
 * as zero.
 */
fun CartPurchaseCostSummary.cartPurchaseCostSummaryToProto(): CartPurchaseCostSummaryProto =
    CartPurchaseCostSummaryProto.newBuilder()
        .setProductCost(productCost.toMoneyProto())
        .setDeliveryCost(deliveryCost.toMoneyProto())
        .setTotalCost(totalCost.toMoneyProto())
        .setAmountToPay(amountToPay.toMoneyProto())
        .run {
            totalCostWithoutDelivery?.toMoneyProto()?.let {
                setTotalCostWithoutDelivery(it)
            }.let {
                it ?: clearTotalCostWithoutDelivery()
            }
        }.build()

/**
 * Has no optional parts: both the image urls and the description must be present, and both are
 * converted by shared mappers.
 */
fun ProcessedCartSubscriptionBenefit.processedCartSubscriptionBenefitToProto(): ProcessedCartSubscriptionBenefitProto =
    ProcessedCartSubscriptionBenefitProto.newBuilder()
        .setImageUrls(imageUrls.toImageUrlsProto())
        .setDescription(description.toMarkupStringProto())
        .build()

/**
 * The point id is always written, but the point details only when value is present. A stored
 * current point can therefore carry an id with no details.
 */
fun CurrentUserDeliveryPoint.currentUserDeliveryPointToProto(): CurrentUserDeliveryPointProto =
    CurrentUserDeliveryPointProto.newBuilder()
        .setId(id.deliveryPointIdToProto())
        .run {
            value?.userDeliveryPointToProto()?.let {
                setValue(it)
            }.let {
                it ?: clearValue()
            }
        }.build()

/**
 * The message text is stored as given, while the ribbon goes through the price ribbon mapper.
 */
fun DeliveryMessageSection.deliveryMessageSectionToProto(): DeliveryMessageSectionProto =
    DeliveryMessageSectionProto.newBuilder()
        .setMessage(message)
        .setRibbon(ribbon.toPriceRibbonProto())
        .build()

/**
 * The encouragement content is required. Distance, method id and delivery point are each optional
 * and independently set or cleared.
 */
fun DeliveryMethodEncouragement.deliveryMethodEncouragementToProto(): DeliveryMethodEncouragementProto =
    DeliveryMethodEncouragementProto.newBuilder()
        .setEncouragementContent(encouragementContent.toCartActionEncouragementProto())
        .run {
            // The distance is passed straight to the setter without conversion.
            distance?.let {
                setDistance(it)
            }.let {
                it ?: clearDistance()
            }
        }.run {
            // The method id goes through the enum mapper below, so a null id clears the field
            // instead of picking a constant.
            deliveryMethodId?.deliveryMethodIdToProto()?.let {
                setDeliveryMethodId(it)
            }.let {
                it ?: clearDeliveryMethodId()
            }
        }.run {
            deliveryPoint?.userDeliveryPointToProto()?.let {
                setDeliveryPoint(it)
            }.let {
                it ?: clearDeliveryPoint()
            }
        }.build()

/**
 * Exhaustive when over the domain enum; each branch maps to the proto constant of the same name.
 * Adding a domain constant stops compilation here until a branch is added, which also needs a
 * matching proto constant.
 */
fun DeliveryMethodId.deliveryMethodIdToProto(): DeliveryMethodIdProto = when (this) {
    DeliveryMethodId.COURIER -> DeliveryMethodIdProto.COURIER
    DeliveryMethodId.COURIER_HOME_DELIVERY -> DeliveryMethodIdProto.COURIER_HOME_DELIVERY
    DeliveryMethodId.POST -> DeliveryMethodIdProto.POST
    DeliveryMethodId.POINT_STORE -> DeliveryMethodIdProto.POINT_STORE
    DeliveryMethodId.POINT_PACKSTATION -> DeliveryMethodIdProto.POINT_PACKSTATION
    DeliveryMethodId.POINT_ORLEN_STATION -> DeliveryMethodIdProto.POINT_ORLEN_STATION
    DeliveryMethodId.POINT_ZABKA_STORE -> DeliveryMethodIdProto.POINT_ZABKA_STORE
    DeliveryMethodId.POINT_ZABKA_BY_DPD_PICKUP -> DeliveryMethodIdProto.POINT_ZABKA_BY_DPD_PICKUP
    DeliveryMethodId.POINT_DPD_PICKUP -> DeliveryMethodIdProto.POINT_DPD_PICKUP
    DeliveryMethodId.POINT_POST_OFFICE -> DeliveryMethodIdProto.POINT_POST_OFFICE
    DeliveryMethodId.DIGITAL -> DeliveryMethodIdProto.DIGITAL
    DeliveryMethodId.FOREIGN -> DeliveryMethodIdProto.FOREIGN
    DeliveryMethodId.POINT_ORLEN_PARCEL -> DeliveryMethodIdProto.POINT_ORLEN_PARCEL
    DeliveryMethodId.POINT_GLS_PICKUP -> DeliveryMethodIdProto.POINT_GLS_PICKUP
    DeliveryMethodId.COURIER_WITH_INSTALLATION -> DeliveryMethodIdProto.COURIER_WITH_INSTALLATION
    DeliveryMethodId.COURIER_PALLET_DELIVERY -> DeliveryMethodIdProto.COURIER_PALLET_DELIVERY
}

/**
 * The id goes through the enum mapper, and name and shortName are copied as given. Image urls are
 * optional and cleared when null.
 */
fun DeliveryMethod.deliveryMethodToProto(): DeliveryMethodProto = DeliveryMethodProto.newBuilder()
    .setId(id.deliveryMethodIdToProto())
    .setName(name)
    .setShortName(shortName)
    .run {
        imageUrls?.toImageUrlsProto()?.let {
            setImageUrls(it)
        }.let {
            it ?: clearImageUrls()
        }
    }.build()

/**
 * Wraps the raw id value in a one-field message, so point ids are stored as messages rather than
 * bare values.
 */
fun DeliveryPointId.deliveryPointIdToProto(): DeliveryPointIdProto = DeliveryPointIdProto.newBuilder()
    .setId(value)
    .build()

/**
 * Builds the delivery config for one order. The list of delivery methods is required and appended
 * in its order. Eleven nullable parts follow, each set or cleared on its own, so any mix of them
 * may be missing in the stored message.
 */
fun OrderDeliveryConfig.orderDeliveryConfigToProto(): OrderDeliveryConfigProto = OrderDeliveryConfigProto.newBuilder()
    .addAllOrderDeliveryMethods(deliveryMethods.map { it.orderDeliveryMethodToProto() })
    .run {
        deliveryCost?.toMoneyProto()?.let {
            setDeliveryCost(it)
        }.let {
            it ?: clearDeliveryCost()
        }
    }.run {
        // Favourite points are converted by the per-kind function below. When absent, the whole
        // field is cleared rather than written as empty lists.
        deliveryPointsFavouritesSettings?.deliveryPointsFavouritesSettingsToProto()?.let {
            setDeliveryPointsFavouritesSettings(it)
        }.let {
            it ?: clearDeliveryPointsFavouritesSettings()
        }
    }.run {
        currentDeliveryPoint?.currentUserDeliveryPointToProto()?.let {
            setCurrentDeliveryPoint(it)
        }.let {
            it ?: clearCurrentDeliveryPoint()
        }
    }.run {
        // The domain value deliverySavings is stored in the field named savings.
        deliverySavings?.toDeliverySavingsProto()?.let {
            setSavings(it)
        }.let {
            it ?: clearSavings()
        }
    }.run {
        // The current method uses the same converter as the entries of the method list. It is
        // converted separately, so it is stored as its own message next to the list.
        currentDeliveryMethod?.orderDeliveryMethodToProto()?.let {
            setCurrentOrderDeliveryMethod(it)
        }.let {
            it ?: clearCurrentOrderDeliveryMethod()
        }
    }.run {
        messageSection?.deliveryMessageSectionToProto()?.let {
            setMessageSection(it)
        }.let {
            it ?: clearMessageSection()
        }
    }.run {
        // The domain value encouragement goes to the deliveryMethodEncouragement field.
        // storeEncouragement goes to storeDeliveryMethodEncouragement as markup.
        encouragement?.deliveryMethodEncouragementToProto()?.let {
            setDeliveryMethodEncouragement(it)
        }.let {
            it ?: clearDeliveryMethodEncouragement()
        }
    }.run {
        storeEncouragement?.toMarkupStringProto()?.let {
            setStoreDeliveryMethodEncouragement(it)
        }.let {
            it ?: clearStoreDeliveryMethodEncouragement()
        }
    }.run {
        subscriptionEncouragement?.toCartActionEncouragementProto()?.let {
            setSubscriptionEncouragement(it)
        }.let {
            it ?: clearSubscriptionEncouragement()
        }
    }.run {
        // A non-null list is converted element by element and appended in order; null clears the
        // field. A repeated protobuf field has no presence, so a null list and an empty list both
        // end up as an empty field and cannot be told apart once stored.
        deliveryMethodRationales?.map { it.orderDeliveryRationaleToProto() }?.let {
            addAllDeliveryMethodRationales(it)
        }.let {
            it ?: clearDeliveryMethodRationales()
        }
    }.run {
        // A nullable Boolean: null clears the field rather than writing false.
        isSelectorEnabled?.let {
            setIsSelectorEnabled(it)
        }.let {
            it ?: clearIsSelectorEnabled()
        }
    }.build()

/**
 * The availability flag and the delivery method are required. Six optional parts follow, each set
 * or cleared, so an unavailable method may still carry a price or ribbon.
 */
fun OrderDeliveryMethod.orderDeliveryMethodToProto(): OrderDeliveryMethodProto = OrderDeliveryMethodProto
    .newBuilder()
    .setIsAvailable(isAvailable)
    .setDeliveryMethod(deliveryMethod.deliveryMethodToProto())
    .run {
        // The unavailable message is set as plain text. By contrast, the info message and the
        // shipping info below go through the markup mapper.
        unavailableMessage?.let {
            setUnavailableMessage(it)
        }.let {
            it ?: clearUnavailableMessage()
        }
    }.run {
        // The minimum cost uses the price mapper, not the money mapper used for the costs in the
        // order config.
        minCost?.toPriceProto()?.let {
            setMinCost(it)
        }.let {
            it ?: clearMinCost()
        }
    }.run {
        priceRibbon?.toPriceRibbonProto()?.let {
            setPriceRibbon(it)
        }.let {
            it ?: clearPriceRibbon()
        }
    }.run {
        infoMessage?.toMarkupStringProto()?.let {
            setInfoMessage(it)
        }.let {
            it ?: clearInfoMessage()
        }
    }.run {
        // The method ribbon uses the common ribbon mapper, whereas priceRibbon above uses the
        // price ribbon mapper.
        deliveryMethodRibbon?.toRibbonProto()?.let {
            setDeliveryMethodRibbon(it)
        }.let {
            it ?: clearDeliveryMethodRibbon()
        }
    }.run {
        shippingInfo?.toMarkupStringProto()?.let {
            setShippingInfo(it)
        }.let {
            it ?: clearShippingInfo()
        }
    }.build()

/**
 * City, postal code and street are all required and copied unchanged.
 */
fun PointAddress.pointAddressToProto(): PointAddressProto = PointAddressProto.newBuilder()
    .setCity(city)
    .setPostalCode(postalCode)
    .setStreet(street)
    .build()

/**
 * Every field is required. The id is wrapped by deliveryPointIdToProto and the address by
 * pointAddressToProto, so both are stored as nested messages.
 */
fun UserDeliveryPoint.userDeliveryPointToProto(): UserDeliveryPointProto = UserDeliveryPointProto.newBuilder()
    .setId(id.deliveryPointIdToProto())
    .setIsBlocked(isBlocked)
    .setAddress(address.pointAddressToProto())
    .setName(name)
    .setDescription(description)
    .build()

/**
 * Domestic and foreign addresses go to separate repeated fields. Both use the same address mapper,
 * and both keep their list order.
 */
fun DeliveryFavouritesSettings.deliveryFavouritesSettingsToProto(): DeliveryFavouritesSettingsProto =
    DeliveryFavouritesSettingsProto.newBuilder()
        .addAllDeliveryAddresses(deliveryAddresses.map { it.userDeliveryAddressToProto() })
        .addAllDeliveryForeignAddresses(deliveryForeignAddresses.map { it.userDeliveryAddressToProto() })
        .build()

/**
 * Favourite points are stored per kind of point, one list each. An empty kind is written as an
 * empty list.
 */
fun DeliveryPointsFavouritesSettings.deliveryPointsFavouritesSettingsToProto(): DeliveryPointsFavouritesSettingsProto =
    DeliveryPointsFavouritesSettingsProto.newBuilder()
        .addAllPackstations(packstations.map { it.userDeliveryPointToProto() })
        .addAllPostOffices(postOffices.map { it.userDeliveryPointToProto() })
        .addAllOrlens(orlens.map { it.userDeliveryPointToProto() })
        .addAllZabkaStores(zabkaStores.map { it.userDeliveryPointToProto() })
        .addAllZabkaStoresByDpdPickup(zabkaStoresByDpdPickup.map { it.userDeliveryPointToProto() })
        .addAllDpdPickups(dpdPickups.map { it.userDeliveryPointToProto() })
        .addAllOrlenParcels(orlenParcels.map { it.userDeliveryPointToProto() })
        .addAllGlsPickups(glsPickups.map { it.userDeliveryPointToProto() })
        .addAllStores(stores.map { it.userDeliveryPointToProto() })
        .build()

/**
 * User invoices are appended in list order through the shared invoice mapper.
 */
fun InvoiceFavouritesSettings.invoiceFavouritesSettingsToProto(): InvoiceFavouritesSettingsProto =
    InvoiceFavouritesSettingsProto.newBuilder()
        .addAllUserInvoices(userInvoices.map { it.userInvoiceToProto() })
        .build()

/**
 * Payment cards are appended in list order through the shared payment mapper.
 */
fun PaymentMethodFavouritesSettings.paymentMethodFavouritesSettingsToProto(): PaymentMethodFavouritesSettingsProto =
    PaymentMethodFavouritesSettingsProto.newBuilder()
        .addAllUserPaymentCards(userPaymentCards.map { it.toPaymentCardProto() })
        .build()

/**
 * Only the error text is kept. The domain value errorMessage is written to the message field.
 */
fun CartFormError.cartFormErrorToProto(): CartFormErrorProto = CartFormErrorProto.newBuilder()
    .setMessage(errorMessage)
    .build()

/**
 * Both parts are optional. As with other repeated fields, null agreements and an empty agreement
 * list are stored the same way.
 */
fun OrderLegal.orderLegalToProto(): OrderLegalProto = OrderLegalProto.newBuilder()
    .run {
        agreements?.map { it.toConsentProto() }?.let {
            addAllAgreements(it)
        }.let {
            it ?: clearAgreements()
        }
    }.run {
        note?.toMarkupStringProto()?.let {
            setNote(it)
        }.let {
            it ?: clearNote()
        }
    }.build()

/**
 * Keeps only the product image url and nothing else about the product.
 */
fun OrderProductPreview.orderProductPreviewToProto(): OrderProductPreviewProto = OrderProductPreviewProto.newBuilder()
    .setImageUrl(imageUrl.toImageUrlProto())
    .build()

/**
 * Exhaustive when: each proto constant carries an ORDER_TYPE_ prefix, so GIFT_CARD maps to
 * ORDER_TYPE_GIFT_CARD.
 */
fun OrderType.orderTypeToProto(): OrderTypeProto = when (this) {
    OrderType.REGULAR -> OrderTypeProto.ORDER_TYPE_REGULAR
    OrderType.GIFT_CARD -> OrderTypeProto.ORDER_TYPE_GIFT_CARD
    OrderType.DIGITAL -> OrderTypeProto.ORDER_TYPE_DIGITAL
}

/**
 * Converts one order shown in the form. Title, subtitle, merchant, total cost, item count,
 * subscription flag, delivery config and product previews are required, and the previews keep
 * their order. Description, order type, legal part and delivery error are optional.
 */
fun PurchaseFormOrderPreview.purchaseFormOrderPreviewToProto(): PurchaseFormOrderPreviewProto =
    PurchaseFormOrderPreviewProto.newBuilder()
        .setTitle(title.toMarkupStringProto())
        .setSubtitle(subtitle.toMarkupStringProto())
        .setMerchant(merchant.toMerchantProto())
        .setTotalCost(totalCost.toMoneyProto())
        .setItemCount(itemCount)
        .setIsSubscriptionRibbon(isSubscriptionRibbon)
        .setDeliveryConfig(deliveryConfig.orderDeliveryConfigToProto())
        .addAllProductsPreviews(productsPreviews.map { it.orderProductPreviewToProto() })
        .run {
            description?.toMarkupStringProto()?.let {
                setDescription(it)
            }.let {
                it ?: clearDescription()
            }
        }.run {
            // The order type goes through the enum mapper above. A null type clears the field
            // rather than defaulting to a regular order.
            orderType?.orderTypeToProto()?.let {
                setOrderType(it)
            }.let {
                it ?: clearOrderType()
            }
        }.run {
            legal?.orderLegalToProto()?.let {
                setLegal(it)
            }.let {
                it ?: clearLegal()
            }
        }.run {
            // A delivery error is reduced to its message by cartFormErrorToProto.
            deliveryError?.cartFormErrorToProto()?.let {
                setDeliveryError(it)
            }.let {
                it ?: clearDeliveryError()
            }
        }.build()

/**
 * Each order preview is converted in list order. The domain value favouritesSettings is stored in
 * the field named favourites.
 */
fun DeliveriesSettings.deliveriesSettingsToProto(): DeliveriesSettingsProto = DeliveriesSettingsProto.newBuilder()
    .addAllOrders(orders.map { it.purchaseFormOrderPreviewToProto() })
    .setFavourites(favouritesSettings.deliveryFavouritesSettingsToProto())
    .build()

/**
 * The checked flag and favourites are required. The current invoice is optional and is converted
 * by the same userInvoiceToProto as the favourite invoices.
 */
fun InvoiceSettings.invoiceSettingsToProto(): InvoiceSettingsProto = InvoiceSettingsProto.newBuilder()
    .setIsInvoiceAddressChecked(isInvoiceAddressChecked)
    .setFavouritesSettings(favouritesSettings.invoiceFavouritesSettingsToProto())
    .run {
        currentUserInvoice?.userInvoiceToProto()?.let {
            setCurrentUserInvoice(it)
        }.let {
            it ?: clearCurrentUserInvoice()
        }
    }.build()

/**
 * Only the text is stored, converted to markup.
 */
fun NoPackingDetails.noPackingDetailsToProto(): NoPackingDetailsProto = NoPackingDetailsProto.newBuilder()
    .setText(text.toMarkupStringProto())
    .build()

/**
 * The title and description are both required, and both are converted to markup.
 */
fun NotificationPermissionPrompt.notificationPermissionPromptToProto(): NotificationPermissionPromptProto =
    NotificationPermissionPromptProto.newBuilder()
        .setTitle(title.toMarkupStringProto())
        .setDescription(description.toMarkupStringProto())
        .build()
