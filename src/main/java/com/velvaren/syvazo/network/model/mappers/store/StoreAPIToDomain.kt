/*
 * Converts network response models for stores, product availability in a store, store product
 * search, carts, order payment and purchase settings into domain types. Each function takes one
 * API object and builds the domain object field by field. Raw strings and numbers are wrapped in
 * value types, and nested parts go either to sibling mappers here or to shared mappers imported
 * from other packages. The functions keep no state and can be called in any order. Composite
 * mappers reuse the smaller ones: toMyStores and toProductInStore call toStore, the cart, search
 * and order mappers call toProductGoldId, and toStorePurchaseDefaultSettings maps favourites first
 * so the payment config can use the mapped cards.
 */
package com.velvaren.syvazo.network.model.mappers.store

import com.velvaren.syvazo.domain.APIAvailableStoreListNumberResult
import com.velvaren.syvazo.domain.APICreator
import com.velvaren.syvazo.domain.APIMSCOCartItemMessage
import com.velvaren.syvazo.domain.APIMSCOOnboardingInitialConfig
import com.velvaren.syvazo.domain.APIMSCOOrderItem
import com.velvaren.syvazo.domain.APIMSCOOrderPayResult
import com.velvaren.syvazo.domain.APIMSCOPaymentTransactionStatus
import com.velvaren.syvazo.domain.APIMSCOProcessedCart
import com.velvaren.syvazo.domain.APIMSCOProcessedCartItem
import com.velvaren.syvazo.domain.APIMSCOPurchaseDefaultSettings
import com.velvaren.syvazo.domain.APIMSCOPurchaseFavouritesSettings
import com.velvaren.syvazo.domain.APIMSCOSearchProductResponse
import com.velvaren.syvazo.domain.APIMSCOStoreLocation
import com.velvaren.syvazo.domain.APIMyStores
import com.velvaren.syvazo.domain.APIProductGoldId
import com.velvaren.syvazo.domain.APIProductInStore
import com.velvaren.syvazo.domain.APIProductInStoreAvailability
import com.velvaren.syvazo.domain.APIProductPrice
import com.velvaren.syvazo.domain.APIStore
import com.velvaren.syvazo.domain.APIStoreContact
import com.velvaren.syvazo.domain.APIStoreOpeningHours
import com.velvaren.syvazo.domain.APIStoreOpeningHoursPerDay
import com.velvaren.syvazo.domain.APIStoreProduct
import com.velvaren.syvazo.domain.APIStoreProductCategory
import com.velvaren.syvazo.domain.Distance
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.mystore.MyStores
import com.velvaren.syvazo.domain.payment.CvvRedirectUrl
import com.velvaren.syvazo.domain.payment.PaymentUrl
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardUid
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.purchase.favourites.InvoiceFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.PaymentMethodFavouritesSettings
import com.velvaren.syvazo.domain.store.CCAvailability
import com.velvaren.syvazo.domain.store.CurrentStoreOpeningState
import com.velvaren.syvazo.domain.store.ProductInStore
import com.velvaren.syvazo.domain.store.ProductInStoreAvailable
import com.velvaren.syvazo.domain.store.ProductInStoreLimitedQuantity
import com.velvaren.syvazo.domain.store.ProductInStoreState
import com.velvaren.syvazo.domain.store.ProductInStoreUnavailable
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.domain.store.StoreContact
import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.domain.store.StoreName
import com.velvaren.syvazo.domain.store.StoreOpeningHours
import com.velvaren.syvazo.domain.store.StoreOpeningHoursPerDay
import com.velvaren.syvazo.domain.store.StoresWithAvailableProductCount
import com.velvaren.syvazo.domain.store.msco.ProductGoldId
import com.velvaren.syvazo.domain.store.msco.SessionId
import com.velvaren.syvazo.domain.store.msco.StoreProduct
import com.velvaren.syvazo.domain.store.msco.StoreProductCategory
import com.velvaren.syvazo.domain.store.msco.StoreSearchProductResponse
import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.domain.store.msco.cart.StoreCartItem
import com.velvaren.syvazo.domain.store.msco.cart.StoreCartItemMessage
import com.velvaren.syvazo.domain.store.msco.cart.payment.StoreOrderPayResult
import com.velvaren.syvazo.domain.store.msco.cart.payment.StorePaymentTransactionStatus
import com.velvaren.syvazo.domain.store.msco.cart.summary.StoreOrderItem
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePaymentMethodSettings
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePurchaseDefaultSettings
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePurchaseFavouritesSettings
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePurchaseInvoiceSettings
import com.velvaren.syvazo.domain.store.onboarding.StoreOnboardingSummaryInitialConfig
import com.velvaren.syvazo.network.model.mappers.box.toMoney
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentCard
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentConfig
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentRequiredCodes
import com.velvaren.syvazo.network.model.mappers.product.toProductCreator
import com.velvaren.syvazo.network.model.mappers.product.toProductPrice
import com.velvaren.syvazo.network.model.toConsent
import com.velvaren.syvazo.network.model.toDayOfWeek
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toStringKeyValueList
import com.velvaren.syvazo.network.model.toTime
import com.velvaren.syvazo.network.model.toPointAddress
import com.velvaren.syvazo.network.retrofit.toUserInvoice

/**
 * Every store goes through toStore in list order. A null currentStoreId stays null, and a present
 * one is wrapped without checking that it matches any mapped store.
 */
fun toMyStores(api: APIMyStores): MyStores {
    return MyStores(
        stores = api.stores.map(::toStore),
        currentStoreId = api.currentStoreId?.let { StoreId(value = it) }
    )
}

/**
 * Pairs the mapped store with a state that toProductInStoreState derives from the availability
 * enum and the optional store price. For any state other than UNAVAILABLE, the price must be
 * present.
 */
fun toProductInStore(api: APIProductInStore): ProductInStore {
    return ProductInStore(
        store = toStore(api = api.store),
        state = toProductInStoreState(
            availability = api.productAvailability,
            storePrice = api.storeProductPrice
        )
    )
}

fun toStore(api: APIStore): Store {
    return Store(
        id = StoreId(value = api.id),
        name = StoreName(value = api.name),
        contact = toStoreContact(api = api.contact),
        address = api.address.toPointAddress(),
        location = GeoLocation(
            latitude = api.location.lat.toDouble(),
            longitude = api.location.lon.toDouble()
        ),
        openingHours = toStoreOpeningHours(api = api.openingHours)
    )
}

fun toStoreContact(api: APIStoreContact): StoreContact {
    return StoreContact(
        email = Email(value = api.email)
    )
}

/**
 * Every per-day opening-hours entry gets this location's gold5Id passed in, so each day carries
 * the same id as the location itself. nearbyLocationRadius is wrapped unchanged as the Distance
 * radius.
 */
fun toStoreLocation(api: APIMSCOStoreLocation): StoreLocation {
    return StoreLocation(
        id = StoreGold5Id(value = api.gold5Id),
        name = StoreName(value = api.name),
        pointAddress = api.address.toPointAddress(),
        location = GeoLocation(
            latitude = api.location.lat.toDouble(),
            longitude = api.location.lon.toDouble()
        ),
        openingHours = api.openingHours.map { toStoreOpeningHoursPerDay(api = it, id = api.gold5Id) },
        radius = Distance(value = api.nearbyLocationRadius)
    )
}

/**
 * contextShort becomes the short state text and context becomes its description. The spread in
 * listOf(*api.hoursPerDays) copies the array elements into a list, in their order, so
 * toStringKeyValueList can be applied.
 */
fun toStoreOpeningHours(api: APIStoreOpeningHours): StoreOpeningHours {
    return StoreOpeningHours(
        currentStoreOpeningState = CurrentStoreOpeningState(
            short = api.contextShort,
            description = api.context
        ),
        hours = listOf(*api.hoursPerDays).toStringKeyValueList()
    )
}

/**
 * The id comes from the caller, not from the per-day API object. toStoreLocation passes its own
 * gold5Id here. Day, opening hour and closing hour are converted by the shared toDayOfWeek and
 * toTime extensions.
 */
fun toStoreOpeningHoursPerDay(api: APIStoreOpeningHoursPerDay, id: String): StoreOpeningHoursPerDay {
    return StoreOpeningHoursPerDay(
        id = StoreGold5Id(value = id),
        dayOfWeek = api.dayOfWeek.toDayOfWeek(),
        openingHour = api.openingHour.toTime(),
        closingHour = api.closingHour.toTime()
    )
}

/**
 * The count is copied as it is, with no range check, so a zero from the API stays zero.
 */
fun toStoresWithAvailableProductCount(
    api: APIAvailableStoreListNumberResult
): StoresWithAvailableProductCount {
    return StoresWithAvailableProductCount(
        count = api.count
    )
}

/**
 * Store products, cart items and order items all build their product id through this function, so
 * the same API id gives equal ProductGoldId values in each.
 */
fun toProductGoldId(api: APIProductGoldId): ProductGoldId {
    return ProductGoldId(value = api.id)
}

/**
 * Creators are mapped in order through toProductCreator. mainCategory is optional here: a null
 * category stays null, and a present one goes through toStoreProductCategory.
 */
fun toStoreProduct(api: APIStoreProduct): StoreProduct {
    return StoreProduct(
        id = toProductGoldId(api.goldId),
        title = ProductTitle(value = api.title),
        subtitle = ProductSubtitle(value = api.subtitle),
        imageUrl = ImageUrl(value = api.imageUrl),
        creators = ProductCreators(values = api.creators.map(APICreator::toProductCreator)),
        productPrice = api.productPrice.toProductPrice(),
        mainCategory = api.mainCategory?.let(::toStoreProductCategory)
    )
}

/**
 * Id and name are wrapped as they arrive, with no checks on their values.
 */
fun toStoreProductCategory(api: APIStoreProductCategory): StoreProductCategory {
    return StoreProductCategory(
        id = ProductCategoryId(value = api.id),
        name = ProductCategoryName(value = api.name)
    )
}

/**
 * Keeps the search result's sessionId next to the mapped product, so a later cart call can carry
 * the same session.
 */
fun toStoreSearchProductResponse(api: APIMSCOSearchProductResponse): StoreSearchProductResponse {
    return StoreSearchProductResponse(
        product = toStoreProduct(api.product),
        sessionId = SessionId(value = api.sessionId)
    )
}

/**
 * The total comes from totalCartCost through toMoney, not from adding up the item prices. Items
 * keep their API order, and the cart carries its own sessionId.
 */
fun toStoreCart(api: APIMSCOProcessedCart): StoreCart {
    return StoreCart(
        totalPrice = api.totalCartCost.toMoney(),
        items = api.items.map { toStoreCartItem(it) },
        sessionId = SessionId(value = api.sessionId)
    )
}

/**
 * Unlike toStoreProduct, mainCategory is mapped without a null check, and itemCount takes only the
 * first component of the API value. Every mapped cart item is marked available = true whatever the
 * API sent. A missing itemMessage gives a null message.
 */
fun toStoreCartItem(api: APIMSCOProcessedCartItem): StoreCartItem {
    return StoreCartItem(
        id = toProductGoldId(api = api.productId),
        creators = ProductCreators(values = api.creators.map { it.toProductCreator() }),
        totalItemPrice = api.totalItemPrice.toProductPrice(),
        title = ProductTitle(value = api.title),
        subtitle = ProductSubtitle(value = api.subtitle),
        imageUrl = ImageUrl(value = api.imageUrl),
        itemCount = api.itemCount.first,
        mainCategory = toStoreProductCategory(api = api.mainCategory),
        message = api.itemMessage?.let { toStoreCartItemMessage(api = it) },
        available = true
    )
}

/**
 * The message text is converted with toMarkupString, the same conversion used for the invoice
 * message in the purchase settings.
 */
fun toStoreCartItemMessage(api: APIMSCOCartItemMessage): StoreCartItemMessage {
    return StoreCartItemMessage(
        message = api.message.toMarkupString()
    )
}

/**
 * Either URL may be missing and then stays null. Each one present is wrapped in its own value
 * type. The status is always mapped through the enum conversion below.
 */
fun toStoreOrderPayResult(api: APIMSCOOrderPayResult): StoreOrderPayResult {
    return StoreOrderPayResult(
        paymentUrl = api.paymentUrl?.let { PaymentUrl(value = it) },
        cvvRedirectUrl = api.cvvRedirectUrl?.let { CvvRedirectUrl(value = it) },
        status = api.status.toStorePaymentTransactionStatus()
    )
}

/**
 * The when has no else branch, so it must cover every API constant. Adding a constant to
 * APIMSCOPaymentTransactionStatus stops compilation here until it gets a mapping. Each constant
 * maps to the domain constant of the same name.
 */
fun APIMSCOPaymentTransactionStatus.toStorePaymentTransactionStatus(): StorePaymentTransactionStatus {
    return when (this) {
        APIMSCOPaymentTransactionStatus.SUCCESS -> StorePaymentTransactionStatus.SUCCESS
        APIMSCOPaymentTransactionStatus.PROCESSING -> StorePaymentTransactionStatus.PROCESSING
        APIMSCOPaymentTransactionStatus.FISCALIZATION_FAILED -> StorePaymentTransactionStatus.FISCALIZATION_FAILED
        APIMSCOPaymentTransactionStatus.PAYMENT_FAILED -> StorePaymentTransactionStatus.PAYMENT_FAILED
        APIMSCOPaymentTransactionStatus.PAYMENT_REJECTED -> StorePaymentTransactionStatus.PAYMENT_REJECTED
        APIMSCOPaymentTransactionStatus.SERVICE_NOT_READY -> StorePaymentTransactionStatus.SERVICE_NOT_READY
    }
}

/**
 * itemCount is copied directly here, while toStoreCartItem takes the first component of its
 * itemCount. Creators keep their API order.
 */
fun toStoreOrderItem(api: APIMSCOOrderItem): StoreOrderItem {
    return StoreOrderItem(
        productId = toProductGoldId(api.productId),
        title = ProductTitle(value = api.title),
        itemCount = api.itemCount,
        totalItemPrice = api.totalItemPrice.toProductPrice(),
        creators = ProductCreators(values = api.creators.map(APICreator::toProductCreator))
    )
}

/**
 * discount and requiredCodes are optional and pass null through. supplementPaymentConfig is always
 * null in this mapping. Order items keep their API order, and amountToPay is converted with
 * toMoney.
 */
fun toStorePurchaseDefaultSettings(api: APIMSCOPurchaseDefaultSettings): StorePurchaseDefaultSettings {
    // Favourites are mapped once, so the payment config's card list and favourite cards are built
    // from the same mapped cards, and invoiceSettings comes from the same result.
    val favouritesSettings = api.favourites.toStorePurchaseFavouritesSettings()
    // currentUserInvoice is the first favourite invoice whose id equals currentInvoiceId, so with
    // duplicate ids the earliest wins. It is null when there is no current id or no favourite
    // matches. That invoice is mapped a second time, separately from the list in invoiceSettings.
    return StorePurchaseDefaultSettings(
        items = api.items.map(::toStoreOrderItem),
        amountToPay = api.amountToPay.toMoney(),
        discount = api.discount?.toMoney(),
        storePaymentMethodSettings = StorePaymentMethodSettings(
            paymentConfig = api.paymentConfig.toPaymentConfig(
                availableCards = favouritesSettings.paymentMethodSettings.userPaymentCards
            ),
            supplementPaymentConfig = null,
            paymentMethodFavouritesSettings = favouritesSettings.paymentMethodSettings
        ),
        paymentRequiredCodes = api.requiredCodes?.toPaymentRequiredCodes(),
        invoiceSettings = StorePurchaseInvoiceSettings(
            currentUserInvoice = api.currentInvoiceId?.let { invoiceId ->
                api.favourites.invoices.firstOrNull { it.id == invoiceId }?.toUserInvoice()
            },
            favouritesSettings = favouritesSettings.invoiceSettings,
            invoiceMessage = api.invoiceMessage.toMarkupString()
        )
    )
}

/**
 * Invoices and payment cards are mapped independently, each in API order, into the invoice and
 * payment-method halves of the favourites. An empty list on either side gives an empty list of
 * user invoices or user cards.
 */
fun APIMSCOPurchaseFavouritesSettings.toStorePurchaseFavouritesSettings(): StorePurchaseFavouritesSettings {
    return StorePurchaseFavouritesSettings(
        invoiceSettings = InvoiceFavouritesSettings(
            userInvoices = invoices.map { it.toUserInvoice() }
        ),
        paymentMethodSettings = PaymentMethodFavouritesSettings(
            userPaymentCards = paymentCards.map { it.toPaymentCard() }
        )
    )
}

/**
 * A missing currentPaymentCardUid gives no current card. It is not checked against creditCards.
 */
fun APIMSCOOnboardingInitialConfig.toStoreOnboardingSummaryInitialConfig(): StoreOnboardingSummaryInitialConfig {
    // isNewUser is the negation of phone verification: an API value of isPhoneNumberVerified =
    // false gives isNewUser = true. A missing agreement maps to a null consent. Cards are mapped
    // in order through toPaymentCard.
    return StoreOnboardingSummaryInitialConfig(
        isNewUser = !isPhoneNumberVerified,
        agreement = agreement?.toConsent(),
        creditCards = paymentCards.map { it.toPaymentCard() },
        currentCreditCard = currentPaymentCardUid?.let { PaymentCardUid(value = it) }
    )
}

/**
 * Maps each availability to a state. AVAILABLE gives ProductInStoreAvailable with
 * CCAvailability.AVAILABLE, and ONLY_IN_STORE gives the same class with NOT_AVAILABLE.
 * LIMITED_QUANTITY gives ProductInStoreLimitedQuantity. These three read the price with !!, so a
 * null storePrice throws NullPointerException for any of them. UNAVAILABLE returns the
 * ProductInStoreUnavailable object and ignores the price, so for example UNAVAILABLE with a null
 * price maps without error.
 */
fun toProductInStoreState(
    availability: APIProductInStoreAvailability,
    storePrice: APIProductPrice?
): ProductInStoreState {
    // The when is an expression with no else branch, so every APIProductInStoreAvailability
    // constant needs a branch or the code will not compile.
    return when (availability) {
        APIProductInStoreAvailability.AVAILABLE -> ProductInStoreAvailable(
            price = storePrice!!.toProductPrice(),
            available = CCAvailability.AVAILABLE
        )

        APIProductInStoreAvailability.LIMITED_QUANTITY -> {
            ProductInStoreLimitedQuantity(price = storePrice!!.toProductPrice())
        }

        APIProductInStoreAvailability.ONLY_IN_STORE -> ProductInStoreAvailable(
            price = storePrice!!.toProductPrice(),
            available = CCAvailability.NOT_AVAILABLE
        )

        APIProductInStoreAvailability.UNAVAILABLE -> {
            ProductInStoreUnavailable
        }
    }
}
