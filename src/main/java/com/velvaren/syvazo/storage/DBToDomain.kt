/*
 * Turns rows read from local storage into domain models, with one extension function for each
 * stored type and no shared state. Some mappers build on others: a store location maps its address
 * and each opening-hours row, GDPR data passes its lists down to the consent and partner mappers,
 * and a cart maps each item and its price. Groups of nullable columns become a nullable domain
 * value, which is set only when every column in the group is present.
 */
package com.velvaren.syvazo.storage

import com.velvaren.syvazo.domain.Distance
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.Score
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerState
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerType
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.color.HexColor
import com.velvaren.syvazo.domain.datetime.Time
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.featured.FeaturedCardInfo
import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.domain.gdpr.consent.GdprOptionalConsent
import com.velvaren.syvazo.domain.gdpr.consent.GdprRequiredConsent
import com.velvaren.syvazo.domain.gdpr.partner.GdprPartner
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.infopopup.InfoPopUp
import com.velvaren.syvazo.domain.infopopup.InfoPopUpButton
import com.velvaren.syvazo.domain.infopopup.InfoPopUpCoupon
import com.velvaren.syvazo.domain.infopopup.InfoPopUpId
import com.velvaren.syvazo.domain.infopopup.InfoPopUpNestedContent
import com.velvaren.syvazo.domain.infopopup.InfoPopUpState
import com.velvaren.syvazo.domain.infopopup.InfoPopUpWidget
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.productsearch.SearchHistoryEntry
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.domain.store.StoreName
import com.velvaren.syvazo.domain.store.StoreOpeningHoursPerDay
import com.velvaren.syvazo.domain.store.msco.ProductGoldId
import com.velvaren.syvazo.domain.store.msco.SessionId
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCartItem
import com.velvaren.syvazo.product.support.domain.ProductReview
import com.velvaren.syvazo.product.support.domain.ProductReviewAuthor
import com.velvaren.syvazo.product.support.domain.ProductReviewId
import com.velvaren.syvazo.product.support.domain.ProductReviewsRemoteKey
import com.velvaren.syvazo.storage.common.DBColorState
import com.velvaren.syvazo.storage.common.DBPointAddress
import com.velvaren.syvazo.storage.common.DBProductPrice
import com.velvaren.syvazo.storage.gdpr.schemas.DBGdprOptionalConsent
import com.velvaren.syvazo.storage.gdpr.schemas.DBGdprPartner
import com.velvaren.syvazo.storage.gdpr.schemas.DBGdprPrivacyData
import com.velvaren.syvazo.storage.gdpr.schemas.DBGdprRequiredConsent
import com.velvaren.syvazo.storage.gdpr.schemas.ViewGdprConsents
import com.velvaren.syvazo.storage.infobanner.DBInfoBannerState
import com.velvaren.syvazo.storage.infopopup.DBInfoPopUpButton
import com.velvaren.syvazo.storage.infopopup.DBInfoPopUpStateWithButtons
import com.velvaren.syvazo.storage.reviews.ProductReviewsEntity
import com.velvaren.syvazo.storage.reviews.key.ProductReviewsRemoteKeyEntity
import com.velvaren.syvazo.storage.search.DBSearchHistoryEntry
import com.velvaren.syvazo.storage.shoppinglist.DBUserShoppingList
import com.velvaren.syvazo.storage.store.cart.DBStoreCartItem
import com.velvaren.syvazo.storage.store.cart.DBStoreCartWithCartItems
import com.velvaren.syvazo.storage.store.location.DBStoreLocationWithOpeningHours
import com.velvaren.syvazo.storage.store.location.DBStoreOpeningHours
import com.velvaren.syvazo.storage.subscription.FeaturedCardInfoEntity

// InfoBanner
fun DBInfoBannerState.toInfoBannerState() = InfoBannerState(
    type = InfoBannerType(type),
    closedTime = closedTime,
    hidingTimeInSeconds = hidingTimeInSeconds
)

//Color
fun DBColorState.toColorEntity(defaultValue: ColorName) = ColorEntity(
    name = colorName ?: defaultValue,
    hexColor = if (hexLightColor != null && hexDarkColor != null) {
        // The pair is built only when both the light and dark hex values are present.
        HexColor(hexLightColor, hexDarkColor)
    } else {
        // If either value is missing, the other is dropped too, so a row with only a light value
        // gives a color with a name but no hex pair.
        null
    },
)

// Featured cards
fun FeaturedCardInfoEntity.toFeaturedCardInfo() = FeaturedCardInfo(
    type = type,
    description = MarkupString(description),
    destinationUrl = destinationUrl
)

//Store Locations
fun DBStoreLocationWithOpeningHours.toStoreLocation() = StoreLocation(
    id = StoreGold5Id(storeLocation.id),
    name = StoreName(storeLocation.name),
    pointAddress = storeLocation.address.toPointAddress(),
    location = GeoLocation(
        latitude = storeLocation.latitude,
        longitude = storeLocation.longitude
    ),
    openingHours = storeOpeningHours.map { it.toStoreOpeningHoursPerDay() },
    radius = Distance(storeLocation.nearbyRadiusMeters)
)

/**
 * Copies the street, city and postal code field for field; toStoreLocation uses it for the store's
 * embedded address.
 */
fun DBPointAddress.toPointAddress() = PointAddress(
    street = street,
    city = city,
    postalCode = postalCode
)


/**
 * Each opening-hours row becomes one day entry: the hour and minute columns are joined into a
 * Time, and the row's own storeLocationId becomes the id that links the entry back to its store.
 */
fun DBStoreOpeningHours.toStoreOpeningHoursPerDay() = StoreOpeningHoursPerDay(
    id = StoreGold5Id(storeLocationId),
    dayOfWeek = dayOfWeek,
    openingHour = Time(openingHour, openingMinutes),
    closingHour = Time(closingHour, closingMinutes),
)

//Gdpr

fun DBGdprPrivacyData.toGdprPrivacyData(consents: ViewGdprConsents) = buildGdprPrivacyData(
    optionalConsents = consents.optional,
    requiredConsents = consents.required,
    partners = consents.partners
)

/**
 * Takes the consent and partner lists as arguments instead of reading them from the row, so
 * toGdprPrivacyData can feed it the three lists of a ViewGdprConsents. The backendSyncTime and
 * backendAuthSyncTime columns become the last sync attempt times, and the full partner list is
 * handed to every optional consent.
 */
fun DBGdprPrivacyData.buildGdprPrivacyData(
    optionalConsents: List<DBGdprOptionalConsent>,
    requiredConsents: List<DBGdprRequiredConsent>,
    partners: List<DBGdprPartner>,
) = GdprPrivacyData(
    version = version,
    privacyInfo = MarkupString(privacyInfo),
    consentsInfo = MarkupString(consentsInfo),
    optionalConsents = optionalConsents.map { it.toGdprOptionalConsent(partners) },
    requiredConsents = requiredConsents.map { it.toGdprRequiredConsent() },
    isAccepted = isAccepted,
    creationTime = creationTime,
    isSyncedWithBackend = isSyncedWithBackend,
    lastSyncAttemptTime = backendSyncTime,
    isAuthSyncedWithBackend = isAuthSyncedWithBackend,
    lastAuthSyncAttemptTime = backendAuthSyncTime
)

/**
 * Attaches partners by matching each partner's consentId to this consent's code. For example,
 * partners with consentIds A, A and B give a consent with code A two partners, keeping duplicates.
 * A partner whose consentId matches no consent appears nowhere. Each consent scans the whole
 * partner list.
 */
fun DBGdprOptionalConsent.toGdprOptionalConsent(allPartners: List<DBGdprPartner>) = GdprOptionalConsent(
    code = code,
    name = name,
    description = MarkupString(description),
    partners = allPartners
        .filter { this.code == it.consentId }
        .map { it.toGdprPartner() },
    isAccepted = isAccepted
)

/**
 * Only the name and description are mapped, so a required consent carries no code and no
 * acceptance flag.
 */
fun DBGdprRequiredConsent.toGdprRequiredConsent() = GdprRequiredConsent(
    name = name,
    description = MarkupString(description)
)

/**
 * The policy link is wrapped as a MarkupString, like the other text fields.
 */
fun DBGdprPartner.toGdprPartner() = GdprPartner(
    code = code,
    name = name,
    privacyPolicyLink = MarkupString(privacyPolicyLink)
)


//Recent interactions
fun DBSearchHistoryEntry.toSearchHistoryEntry() = SearchHistoryEntry(
    query = query,
    productCategory = productCategoryId
        ?.takeIf { it.isNotBlank() }
        ?.let { prodCategoryId ->
            productCategoryName
                ?.takeIf { it.isNotBlank() }
                ?.let { prodCategoryName ->
                    ProductCategory(
                        id = ProductCategoryId(prodCategoryId),
                        name = ProductCategoryName(prodCategoryName)
                    )
                }
        },
    createDate = createDate,
    queryDescription = queryDescription,
    destinationUrl = merchantDestinationUrl?.let { Destination.fromUrl(it) }
)
//Shopping list

fun DBUserShoppingList.toUserShoppingList() =
    UserShoppingList(
        id = ShoppingListId(id),
        name = ShoppingListName(name),
        productsCount = productCount
    )

//InfoPopUp

fun DBInfoPopUpButton.toInfoPopUpButton() = InfoPopUpButton(
    id = InfoPopUpId(infoPopUpStateId),
    title = title,
    type = type,
    destination = Destination.fromUrl(destination)
)

/**
 * Flattens a stored pop-up row and its button rows into one InfoPopUpState, building the optional
 * coupon and widget before the pop-up itself.
 */
fun DBInfoPopUpStateWithButtons.toInfoPopUpState(): InfoPopUpState {
    // Short alias for the pop-up row, which every field below reads from.
    val dbDialogState = infoPopUpState

    // A coupon exists only when both the value and the description are stored; if either is null,
    // the pop-up has no coupon.
    val coupon =
        if (dbDialogState.couponDescription != null && dbDialogState.couponValue != null)
            InfoPopUpCoupon(
                value = dbDialogState.couponValue,
                description = dbDialogState.couponDescription
            )
        else null

    // A widget needs all four columns, the title, image URL, background color and text color, to
    // be non-null; if any one is missing, the pop-up has no widget.
    val widget =
        if (dbDialogState.widgetTitle != null &&
            dbDialogState.widgetImageUrl != null &&
            dbDialogState.backgroundColor != null &&
            dbDialogState.textColor != null
        )
            // The reversed color names are used only when a stored color has no name of its own.
            // For example, a background color with a null name but a stored hex pair becomes
            // BACKGROUND_PRIMARY_REVERSED with that pair.
            InfoPopUpWidget(
                title = MarkupString(dbDialogState.widgetTitle),
                imageUrl = ImageUrl(dbDialogState.widgetImageUrl),
                backgroundColor = dbDialogState.backgroundColor.toColorEntity(
                    defaultValue = ColorName.BACKGROUND_PRIMARY_REVERSED
                ),
                textColor = dbDialogState.textColor.toColorEntity(
                    defaultValue = ColorName.CONTENT_PRIMARY_REVERSED
                )
            )
        else null

    // Buttons keep the order of the stored list. Regulation and nested content stay null when
    // their columns are null, and expiredDate is unwrapped to its value.
    return InfoPopUpState(
        infoPopUp = InfoPopUp(
            id = InfoPopUpId(dbDialogState.id),
            type = dbDialogState.popUpType,
            title = dbDialogState.title,
            subtitle = dbDialogState.subtitle,
            imageUrl = ImageUrl(dbDialogState.imageUrl),
            hidingTimeInSeconds = dbDialogState.hidingTimeInSeconds,
            expiredDate = dbDialogState.expiredDate?.value,
            buttons = infoPopUpButtons.map { it.toInfoPopUpButton() },
            widget = widget,
            coupon = coupon,
            regulation = dbDialogState.regulation?.let { MarkupString(it) },
            nestedContent = dbDialogState.nestedContentValue?.let(::InfoPopUpNestedContent)
        ),
        openedTime = dbDialogState.openedTime,
        isWidgetClosed = dbDialogState.isWidgetClosed
    )
}

//Price
fun DBProductPrice.toProductPrice(): ProductPrice = ProductPrice(
    money = currencyCode?.let { Money(amount, it) } ?: Money(amount),
    priceType = priceType,
    secondaryMoney = if (retailAmount != null && retailCurrencyCode != null)
        Money(retailAmount, retailCurrencyCode)
    else null,
)

//Gold5 Checkout

fun DBStoreCartWithCartItems.toLocalStoreCart() =
    LocalStoreCart(
        totalAmountToPay =
        if (storeCart.totalPriceAmount != null && storeCart.totalPriceCurrencyCode != null) {
            // The total to pay is set only when both the amount and the currency code are stored.
            Money(
                storeCart.totalPriceAmount,
                storeCart.totalPriceCurrencyCode
            )
        } else {
            // If either column is null, the cart has no total, even when the other column is
            // present.
            null
        },
        products = storeCartItems.sortedBy { it.dateTimeOfAdding.toEpochSeconds() }
            .map { it.toLocalStoreCartItem() },
        sessionId = storeCart.sessionId?.let { SessionId(it) }
    )

/**
 * toLocalStoreCart calls this after sorting the items by dateTimeOfAdding in epoch seconds, so the
 * oldest item comes first. Because sortedBy is stable, items added within the same second keep
 * their stored order. The item price goes through toProductPrice, which applies its own currency
 * fallback.
 */
fun DBStoreCartItem.toLocalStoreCartItem() =
    LocalStoreCartItem(
        productGoldId = ProductGoldId(productGoldId),
        imageUrl = ImageUrl(imageUrl),
        title = ProductTitle(title),
        subtitle = ProductSubtitle(subtitle),
        category = categoryName?.let { ProductCategoryName(it) },
        totalItemPrice = totalItemPrice.toProductPrice(),
        amount = quantity,
        creators = creators,
        isScanned = isScanned
    )

//Reviews

fun ProductReviewsEntity.toProductReview() = ProductReview(
    id = ProductReviewId(id),
    author = ProductReviewAuthor(authorName),
    text = review,
    score = Score(score),
    date = submitDate,
    usefulCount,
    uselessCount,
    isUsefulGranted,
    isUselessGranted,
    approved = approved,
    verified = verified,
    commercial = commercial
)

/**
 * Pairs a product id with the stored next offset for that product's reviews.
 */
fun ProductReviewsRemoteKeyEntity.toProductReviewsRemoteKey() = ProductReviewsRemoteKey(
    productId = ProductId(productId),
    nextOffset = nextOffset
)
