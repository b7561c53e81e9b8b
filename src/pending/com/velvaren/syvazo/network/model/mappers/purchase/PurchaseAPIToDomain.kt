/*
 * Converts the network models of the cart, delivery, checkout form and payment responses into
 * domain objects, with one extension function per response type. Top-level mappers such as
 * processedCartToDomain, purchaseFormSettingsToDomain, cartValidationResultToDomain and
 * ordersPayResultToDomain walk their response tree and pass each nested model to the matching
 * smaller mapper here. Money, markup, images, consents and payment details go through helper
 * mappers imported from neighbouring packages. The functions here keep no state of their own.
 * Optional API fields are carried over with safe calls, so an absent value stays null rather than
 * becoming an empty domain object, and raw ids and strings are wrapped in domain value types on
 * the way through.
 */
package com.velvaren.syvazo.network.model.mappers.purchase

import com.velvaren.syvazo.domain.API2DeliveryMethodEncouragement
import com.velvaren.syvazo.domain.API2OrdersError
import com.velvaren.syvazo.domain.API2PurchaseDefaultSettings
import com.velvaren.syvazo.domain.API2PurchaseFavouritesSettings
import com.velvaren.syvazo.domain.APIAvailableDeliveryMethod
import com.velvaren.syvazo.domain.APIAvailableDeliveryMethodCategory
import com.velvaren.syvazo.domain.APIAvailableDeliveryMethodInfo
import com.velvaren.syvazo.domain.APIAvailableDeliveryMethodSection
import com.velvaren.syvazo.domain.APIBlikAlternativeAlias
import com.velvaren.syvazo.domain.APIBranchCategoryId
import com.velvaren.syvazo.domain.APICartActionEncouragement
import com.velvaren.syvazo.domain.APICartSubscription
import com.velvaren.syvazo.domain.APICartSubscriptionOffer
import com.velvaren.syvazo.domain.APICartSubscriptionOfferState
import com.velvaren.syvazo.domain.APICartSummary
import com.velvaren.syvazo.domain.APICartSummaryItem
import com.velvaren.syvazo.domain.APICartValidationResult
import com.velvaren.syvazo.domain.APIDeliveryCostInfo
import com.velvaren.syvazo.domain.APIDeliveryMessageSection
import com.velvaren.syvazo.domain.APIDeliveryMethod
import com.velvaren.syvazo.domain.APIDeliveryMethodId
import com.velvaren.syvazo.domain.APIDeliveryMethodPrice
import com.velvaren.syvazo.domain.APIDeliveryPoint
import com.velvaren.syvazo.domain.APIDeliveryPointData
import com.velvaren.syvazo.domain.APIDeliveryPointsInArea
import com.velvaren.syvazo.domain.APIDeliveryPointsNearest
import com.velvaren.syvazo.domain.APIDeliverySavings
import com.velvaren.syvazo.domain.APIDeliveryStore
import com.velvaren.syvazo.domain.APIFavouriteDeliveryPoints
import com.velvaren.syvazo.domain.APIInfoPointOrder
import com.velvaren.syvazo.domain.APINoPackingDetails
import com.velvaren.syvazo.domain.APINotificationPermissionPrompt
import com.velvaren.syvazo.domain.APIOrderDeliveryConfig
import com.velvaren.syvazo.domain.APIOrderDeliveryMethod
import com.velvaren.syvazo.domain.APIOrderDeliveryRationale
import com.velvaren.syvazo.domain.APIOrderLegal
import com.velvaren.syvazo.domain.APIOrderLimit
import com.velvaren.syvazo.domain.APIOrderPaymentDefaultSettings
import com.velvaren.syvazo.domain.APIOrderPreview
import com.velvaren.syvazo.domain.APIOrderProductPreview
import com.velvaren.syvazo.domain.APIOrderProducts
import com.velvaren.syvazo.domain.APIOrderPromotionBanner
import com.velvaren.syvazo.domain.APIOrderPromotionId
import com.velvaren.syvazo.domain.APIOrderPromotionProductsTab
import com.velvaren.syvazo.domain.APIOrderPromotionUid
import com.velvaren.syvazo.domain.APIOrderRenewalPaymentValidationResult
import com.velvaren.syvazo.domain.APIOrdersPayError
import com.velvaren.syvazo.domain.APIOrdersPayResult
import com.velvaren.syvazo.domain.APIOrdersResult
import com.velvaren.syvazo.domain.APIPaymentErrorDetails
import com.velvaren.syvazo.domain.APIPaymentStatus
import com.velvaren.syvazo.domain.APIPaymentStatusDetails
import com.velvaren.syvazo.domain.APIPointAddress
import com.velvaren.syvazo.domain.APIProcessedCart
import com.velvaren.syvazo.domain.APIProcessedCartCoupon
import com.velvaren.syvazo.domain.APIProcessedCartItem
import com.velvaren.syvazo.domain.APIProcessedCartItemCount
import com.velvaren.syvazo.domain.APIProcessedCartOrder
import com.velvaren.syvazo.domain.APIProcessedCartOrderCount
import com.velvaren.syvazo.domain.APIProcessedCartSubscriptionBenefit
import com.velvaren.syvazo.domain.APIPurchaseAnalytics
import com.velvaren.syvazo.domain.APIPurchaseCostSummary
import com.velvaren.syvazo.domain.APISubscriptionItem
import com.velvaren.syvazo.domain.APISubscriptionSavings
import com.velvaren.syvazo.domain.APISubscriptionWithBenefitsOffer
import com.velvaren.syvazo.domain.APIUnavailableCartItem
import com.velvaren.syvazo.domain.APIUpdatedCartItem
import com.velvaren.syvazo.domain.APIValidateOrderDeliveryDetails
import com.velvaren.syvazo.domain.APIWebViewRequestParams
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.address.delivery.CurrentUserDeliveryAddress
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethod
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethodCategory
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethodInfo
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethodSection
import com.velvaren.syvazo.domain.delivery.DeliveryMethodPrice
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.offer.DeliverySavings
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.offer.SubscriptionWithBenefitsOffer
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.CvvRedirectUrl
import com.velvaren.syvazo.domain.payment.NotificationPermissionPrompt
import com.velvaren.syvazo.domain.payment.PaymentErrorDetails
import com.velvaren.syvazo.domain.payment.PaymentStatus
import com.velvaren.syvazo.domain.payment.PaymentStatusDetails
import com.velvaren.syvazo.domain.payment.PaymentUrl
import com.velvaren.syvazo.domain.payment.method.blik.BlikAlternativeAlias
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductBranchCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.category.ProductVelraTorCategoryId
import com.velvaren.syvazo.domain.purchase.PurchaseAnalytics
import com.velvaren.syvazo.domain.purchase.PurchaseCreateOrdersErrors
import com.velvaren.syvazo.domain.purchase.PurchaseCreateOrdersResult
import com.velvaren.syvazo.domain.purchase.PurchaseCreateOrdersSuccess
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.CartPurchaseCostSummary
import com.velvaren.syvazo.domain.purchase.cart.CartSubscriptionSavings
import com.velvaren.syvazo.domain.purchase.cart.CartSummary
import com.velvaren.syvazo.domain.purchase.cart.CartSummaryItem
import com.velvaren.syvazo.domain.purchase.cart.DeliveryCostInfo
import com.velvaren.syvazo.domain.purchase.cart.ProcessedCartSubscriptionBenefit
import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCoupon
import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCouponState
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderPromotionBanner
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderPromotionProductsTab
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderPromotionProductsTabId
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderPromotionProductsTabs
import com.velvaren.syvazo.domain.purchase.cart.order.InfoPointCartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.OrderLimit
import com.velvaren.syvazo.domain.purchase.cart.order.OrderPromotionId
import com.velvaren.syvazo.domain.purchase.cart.order.OrderPromotionUid
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemMessage
import com.velvaren.syvazo.domain.purchase.cart.order.item.UnavailableCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.UpdatedCartItem
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscription
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOfferState
import com.velvaren.syvazo.domain.purchase.delivery.CurrentUserDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMessageSection
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodEncouragement
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPartner
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointsInArea
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryConfig
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryRationale
import com.velvaren.syvazo.domain.purchase.delivery.PartnerMapDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import com.velvaren.syvazo.domain.purchase.delivery.StoreMapDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.UserDeliveryPoint
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryPointsFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.InvoiceFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.PaymentMethodFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.PurchaseFavouritesSettings
import com.velvaren.syvazo.domain.purchase.form.OrderLegal
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview
import com.velvaren.syvazo.domain.purchase.form.state.DeliveriesSettings
import com.velvaren.syvazo.domain.purchase.form.state.InvoiceSettings
import com.velvaren.syvazo.domain.purchase.form.state.NoPackingDetails
import com.velvaren.syvazo.domain.purchase.form.state.PaymentMethodSettings
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.domain.purchase.form.state.RecurringPaymentConsentSettings
import com.velvaren.syvazo.domain.purchase.order.OrderProductPreview
import com.velvaren.syvazo.domain.purchase.order.PurchaseOrderPaymentSettings
import com.velvaren.syvazo.domain.purchase.order.products.OrderProducts
import com.velvaren.syvazo.domain.purchase.payment.PaymentId
import com.velvaren.syvazo.domain.purchase.payment.PaymentWebViewRequestParams
import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPaymentResult
import com.velvaren.syvazo.domain.purchase.payment.ValidateCartResult
import com.velvaren.syvazo.domain.purchase.payment.ValidateRenewalOrderPaymentResult
import com.velvaren.syvazo.domain.purchase.payment.ValidateRenewalOrderPaymentSuccess
import com.velvaren.syvazo.domain.purchase.recipient.ValidateOrderDeliveryDetails
import com.velvaren.syvazo.domain.subscription.CartActionEncouragement
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.network.model.toColorEntity
import com.velvaren.syvazo.network.model.toConsent
import com.velvaren.syvazo.network.model.toDomainLocalDateTime
import com.velvaren.syvazo.network.model.toGeoLocation
import com.velvaren.syvazo.network.model.toGradient
import com.velvaren.syvazo.network.model.toImageUrls
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toOrderType
import com.velvaren.syvazo.network.model.toPrice
import com.velvaren.syvazo.network.model.toPriceRibbon
import com.velvaren.syvazo.network.model.toProductEnergyClass
import com.velvaren.syvazo.network.model.toProductId
import com.velvaren.syvazo.network.model.toRibbon
import com.velvaren.syvazo.network.model.toThresholdInfo
import com.velvaren.syvazo.network.model.toTooltipDetails
import com.velvaren.syvazo.network.model.toTraditionalBankTransferInfo
import com.velvaren.syvazo.network.model.mappers.address.toUserDeliveryAddress
import com.velvaren.syvazo.network.model.mappers.address.toUserInvoice
import com.velvaren.syvazo.network.model.mappers.box.toMoney
import com.velvaren.syvazo.network.model.mappers.offer.toDeliveryPromise
import com.velvaren.syvazo.network.model.mappers.offer.toMerchant
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentCard
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentConfig
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentMethodAvailability
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentMethodSettings
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentRequiredCodes
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentTransactionStatus
import com.velvaren.syvazo.network.model.mappers.product.toProductCategory
import com.velvaren.syvazo.network.model.mappers.product.toProductCreator
import com.velvaren.syvazo.network.model.mappers.product.toProductPrice
import com.velvaren.syvazo.network.model.mappers.product.toProductStatus
import com.velvaren.syvazo.network.model.mappers.store.toStoreOpeningHours
import com.velvaren.syvazo.network.model.mappers.subscription.mapSubscriptionConsents
import com.velvaren.syvazo.network.model.mappers.subscription.mapSubscriptionRecurringPaymentConfig
import com.velvaren.syvazo.network.model.mappers.ui_components.toMarkupInfoBanner

/**
 * Used both for cart subscription offers and for subscription-with-benefits offers, so a change
 * here affects both. Description and imageUrl are converted without a safe call, unlike most
 * optional fields in this file.
 */
internal fun APIProcessedCartSubscriptionBenefit.processedCartSubscriptionBenefitToDomain(): ProcessedCartSubscriptionBenefit =
    ProcessedCartSubscriptionBenefit(
        description = description.toMarkupString(),
        imageUrls = imageUrl.toImageUrls()
    )

/**
 * A missing title stays null, while the description is always converted; the raw coupon code
 * string is copied unchanged.
 */
internal fun APIProcessedCartCoupon.processedCartCouponToDomain(): CartCoupon =
    CartCoupon(
        title = title?.toMarkupString(),
        code = code,
        status = status.couponStatusToDomain(),
        description = description.toMarkupString()
    )

/**
 * The when is used as an expression and must be exhaustive, so adding a value to the API status
 * enum stops compilation here until it is mapped. SUCCESS becomes VALID and ERROR becomes INVALID.
 */
internal fun APIProcessedCartCoupon.Status.couponStatusToDomain(): CartCouponState =
    when (this) {
        APIProcessedCartCoupon.Status.SUCCESS -> CartCouponState.VALID
        APIProcessedCartCoupon.Status.ERROR -> CartCouponState.INVALID
    }

/**
 * Maps one merchant order of the cart. Each item passes through processedCartItemToDomain, the
 * item count through processedCartOrderCountToDomain and the merchant through toMerchant. Limit,
 * promotion banners, minimum cost, delivery cost, threshold and tooltip are optional and stay null
 * when the response omits them; note and isDigital are copied as they are.
 */
internal fun APIProcessedCartOrder.processedCartOrderToDomain(): CartOrder =
    CartOrder(
        title = title.toMarkupString(),
        subtitle = subtitle.toMarkupString(),
        itemCount = itemCount.processedCartOrderCountToDomain(),
        totalCost = totalCost.toMoney(),
        merchant = merchant.toMerchant(),
        items = items.map { it.processedCartItemToDomain() },
        limit = limit?.orderLimitToDomain(),
        orderType = orderType.toOrderType(),
        promotionBanners = promotionBanners?.map { it.orderPromotionBannerToDomain() },
        minCost = minCost?.toMoney(),
        deliveryCost = deliveryCost?.deliveryCostInfoToDomain(),
        threshold = threshold?.toThresholdInfo(),
        note = note,
        isDigital = isDigital,
        tooltip = tooltip?.toTooltipDetails()
    )

/**
 * Plain field copy: isFewerCartItems and availableCartItemCount keep the values sent by the API,
 * with no check against the order's item list.
 */
internal fun APIProcessedCartOrderCount.processedCartOrderCountToDomain(): CartOrderItemCount =
    CartOrderItemCount(
        isFewerCartItems = isFewerCartItems,
        availableCartItemCount = availableCartItemCount
    )

/**
 * Id and uid go through their own small mappers below. The threshold is converted without a safe
 * call here, although it is optional on the order itself. upsellDestinationUrl and couponCode are
 * copied as raw values.
 */
internal fun APIOrderPromotionBanner.orderPromotionBannerToDomain(): CartOrderPromotionBanner =
    CartOrderPromotionBanner(
        id = id.orderPromotionIdToDomain(),
        uid = uid.orderPromotionUidToDomain(),
        name = name.toMarkupString(),
        description = description.toMarkupString(),
        threshold = threshold.toThresholdInfo(),
        tooltip = tooltip?.toTooltipDetails(),
        upsellDestinationUrl = upsellDestinationUrl,
        productsTabs = productsTabs?.map { it.orderPromotionProductsTabToDomain() }?.let {
            // Reached only when productsTabs is non-null. A present but empty list still produces
            // a wrapper holding an empty list, so callers can tell tabs that were not sent (null)
            // from zero tabs (empty).
            CartOrderPromotionProductsTabs(it)
        },
        couponCode = couponCode
    )

/**
 * The raw tab id is wrapped in CartOrderPromotionProductsTabId. isSelected is copied without
 * checking that only one tab in a list is selected.
 */
internal fun APIOrderPromotionProductsTab.orderPromotionProductsTabToDomain(): CartOrderPromotionProductsTab =
    CartOrderPromotionProductsTab(
        id = CartOrderPromotionProductsTabId(id),
        title = title,
        isSelected = isSelected
    )

/**
 * Both item groups reuse processedCartItemToDomain, so info-point items carry the same fields as
 * ordinary cart items. infoPointItems is mapped directly, while otherItems may be absent and then
 * stays null.
 */
internal fun APIInfoPointOrder.infoPointOrderToDomain(): InfoPointCartOrder =
    InfoPointCartOrder(
        infoPointItems = infoPointItems.map { it.processedCartItemToDomain() },
        otherItems = otherItems?.map { it.processedCartItemToDomain() }
    )

/**
 * Copies the count and the message as sent, without checking the count's range.
 */
internal fun APIOrderLimit.orderLimitToDomain(): OrderLimit =
    OrderLimit(limitCount = limitCount, messageLimit = messageLimit)

/**
 * Keeps the promotion id in its own value type, distinct from OrderPromotionUid below, so a uid
 * cannot be passed where an id is expected.
 */
internal fun APIOrderPromotionId.orderPromotionIdToDomain(): OrderPromotionId =
    OrderPromotionId(value = value)

/**
 * Also called from processedCartItemToDomain for an item's promotionUid, so banners and cart items
 * share one uid type.
 */
internal fun APIOrderPromotionUid.orderPromotionUidToDomain(): OrderPromotionUid =
    OrderPromotionUid(value = value)

/**
 * Shared by cart orders, info-point orders and order product lists. Raw ids, title, image URL and
 * velraTorCategoryId are wrapped in their value types. Nullable collections such as messages and
 * creators stay null instead of becoming empty, while a present creators list is wrapped in
 * ProductCreators even when empty. category maps the single main category, whereas
 * categoryHierarchy is built from the separate categories list in the order the API sends it.
 */
internal fun APIProcessedCartItem.processedCartItemToDomain(): CartItem =
    CartItem(
        id = CartItemId(value = id),
        productId = ProductId(value = productId),
        messages = messages?.map { CartItemMessage(it) },
        creators = creators?.map { it.toProductCreator() }?.let { ProductCreators(it) },
        price = price?.toProductPrice(),
        title = ProductTitle(value = title),
        subtitle = subtitle?.let { ProductSubtitle(it) },
        imageUrl = ImageUrl(value = imageUrl),
        deliveryPromise = deliveryPromise?.toDeliveryPromise(),
        count = count.processedCartItemCountToDomain(),
        category = category.toProductCategory(),
        categoryHierarchy = ProductCategoryHierarchy(category = categories.map { it.toProductCategory() }),
        velraTorCategoryId = ProductVelraTorCategoryId(value = velraTorCategoryId),
        branchCategoryIds = branchCategoryIds.map { it.branchCategoryIdToDomain() },
        status = status.toProductStatus(),
        energyClass = energyClass?.toProductEnergyClass(),
        isEligible = isEligible,
        description = description?.toMarkupString(),
        shortDescription = shortDescription?.toMarkupString(),
        isGift = isGift,
        discount = discount?.toMoney(),
        uid = promotionUid?.orderPromotionUidToDomain(),
        details = details?.toMarkupString(),
        deliveryNote = deliveryNote
    )

/**
 * first and second are copied as sent. The same count mapper serves cart, unavailable and updated
 * items.
 */
internal fun APIProcessedCartItemCount.processedCartItemCountToDomain(): CartItemCount =
    CartItemCount(first = first, second = second)

/**
 * Unlike cart items, creators is mapped without a safe call and always yields a ProductCreators,
 * possibly empty. productId goes through the shared toProductId helper instead of the ProductId
 * constructor.
 */
internal fun APIUnavailableCartItem.unavailableCartItemToDomain(): UnavailableCartItem =
    UnavailableCartItem(
        id = CartItemId(value = id),
        productId = productId.toProductId(),
        count = count.processedCartItemCountToDomain(),
        title = ProductTitle(value = title),
        imageUrl = ImageUrl(value = imageUrl),
        creators = ProductCreators(values = creators.map { it.toProductCreator() }),
        type = when (type) {
            // The inner when is an exhaustive expression over the two API types, so a new API type
            // fails compilation here. Each value maps to the domain value of the same name.
            APIUnavailableCartItem.Type.EXCEEDED_ITEM_COUNT -> UnavailableCartItem.Type.EXCEEDED_ITEM_COUNT
            APIUnavailableCartItem.Type.ITEM_UNAVAILABLE -> UnavailableCartItem.Type.ITEM_UNAVAILABLE
        },
        categoryHierarchy = ProductCategoryHierarchy(categories.map { it.toProductCategory() })
    )

/**
 * Same shape as unavailableCartItemToDomain, minus the type and the category hierarchy. Both are
 * called from processedCartToDomain for their own response lists.
 */
internal fun APIUpdatedCartItem.updatedCartItemToDomain(): UpdatedCartItem =
    UpdatedCartItem(
        id = CartItemId(value = id),
        productId = productId.toProductId(),
        count = count.processedCartItemCountToDomain(),
        title = ProductTitle(value = title),
        imageUrl = ImageUrl(value = imageUrl),
        creators = ProductCreators(values = creators.map { it.toProductCreator() })
    )

/**
 * chosenSubscription goes through subscriptionVariantToDomain like the offer variants, and every
 * API agreement becomes a consent via toConsent, keeping the list order.
 */
internal fun APICartSubscription.cartSubscriptionToDomain(): CartSubscription =
    CartSubscription(
        chosenSubscriptionVariant = chosenSubscription.subscriptionVariantToDomain(),
        agreement = agreements.map { it.toConsent() }
    )

/**
 * subscriptions is mapped twice: in full into subscriptions, and once more to pick
 * defaultSubscription through defaultSubscriptionItem. An empty subscriptions array therefore
 * makes this mapper throw. The API fields expiring, subscriptionDetails and regulations land in
 * expiration, subscriptionsDetails and regulationsNote.
 */
internal fun APICartSubscriptionOffer.cartSubscriptionOfferToDomain(): CartSubscriptionOffer =
    CartSubscriptionOffer(
        ribbon = ribbon.toRibbon(),
        title = title?.toMarkupString(),
        subtitle = subtitle?.toMarkupString(),
        subtitleDetails = subtitleDetails?.toTooltipDetails(),
        expiration = expiring?.toMarkupString(),
        savings = savings?.toMarkupString(),
        savingsDetails = savingsDetails?.toTooltipDetails(),
        benefits = benefits?.map { it.processedCartSubscriptionBenefitToDomain() },
        subscriptionsDetails = subscriptionDetails?.toMarkupString(),
        subscriptions = subscriptions.map { it.subscriptionVariantToDomain() },
        isSubscriptionSelected = isSubscriptionSelected,
        defaultSubscription = subscriptions.defaultSubscriptionItem().subscriptionVariantToDomain(),
        consents = consents?.mapSubscriptionConsents(),
        regulationsNote = regulations?.toMarkupString(),
        state = this.state.cartSubscriptionOfferStateToDomain()
    )

/**
 * Exhaustive when expression: each of the three API offer states maps to the domain state of the
 * same name, and a new API state stops compilation here.
 */
internal fun APICartSubscriptionOfferState.cartSubscriptionOfferStateToDomain(): CartSubscriptionOfferState =
    when (this) {
        APICartSubscriptionOfferState.PURCHASE_SUBSCRIPTION -> CartSubscriptionOfferState.PURCHASE_SUBSCRIPTION
        APICartSubscriptionOfferState.EARLY_RENEWAL_SUBSCRIPTION -> CartSubscriptionOfferState.EARLY_RENEWAL_SUBSCRIPTION
        APICartSubscriptionOfferState.LATE_RENEWAL_SUBSCRIPTION -> CartSubscriptionOfferState.LATE_RENEWAL_SUBSCRIPTION
    }

/**
 * The description string is copied as is rather than converted to markup, and the ribbon goes
 * through toPriceRibbon.
 */
internal fun APIDeliveryMessageSection.deliveryMessageSectionToDomain(): DeliveryMessageSection =
    DeliveryMessageSection(
        description = description,
        ribbon = ribbon.toPriceRibbon()
    )

/**
 * Only the id is converted through the exhaustive id mapper. Name and description stay plain
 * strings, and the icon is optional.
 */
internal fun APIDeliveryMethod.deliveryMethodToDomain(): DeliveryMethod =
    DeliveryMethod(
        id = this.id.deliveryMethodIdToDomain(),
        name = name,
        description = description,
        icon = icon?.toImageUrls()
    )

/**
 * No return type is declared, so it is inferred as DeliveryMethodEncouragement. The content reuses
 * cartActionEncouragementToDomain. Method id and point are optional; a present point becomes a
 * UserDeliveryPoint whose opening hours hold the description text or an empty string. distance is
 * copied unconverted.
 */
internal fun API2DeliveryMethodEncouragement.deliveryMethodEncouragementToDomain() =
    DeliveryMethodEncouragement(
        encouragement = encouragementContent.cartActionEncouragementToDomain(),
        deliveryMethodId = deliveryMethodId?.deliveryMethodIdToDomain(),
        deliveryPoint = deliveryPoint?.deliveryPointDataToDomain(),
        distance = distance,
        callToActionDetails = callToActionReminder?.toTooltipDetails()
    )

/**
 * Exhaustive when expression mapping each API delivery method id to the domain id of the same
 * name. Adding an API id without a branch here stops compilation, and every mapper in this file
 * that converts method ids depends on it.
 */
internal fun APIDeliveryMethodId.deliveryMethodIdToDomain(): DeliveryMethodId =
    when (this) {
        APIDeliveryMethodId.COURIER -> DeliveryMethodId.COURIER
        APIDeliveryMethodId.COURIER_HOME_DELIVERY -> DeliveryMethodId.COURIER_HOME_DELIVERY
        APIDeliveryMethodId.POST -> DeliveryMethodId.POST
        APIDeliveryMethodId.POINT_STORE -> DeliveryMethodId.POINT_STORE
        APIDeliveryMethodId.POINT_PACKSTATION -> DeliveryMethodId.POINT_PACKSTATION
        APIDeliveryMethodId.POINT_ORLEN_STATION -> DeliveryMethodId.POINT_ORLEN_STATION
        APIDeliveryMethodId.POINT_ZABKA_STORE -> DeliveryMethodId.POINT_ZABKA_STORE
        APIDeliveryMethodId.POINT_ZABKA_BY_DPD_PICKUP -> DeliveryMethodId.POINT_ZABKA_BY_DPD_PICKUP
        APIDeliveryMethodId.POINT_DPD_PICKUP -> DeliveryMethodId.POINT_DPD_PICKUP
        APIDeliveryMethodId.POINT_POST_OFFICE -> DeliveryMethodId.POINT_POST_OFFICE
        APIDeliveryMethodId.POINT_ORLEN_PARCEL -> DeliveryMethodId.POINT_ORLEN_PARCEL
        APIDeliveryMethodId.POINT_GLS_PICKUP -> DeliveryMethodId.POINT_GLS_PICKUP
        APIDeliveryMethodId.DIGITAL -> DeliveryMethodId.DIGITAL
        APIDeliveryMethodId.FOREIGN -> DeliveryMethodId.FOREIGN
        APIDeliveryMethodId.COURIER_WITH_INSTALLATION -> DeliveryMethodId.COURIER_WITH_INSTALLATION
        APIDeliveryMethodId.COURIER_PALLET_DELIVERY -> DeliveryMethodId.COURIER_PALLET_DELIVERY
    }

// The first partner point present wins; the store is the last fallback.
internal fun APIDeliveryPointsNearest.nearestDeliveryPointToMap(): MapDeliveryPoint =
    packstation?.deliveryPointToPartnerMap(DeliveryPartner.INPOST)
        ?: postOffice?.deliveryPointToPartnerMap(DeliveryPartner.POST_OFFICE)
        ?: orlen?.deliveryPointToPartnerMap(DeliveryPartner.ORLEN)
        ?: zabka?.deliveryPointToPartnerMap(DeliveryPartner.ZABKA)
        ?: zabkaByDpdPickup?.deliveryPointToPartnerMap(DeliveryPartner.ZABKA_BY_DPD_PICKUP)
        ?: dpdPickup?.deliveryPointToPartnerMap(DeliveryPartner.DPD_PICKUP)
        ?: orlenParcel?.deliveryPointToPartnerMap(DeliveryPartner.ORLEN_PARCEL)
        ?: glsPickup?.deliveryPointToPartnerMap(DeliveryPartner.GLS_PICKUP)
        ?: store?.deliveryStoreToMapPoint()
        ?: error("Expected at least nearest delivery point but all are null")

// Only the first non-empty partner group is shown, together with the stores.
internal fun APIDeliveryPointsInArea.deliveryPointsInAreaToMap(): MapDeliveryPointsInArea =
    when {
        // Branch order sets partner priority. Once one group is non-empty, later groups are
        // dropped even if they also have points. Example: with the first group empty, the second
        // holding 2 points and the third holding 3, the result holds the 2 points plus all stores,
        // and the 3 are not shown.
        packstations.isNotEmpty() -> deliveryPointsToMap(
            stores = stores,
            deliveryPoints = packstations,
            deliveryPartner = DeliveryPartner.INPOST
        )
        postOffices.isNotEmpty() -> deliveryPointsToMap(
            stores = stores,
            deliveryPoints = postOffices,
            deliveryPartner = DeliveryPartner.POST_OFFICE
        )
        orlens.isNotEmpty() -> deliveryPointsToMap(
            stores = stores,
            deliveryPoints = orlens,
            deliveryPartner = DeliveryPartner.ORLEN
        )
        zabkaStores.isNotEmpty() -> deliveryPointsToMap(
            stores = stores,
            deliveryPoints = zabkaStores,
            deliveryPartner = DeliveryPartner.ZABKA
        )
        zabkaStoresByDpdPickup.isNotEmpty() -> deliveryPointsToMap(
            stores = stores,
            deliveryPoints = zabkaStoresByDpdPickup,
            deliveryPartner = DeliveryPartner.ZABKA_BY_DPD_PICKUP
        )
        dpdPickups.isNotEmpty() -> deliveryPointsToMap(
            stores = stores,
            deliveryPoints = dpdPickups,
            deliveryPartner = DeliveryPartner.DPD_PICKUP
        )
        orlenParcels.isNotEmpty() -> deliveryPointsToMap(
            stores = stores,
            deliveryPoints = orlenParcels,
            deliveryPartner = DeliveryPartner.ORLEN_PARCEL
        )
        glsPickups.isNotEmpty() -> deliveryPointsToMap(
            stores = stores,
            deliveryPoints = glsPickups,
            deliveryPartner = DeliveryPartner.GLS_PICKUP
        )
        // Reached only when every partner group is empty; the stores then fill the whole result.
        stores.isNotEmpty() -> MapDeliveryPointsInArea(stores.map { it.deliveryStoreToMapPoint() })
        else -> MapDeliveryPointsInArea(listOf())
    }

/**
 * Wrapping the body in let only names the receiver config, and every field is read from it. The
 * current method is picked from the raw delivery methods before mapping, by comparing API ids.
 */
internal fun APIOrderDeliveryConfig.orderDeliveryConfigToDomain(): OrderDeliveryConfig =
    let { config ->
        val currentDeliveryMethod = config.deliveryMethods.find {
            // find returns the first method whose id equals currentDeliveryMethodId. When that id
            // is null or matches no method, currentDeliveryMethod ends up null.
            it.deliveryMethod.id == config.currentDeliveryMethodId
        }
        // currentDeliveryPoint needs both a current method id and a current point id; if either is
        // missing it is null. The point itself is looked up among the mapped favourite points by
        // the converted method id, and absent favourites leave point null while the id is kept.
        OrderDeliveryConfig(
            deliveryCost = config.deliveryCost?.toMoney(),
            userFavouriteDeliveryPoints = config.favouriteDeliveryPoints?.favouriteDeliveryPointsToDomain(),
            deliveryMethods = config.deliveryMethods.map { it.orderDeliveryMethodToDomain() },
            currentDeliveryMethod = currentDeliveryMethod?.orderDeliveryMethodToDomain(),
            currentDeliveryPoint = config.currentDeliveryMethodId?.let { deliveryMethodId ->
                config.currentDeliveryPointId?.toInt()?.let { deliveryPointId ->
                    CurrentUserDeliveryPoint(
                        id = DeliveryPointId(value = deliveryPointId),
                        point = config.favouriteDeliveryPoints?.favouriteDeliveryPointsToDomain()?.findPoint(
                            deliveryMethodId = deliveryMethodId.deliveryMethodIdToDomain(),
                            pointId = DeliveryPointId(value = deliveryPointId)
                        )
                    )
                }
            },
            messageSection = config.messageSection?.deliveryMessageSectionToDomain(),
            savings = config.savings?.deliverySavingsToDomain(),
            encouragement = config.deliveryEncouragement?.deliveryMethodEncouragementToDomain(),
            subscriptionEncouragement = config.subscriptionEncouragement?.toMarkupString(),
            deliveryMethodEncouragementTitle = config.storeDeliveryMethodEncouragementTitle?.cartActionEncouragementToDomain(),
            deliveryMethodRationales = config.deliveryMethodRationales?.map { it.orderDeliveryRationaleToDomain() },
            isDeliveryMethodSelectorEnabled = config.deliveryMethodSelectorEnabled
        )
    }

/**
 * available is renamed isAvailable. minCost goes through toPrice rather than toMoney, which the
 * other costs here use. The ribbons use different helpers: toPriceRibbon for the price ribbon and
 * toRibbon for the method ribbon.
 */
internal fun APIOrderDeliveryMethod.orderDeliveryMethodToDomain(): OrderDeliveryMethod =
    OrderDeliveryMethod(
        isAvailable = available,
        unavailableMessage = unavailableMessage,
        deliveryMethod = deliveryMethod.deliveryMethodToDomain(),
        minCost = minCost?.toPrice(),
        priceRibbon = priceRibbon?.toPriceRibbon(),
        infoMessage = infoMessage?.toMarkupString(),
        deliveryMethodRibbon = deliveryMethodRibbon?.toRibbon(),
        shippingInfo = shippingInfo?.toMarkupString()
    )

/**
 * Builds one flat list for the map: partner points first, each tagged with the given partner, then
 * all stores.
 */
internal fun deliveryPointsToMap(
    stores: Array<APIDeliveryStore>,
    deliveryPoints: Array<APIDeliveryPoint>,
    deliveryPartner: DeliveryPartner
): MapDeliveryPointsInArea =
    mutableListOf<MapDeliveryPoint>().apply {
        addAll(deliveryPoints.map { it.deliveryPointToPartnerMap(deliveryPartner) })
        // Stores are appended after the partner points, so a consumer reading the list in order
        // meets partner points first. For 2 partner points and 1 store, the list is [p1, p2, s1].
        addAll(stores.map { it.deliveryStoreToMapPoint() })
    }.let { MapDeliveryPointsInArea(it) }

internal fun APIOrderDeliveryRationale.orderDeliveryRationaleToDomain(): OrderDeliveryRationale =
    OrderDeliveryRationale(
        text = text.toMarkupString(),
        imageUrls = imageUrl?.toImageUrls()
    )

/**
 * Returns the first recurring payment config whose paymentMethodId equals the chosen payment
 * method's id, or null if none does. When there is no payment method config or no chosen method,
 * the compared value is null, so only a config whose own id is null could match. The return type
 * is inferred.
 */
internal fun API2PurchaseDefaultSettings.findRecurringPaymentConfig() =
    recurringPaymentConfigs.find {
        it.paymentMethodId == paymentMethodConfig?.chosenPaymentMethod?.paymentMethodId
    }

/**
 * The API point data is mapped first by deliveryPointDataToDomain. Inside run, names resolve first
 * against that UserDeliveryPoint and then against this APIDeliveryPoint. As a result, id, name and
 * address arrive in domain form, and the opening hours are the description text or an empty
 * string.
 */
internal fun APIDeliveryPoint.deliveryPointToPartnerMap(
    deliveryPartner: DeliveryPartner
): PartnerMapDeliveryPoint =
    data.deliveryPointDataToDomain().run {
        PartnerMapDeliveryPoint(
            id = id,
            name = name,
            location = location.toGeoLocation(),
            address = address,
            openingHours = openingHours,
            deliveryPartner = deliveryPartner,
            isPrimary = isPrimary
        )
    }

/**
 * Picks the first selected item, or the last item if none is selected. Example: [A, B(selected),
 * C(selected)] gives B, and [A, B] with none selected gives B. On an empty array, last() throws
 * NoSuchElementException.
 */
internal fun Array<APISubscriptionItem>.defaultSubscriptionItem() =
    find { it.isSelected } ?: last()

/**
 * The API field postcode becomes postCode; street and city are copied.
 */
internal fun APIPointAddress.pointAddressToDomain(): PointAddress =
    PointAddress(
        street = street,
        city = city,
        postCode = postcode
    )

/**
 * Home and foreign addresses go through the same toUserDeliveryAddress mapper but stay in separate
 * lists.
 */
internal fun API2PurchaseFavouritesSettings.deliveryFavouritesToDomain() =
    DeliveryFavouritesSettings(
        deliveryAddresses = deliveryAddresses.map { it.toUserDeliveryAddress() },
        foreignAddresses = deliveryForeignAddresses.map { it.toUserDeliveryAddress() }
    )

/**
 * The first two arguments are positional and follow the constructor order: the wrapped point id,
 * then the name. A missing note becomes an empty string, so the domain note is never null.
 */
internal fun APIDeliveryStore.deliveryStoreToMapPoint(): StoreMapDeliveryPoint =
    StoreMapDeliveryPoint(
        DeliveryPointId(point.id),
        point.name,
        location = point.location.toGeoLocation(),
        address = point.address.pointAddressToDomain(),
        openingHours = point.openingHours.toStoreOpeningHours(),
        isAvailable = isAvailable,
        note = note ?: ""
    )

/**
 * Invoices go through toUserInvoice and cards through toPaymentCard. purchaseFormSettingsToDomain
 * and cartValidationResultToDomain call this once and reuse the result, so the delivery, invoice
 * and card favourites of one response come from a single mapped copy.
 */
internal fun API2PurchaseFavouritesSettings.purchaseFavouritesToDomain() =
    PurchaseFavouritesSettings(
        deliveryFavourites = deliveryFavouritesToDomain(),
        invoiceFavourites = InvoiceFavouritesSettings(invoices.map { it.toUserInvoice() }),
        paymentMethodFavourites = PaymentMethodFavouritesSettings(paymentCards.map { it.toPaymentCard() })
    )

internal fun APIAvailableDeliveryMethodSection.availableDeliveryMethodSectionToDomain() =
    AvailableDeliveryMethodSection(
        deliveryMethods = deliveryMethods.map { it.availableDeliveryMethodToDomain() }
    )

/**
 * The header stays plain text, and the top banner and footer are optional. Sections keep the API
 * order.
 */
internal fun APIAvailableDeliveryMethodCategory.availableDeliveryMethodCategoryToDomain(): AvailableDeliveryMethodCategory =
    AvailableDeliveryMethodCategory(
        header = header,
        topBanner = topBanner?.toMarkupInfoBanner(),
        sections = sections.map { it.availableDeliveryMethodSectionToDomain() },
        footer = footer?.toMarkupString()
    )

/**
 * Top of a three-level tree: categories hold sections, and sections hold methods. Each level maps
 * its list in order through the mapper for the level below.
 */
internal fun APIAvailableDeliveryMethodInfo.availableDeliveryMethodInfoToDomain() =
    AvailableDeliveryMethodInfo(
        deliveryMethodCategories = categories.map { it.availableDeliveryMethodCategoryToDomain() }
    )

/**
 * The ribbon is optional, while the message is always converted.
 */
internal fun APINoPackingDetails.noPackingDetailsToDomain(): NoPackingDetails =
    NoPackingDetails(
        ribbon = ribbon?.toRibbon(),
        message = message.toMarkupString()
    )

/**
 * Variants, benefits and regulations are all converted without safe calls here, unlike the cart
 * subscription offer. Benefits share the benefit mapper with cart offers.
 */
internal fun APISubscriptionWithBenefitsOffer.subscriptionWithBenefitsOfferToDomain() =
    SubscriptionWithBenefitsOffer(
        offers = subscriptionOffers.map { it.subscriptionVariantToDomain() },
        benefits = benefits.map { it.processedCartSubscriptionBenefitToDomain() },
        regulations = regulations.toMarkupString()
    )

/**
 * Only the icon URL is converted without a safe call. The price, when present, goes through
 * deliveryMethodPriceToDomain.
 */
internal fun APIAvailableDeliveryMethod.availableDeliveryMethodToDomain(): AvailableDeliveryMethod =
    AvailableDeliveryMethod(
        iconUrls = iconUrl.toImageUrls(),
        name = name,
        description = description,
        price = price?.deliveryMethodPriceToDomain(),
        additionalInfo = additionalInfo?.toMarkupString(),
        deliveryInfo = deliveryInfo?.toMarkupString()
    )

/**
 * The API description is stored as openingHours, and a missing description becomes an empty
 * string, so openingHours is never null. This mapper feeds favourite points, delivery
 * encouragements and partner map points.
 */
internal fun APIDeliveryPointData.deliveryPointDataToDomain(): UserDeliveryPoint =
    UserDeliveryPoint(
        id = DeliveryPointId(value = id),
        name = name,
        address = address.pointAddressToDomain(),
        isPrimary = isPrimary,
        openingHours = description ?: ""
    )

/**
 * Arguments are positional, and all nine lists have the same element type. Their order must
 * therefore match the constructor's parameter order: swapping two lines would still compile but
 * put points into the wrong group. Store entries go through the same point-data mapper as partner
 * points.
 */
internal fun APIFavouriteDeliveryPoints.favouriteDeliveryPointsToDomain(): DeliveryPointsFavouritesSettings =
    DeliveryPointsFavouritesSettings(
        packstations.map { it.deliveryPointDataToDomain() },
        postOffices.map { it.deliveryPointDataToDomain() },
        orlens.map { it.deliveryPointDataToDomain() },
        zabkaStores.map { it.deliveryPointDataToDomain() },
        zabkaStoresByDpdPickup.map { it.deliveryPointDataToDomain() },
        dpdPickups.map { it.deliveryPointDataToDomain() },
        orlenParcels.map { it.deliveryPointDataToDomain() },
        glsPickups.map { it.deliveryPointDataToDomain() },
        stores.map { it.deliveryPointDataToDomain() }
    )

/**
 * The price is always converted; retail price, discount and note stay null when absent.
 */
internal fun APIDeliveryMethodPrice.deliveryMethodPriceToDomain(): DeliveryMethodPrice =
    DeliveryMethodPrice(
        price = price.toMarkupString(),
        retailPrice = retailPrice?.toMarkupString(),
        discount = discount?.toMarkupString(),
        note = note?.toMarkupString()
    )

/**
 * The API names itemsCount and isSubscriptionRibbonAvailability become itemCount and
 * isSubscriptionRibbonAvailable. The delivery config goes through orderDeliveryConfigToDomain, so
 * the current method and point are resolved separately for each order preview.
 */
internal fun APIOrderPreview.orderPreviewToDomain(): PurchaseFormOrderPreview =
    PurchaseFormOrderPreview(
        title = title.toMarkupString(),
        subtitle = subtitle.toMarkupString(),
        description = description?.toMarkupString(),
        merchant = merchant.toMerchant(),
        totalCost = totalCost.toMoney(),
        itemCount = itemsCount,
        isSubscriptionRibbonAvailable = isSubscriptionRibbonAvailability,
        deliveryConfig = deliveryConfig.orderDeliveryConfigToDomain(),
        productsPreview = productsPreview.map { it.orderProductPreviewToDomain() },
        orderProductPreviewType = orderProductPreviewType.toOrderType(),
        legal = legal?.orderLegalToDomain()
    )

/**
 * Each preview carries only a wrapped image URL.
 */
internal fun APIOrderProductPreview.orderProductPreviewToDomain(): OrderProductPreview =
    OrderProductPreview(ImageUrl(imageUrl))

/**
 * Agreements and note are optional. Present agreements become consents in their original order.
 */
internal fun APIOrderLegal.orderLegalToDomain(): OrderLegal =
    OrderLegal(
        agreements = agreements?.map { it.toConsent() },
        note = note?.toMarkupString()
    )

/**
 * amount and type are copied unconverted, while message and ribbon are converted without safe
 * calls.
 */
internal fun APIDeliverySavings.deliverySavingsToDomain() =
    DeliverySavings(
        amount = amount,
        type = type,
        message = message.toMarkupString(),
        priceRibbon = ribbon.toPriceRibbon(),
        isVisible = isVisible
    )

/**
 * Builds the whole checkout form state from the default settings. Favourites are mapped once and
 * reused for deliveries, invoices, payment methods and the recipient address lookup. The recurring
 * payment consent is derived from the config that matches the chosen payment method.
 */
internal fun API2PurchaseDefaultSettings.purchaseFormSettingsToDomain(): PurchaseFormSettings {
    val purchaseFavourites = favourites.purchaseFavouritesToDomain()
    // Depends on paymentMethodConfig: the chosen method in the response decides which recurring
    // config, and so which consent, is picked.
    val recurringPaymentConfig = findRecurringPaymentConfig()
    // Null when no config matches or the matching config has no agreement.
    // RecurringPaymentConsentSettings then receives null.
    val consent = recurringPaymentConfig?.agreement?.toConsent()
    // The mapped cards are passed to both the primary and the supplement payment method mappers,
    // so both settings work from the same card list.
    val paymentCards = purchaseFavourites.paymentMethodFavourites.cards
    // isInvoiceRequired depends only on currentInvoiceId being set. currentInvoice is searched in
    // the raw favourite invoices and mapped on its own, so an id missing from that list gives
    // isInvoiceRequired true with a null currentInvoice.
    return PurchaseFormSettings(
        deliveriesSettings = DeliveriesSettings(
            orders = orderPreviews.map { it.orderPreviewToDomain() },
            deliveryFavourites = purchaseFavourites.deliveryFavourites
        ),
        invoiceSettings = InvoiceSettings(
            isInvoiceRequired = currentInvoiceId != null,
            currentInvoice = currentInvoiceId?.let { invoiceId ->
                favourites.invoices.find { it.id == invoiceId }?.toUserInvoice()
            },
            invoiceFavourites = purchaseFavourites.invoiceFavourites
        ),
        paymentMethodSettings = PaymentMethodSettings(
            chosenPaymentMethod = paymentMethodConfig?.toPaymentMethodSettings(paymentCards),
            chosenSupplementPaymentMethod = supplementPaymentMethodConfig?.toPaymentMethodSettings(paymentCards),
            paymentMethodFavourites = purchaseFavourites.paymentMethodFavourites
        ),
        recurringPaymentConsentSettings = RecurringPaymentConsentSettings(consent),
        costSummary = costSummary.purchaseCostSummaryToDomain(),
        requiredCodes = requiredCodes?.toPaymentRequiredCodes(),
        recurringPaymentConfigs = recurringPaymentConfigs.map { it.mapSubscriptionRecurringPaymentConfig() },
        subscriptionSummary = subscription?.cartSubscriptionToDomain(),
        noPackingDetails = noPackingDetails?.noPackingDetailsToDomain(),
        subscriptionOffer = subscriptionOffer?.subscriptionWithBenefitsOfferToDomain(),
        saleAgreementNote = saleAgreementNote?.toMarkupString(),
        summaryNextStepDescription = summaryNextStepDescription,
        currentRecipientAddress = recipientAddressId?.let {
            // Built only when recipientAddressId is set. The same raw id is wrapped twice: once as
            // the stored id, and once for the lookup in the already mapped delivery favourites.
            CurrentUserDeliveryAddress(
                userDeliveryAddressId = DeliveryAddressId(it),
                userDeliveryAddress = purchaseFavourites.deliveryFavourites.findAddress(
                    id = DeliveryAddressId(it)
                )
            )
        },
        isRecipientAddressValid = isRecipientAddressValid,
        purchaseAnalytics = analytics?.purchaseAnalyticsToDomain(),
        notificationPermissionPrompt = notificationPermissionPrompt?.notificationPermissionPromptToDomain()
    )
}

/**
 * Title and description are both converted to markup without safe calls.
 */
internal fun APINotificationPermissionPrompt.notificationPermissionPromptToDomain() =
    NotificationPermissionPrompt(
        title = title.toMarkupString(),
        description = description.toMarkupString()
    )

/**
 * Title and subtitle become markup, and errorCode is copied unconverted.
 */
internal fun APIPaymentErrorDetails.paymentErrorDetailsToDomain(): PaymentErrorDetails =
    PaymentErrorDetails(
        title = title.toMarkupString(),
        subtitle = subtitle.toMarkupString(),
        errorCode = errorCode
    )

/**
 * Saved cards are mapped and handed to toPaymentConfig. Partner delivery method ids go through the
 * same exhaustive id mapper used elsewhere in this file.
 */
internal fun APIOrderPaymentDefaultSettings.orderPaymentSettingsToDomain(): PurchaseOrderPaymentSettings =
    PurchaseOrderPaymentSettings(
        paymentConfig = config.toPaymentConfig(creditCards = cards.map { it.toPaymentCard() }),
        invoiceTransferInfo = null,
        requiredCodes = requiredCodes?.toPaymentRequiredCodes(),
        partnerDeliveryMethodIds = deliveryMethodIds.map { it.deliveryMethodIdToDomain() },
        notificationPermissionPrompt = prompt?.notificationPermissionPromptToDomain()
    )

/**
 * transactionStatus is always converted, while details and error details are optional and use the
 * mappers in this file.
 */
internal fun APIPaymentStatus.paymentStatusToDomain(): PaymentStatus =
    PaymentStatus(
        transactionStatus = transactionStatus.toPaymentTransactionStatus(),
        details = details?.paymentStatusDetailsToDomain(),
        errorDetails = errorDetails?.paymentErrorDetailsToDomain()
    )

/**
 * Products reuse the cart item mapper, so each carries the full CartItem shape.
 */
internal fun APIOrderProducts.orderProductsToDomain(): OrderProducts =
    OrderProducts(
        title = title.toMarkupString(),
        orderProducts = products.map { it.processedCartItemToDomain() }
    )

/**
 * Body and content type are copied as they are.
 */
internal fun APIWebViewRequestParams.paymentWebViewRequestParamsToDomain(): PaymentWebViewRequestParams =
    PaymentWebViewRequestParams(
        body = body,
        contentType = contentType
    )

/**
 * Wraps message.text directly in MarkupString instead of going through toMarkupString. A missing
 * message or text leaves message null. Shared by payment status, orders results and pay results.
 */
internal fun APIPaymentStatusDetails.paymentStatusDetailsToDomain(): PaymentStatusDetails =
    PaymentStatusDetails(
        message = message?.text?.let { MarkupString(it) }
    )

/**
 * The API label becomes the domain value, and key is copied.
 */
internal fun APIBlikAlternativeAlias.blikAlternativeAliasToDomain(): BlikAlternativeAlias =
    BlikAlternativeAlias(
        key = key,
        value = label
    )

/**
 * Both parts are optional, so a conflict error may carry neither aliases nor error details.
 */
internal fun APIOrdersPayError.paymentConflictErrorToDomain(): PurchaseOrdersPaymentResult.PurchaseOrdersPaymentConflictError =
    PurchaseOrdersPaymentResult.PurchaseOrdersPaymentConflictError(
        alternativeAliases = aliases?.map { it.blikAlternativeAliasToDomain() },
        error = errorDetails?.paymentErrorDetailsToDomain()
    )

/**
 * Copies partner and category ids. Called for each branch category id of a cart item.
 */
internal fun APIBranchCategoryId.branchCategoryIdToDomain() =
    ProductBranchCategoryId(
        partnerId = partnerId,
        categoryId = categoryId
    )

internal fun APIPurchaseAnalytics.purchaseAnalyticsToDomain(): PurchaseAnalytics =
    PurchaseAnalytics(
        transactionsCount = transactionsCount,
        transactionsTotalAmount = transactionsTotalAmount.toMoney(),
        isNewCustomer = isNewCustomer,
        lastTransactionDate = lastTransactionDate?.toDomainLocalDateTime()
    )

/**
 * This mapper only produces the success variant; conflict errors come from
 * paymentConflictErrorToDomain. paymentUrl and cvvRedirectUrl are wrapped through constructor
 * references, and a null value stays null.
 */
internal fun APIOrdersPayResult.ordersPayResultToDomain(): PurchaseOrdersPaymentResult =
    PurchaseOrdersPaymentResult.PurchaseOrdersPaymentResultSuccess(
        paymentStatus = transactionPaymentStatus.toPaymentTransactionStatus(),
        paymentUrl = paymentUrl?.let(::PaymentUrl),
        cvvUrl = cvvRedirectUrl?.let(::CvvRedirectUrl),
        invoiceTransferInfo = traditionalBankTransferInfo?.toTraditionalBankTransferInfo(),
        paymentId = PaymentId(value = paymentId),
        mobileWalletToken = mobilePaymentToken,
        paymentRequestParams = paymentRequestParams?.paymentWebViewRequestParamsToDomain(),
        paymentStatusDetails = statusDetails?.paymentStatusDetailsToDomain()
    )

/**
 * Favourites are mapped once, and their cards are shared by both payment settings, as in
 * purchaseFormSettingsToDomain. Each delivery method entry becomes a per-merchant delivery config.
 * summaryNextStepDescription and isRecipientAddressValid are renamed to recipientStateDescription
 * and isRecipientValid.
 */
internal fun APICartValidationResult.cartValidationResultToDomain(): ValidateCartResult {
    val purchaseFavourites = favourites.purchaseFavouritesToDomain()
    val creditCards = purchaseFavourites.paymentMethodFavourites.cards
    return ValidateCartResult(
        purchaseCostSummary = costSummary.purchaseCostSummaryToDomain(),
        purchaseFavourites = purchaseFavourites,
        deliveryDetails = deliveryMethods.map { it.validateOrderDeliveryDetailsToDomain() },
        noPackingDetails = noPackingDetails?.noPackingDetailsToDomain(),
        paymentConfig = paymentMethodConfig?.toPaymentMethodSettings(creditCards),
        supplementPaymentConfig = supplementPaymentMethodConfig?.toPaymentMethodSettings(creditCards),
        requiredCodes = requiredCodes?.toPaymentRequiredCodes(),
        recipientStateDescription = summaryNextStepDescription,
        isRecipientValid = isRecipientAddressValid
    )
}

/**
 * Code and description are copied unconverted.
 */
internal fun API2OrdersError.ordersErrorToDomain(): PurchaseCreateOrdersErrors =
    PurchaseCreateOrdersErrors(
        code = code,
        errorDescription = description
    )

/**
 * Only the success type is built here. Each raw order id becomes an OnlineOrderId in order, and
 * paymentRequired becomes isPaymentRequired.
 */
internal fun APIOrdersResult.ordersResultToDomain(): PurchaseCreateOrdersResult =
    PurchaseCreateOrdersSuccess(
        isPaymentRequired = paymentRequired,
        onlineOrderIds = orderIds.map(::OnlineOrderId),
        purchaseOrdersPaymentStatusDetails = statusDetails?.paymentStatusDetailsToDomain(),
        annexId = annexId
    )

/**
 * Only the success type is built, and requiredCodes is mapped without a safe call here. The credit
 * card list is re-mapped inside the lambda for each supplement payment method, so every
 * availability entry gets its own mapped copy of the same cards. A null supplement list gives
 * null.
 */
internal fun APIOrderRenewalPaymentValidationResult.renewalPaymentValidationToDomain(): ValidateRenewalOrderPaymentResult =
    ValidateRenewalOrderPaymentSuccess(
        costSummary = costSummary.purchaseCostSummaryToDomain(),
        requiredCodes = requiredCodes.toPaymentRequiredCodes(),
        isSupplementPaymentMethodNeeded = isSupplementPaymentMethodNeeded,
        supplementPaymentMethodAvailability = supplementPaymentMethods?.map { availability ->
            availability.toPaymentMethodAvailability(creditCards = creditCards.map { it.toPaymentCard() })
        },
        primaryPaymentMethodBalance = primaryPaymentMethodBalanceValue?.toMoney()
    )

/**
 * The raw merchant id is wrapped in MerchantId. The delivery config shares
 * orderDeliveryConfigToDomain with order previews.
 */
internal fun APIValidateOrderDeliveryDetails.validateOrderDeliveryDetailsToDomain(): ValidateOrderDeliveryDetails =
    ValidateOrderDeliveryDetails(
        merchantId = MerchantId(merchantId),
        deliveryConfig = deliveryConfig.orderDeliveryConfigToDomain()
    )

/**
 * Top-level cart mapper: orders, coupon, subscription savings, offer, unavailable and updated
 * items, info-point order and summary each go through the mappers above. Because it calls
 * cartSubscriptionOfferToDomain, an offer with no subscription variants makes the whole cart
 * mapping throw. totalCartDeliveryMinCost feeds deliveryMinCost.
 */
internal fun APIProcessedCart.processedCartToDomain(): Cart =
    Cart(
        cartId = CartId(value = cartId),
        orders = orders.map { it.processedCartOrderToDomain() },
        totalCartCost = totalCartCost.toMoney(),
        coupon = coupon?.processedCartCouponToDomain(),
        subscriptionSavings = subscriptionSavings?.subscriptionSavingsToDomain(),
        deliveryMinCost = totalCartDeliveryMinCost.toMoney(),
        subscriptionOffer = subscriptionOffer?.cartSubscriptionOfferToDomain(),
        unavailableCartItems = unavailableItems?.map { it.unavailableCartItemToDomain() },
        updatedCartItems = updatedItems?.map { it.updatedCartItemToDomain() },
        infoPointProcessedOrder = infoPointOrder?.infoPointOrderToDomain(),
        null,
        summary = summary?.cartSummaryToDomain(),
        isInstallmentCalculatorVisible = isInstallmentCalculatorVisible
    )

/**
 * The background colour is always converted through toColorEntity, while icon, call to action and
 * details are optional.
 */
internal fun APICartActionEncouragement.cartActionEncouragementToDomain(): CartActionEncouragement =
    CartActionEncouragement(
        icon = icon?.toImageUrls(),
        message = message.toMarkupString(),
        callToAction = callToAction?.toMarkupString(),
        backgroundColor = backgroundColor.toColorEntity(),
        details = details?.toTooltipDetails()
    )

/**
 * The API field productCost becomes productsCost. Only totalCostWithoutDelivery is optional.
 */
internal fun APIPurchaseCostSummary.purchaseCostSummaryToDomain(): CartPurchaseCostSummary =
    CartPurchaseCostSummary(
        productsCost = productCost.toMoney(),
        deliveryCost = deliveryCost.toMoney(),
        totalCost = totalCost.toMoney(),
        amountToPay = amountToPay.toMoney(),
        totalCostWithoutDelivery = totalCostWithoutDelivery?.toMoney()
    )

/**
 * Name and title are always converted to markup, while description, retail price and ribbon are
 * optional.
 */
internal fun APISubscriptionItem.subscriptionVariantToDomain(): SubscriptionVariant =
    SubscriptionVariant(
        id = SubscriptionVariantId(value = id),
        name = name.toMarkupString(),
        price = price.toMoney(),
        retailPrice = retailPrice?.toMoney(),
        ribbon = ribbon?.toRibbon(),
        isSelected = isSelected,
        title = title.toMarkupString(),
        description = description?.toMarkupString()
    )

/**
 * The destination is built from the raw URL by Destination.fromUrl and the background through
 * toGradient. The API text becomes description.
 */
internal fun APISubscriptionSavings.subscriptionSavingsToDomain(): CartSubscriptionSavings =
    CartSubscriptionSavings(
        description = text.toMarkupString(),
        destination = Destination.fromUrl(destinationUrl),
        backgroundGradient = backgroundGradient.toGradient()
    )

/**
 * Positional arguments: the mapped items first, then the optional total.
 */
internal fun APICartSummary.cartSummaryToDomain(): CartSummary =
    CartSummary(
        items.map { it.cartSummaryItemToDomain() },
        total?.toMoney()
    )

/**
 * Recursive: each item may hold nested items mapped by this same function, so the summary is a
 * tree of any depth. Null children stay null.
 */
internal fun APICartSummaryItem.cartSummaryItemToDomain(): CartSummaryItem =
    CartSummaryItem(
        title.toMarkupString(),
        value.toMarkupString(),
        items?.map { it.cartSummaryItemToDomain() }
    )

/**
 * Positional arguments: the title first, then the delivery method info, which is mapped as the
 * categories, sections and methods tree.
 */
internal fun APIDeliveryCostInfo.deliveryCostInfoToDomain(): DeliveryCostInfo =
    DeliveryCostInfo(
        title.toMarkupString(),
        deliveryMethodInfo.availableDeliveryMethodInfoToDomain()
    )
