/*
 * Converts the network models for products, categories, recommendations, offers and banners into
 * domain objects. Enums are mapped constant by constant, and raw ids, names and URLs are wrapped
 * in their value types. Nested objects are converted by calling the other mappers here, with
 * toProduct fanning out to most of them and category trees converted recursively. Missing optional
 * input is either kept as null or replaced by a fixed default (an empty list, an empty string or
 * STANDARD), depending on the field. All functions are pure extensions with no shared state, so
 * call order does not matter.
 */
package com.velvaren.syvazo.network.model.mappers.product

import com.velvaren.syvazo.domain.APIBuyBoxWinnerDetails
import com.velvaren.syvazo.domain.APIBuyBoxWinnerItem
import com.velvaren.syvazo.domain.APIBuyBoxWinnerItemType
import com.velvaren.syvazo.domain.APIBuyBoxWinnerStorePickup
import com.velvaren.syvazo.domain.APICreator
import com.velvaren.syvazo.domain.APISyvaZo
import com.velvaren.syvazo.domain.APISyvaZoRecommendation
import com.velvaren.syvazo.domain.APISyvaZoSubscriptionDetails
import com.velvaren.syvazo.domain.APIMerchantSortOrderInfo
import com.velvaren.syvazo.domain.APIMerchantsInfo
import com.velvaren.syvazo.domain.APIOtherOffer
import com.velvaren.syvazo.domain.APIProduct
import com.velvaren.syvazo.domain.APIProductAdditionalMenu
import com.velvaren.syvazo.domain.APIProductAvailableFundsInfo
import com.velvaren.syvazo.domain.APIProductBanner
import com.velvaren.syvazo.domain.APIProductCategories
import com.velvaren.syvazo.domain.APIProductCategory
import com.velvaren.syvazo.domain.APIProductCategoryTreeItem
import com.velvaren.syvazo.domain.APIProductDetailItem
import com.velvaren.syvazo.domain.APIProductExtension
import com.velvaren.syvazo.domain.APIProductImages
import com.velvaren.syvazo.domain.APIProductInstallmentBanner
import com.velvaren.syvazo.domain.APIProductNotice
import com.velvaren.syvazo.domain.APIProductNoticeAction
import com.velvaren.syvazo.domain.APIProductOutletDetails
import com.velvaren.syvazo.domain.APIProductOutletItem
import com.velvaren.syvazo.domain.APIProductPopularCategory
import com.velvaren.syvazo.domain.APIProductPrice
import com.velvaren.syvazo.domain.APIProductProfit
import com.velvaren.syvazo.domain.APIProductProfitType
import com.velvaren.syvazo.domain.APIProductRecommendations
import com.velvaren.syvazo.domain.APIRecommendedProductsType as APIProductRecommendationsType
import com.velvaren.syvazo.domain.APIProductRedirectInfo
import com.velvaren.syvazo.domain.APIProductRibbon
import com.velvaren.syvazo.domain.APIProductSaleModel
import com.velvaren.syvazo.domain.APIProductStatus
import com.velvaren.syvazo.domain.APIRating
import com.velvaren.syvazo.domain.APIRatingDetails
import com.velvaren.syvazo.domain.APIRatingInfo
import com.velvaren.syvazo.domain.APIRatingValue
import com.velvaren.syvazo.domain.APIRecommendedProduct
import com.velvaren.syvazo.domain.APISimplifiedProduct
import com.velvaren.syvazo.domain.APIStatusIndicator
import com.velvaren.syvazo.domain.APITitleBoxSliderContent
import com.velvaren.syvazo.domain.APIVariant
import com.velvaren.syvazo.domain.APIVariantsList
import com.velvaren.syvazo.domain.box.BoxProductList
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProducts
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProductsListId
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProductsType
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.offer.OtherOffers
import com.velvaren.syvazo.domain.product.BuyBoxWinnerDetails
import com.velvaren.syvazo.domain.product.BuyBoxWinnerItem
import com.velvaren.syvazo.domain.product.BuyBoxWinnerItemType
import com.velvaren.syvazo.domain.product.BuyBoxWinnerStorePickup
import com.velvaren.syvazo.domain.product.MerchantSortOrderInfo
import com.velvaren.syvazo.domain.product.MerchantsInfo
import com.velvaren.syvazo.domain.product.MinDeliveryCostProfit
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductAvailableFundsInfo
import com.velvaren.syvazo.domain.product.ProductBanner
import com.velvaren.syvazo.domain.product.ProductCreator
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductDetailItem
import com.velvaren.syvazo.domain.product.ProductExtension
import com.velvaren.syvazo.domain.product.ProductExtensions
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductImages
import com.velvaren.syvazo.domain.product.ProductInstallmentBanner
import com.velvaren.syvazo.domain.product.ProductNotice
import com.velvaren.syvazo.domain.product.ProductNoticeAction
import com.velvaren.syvazo.domain.product.ProductProfit
import com.velvaren.syvazo.domain.product.ProductRating
import com.velvaren.syvazo.domain.product.ProductRatingDetails
import com.velvaren.syvazo.domain.product.ProductRatingInfo
import com.velvaren.syvazo.domain.product.ProductRatingValue
import com.velvaren.syvazo.domain.product.ProductRibbon
import com.velvaren.syvazo.domain.product.ProductSaleModel
import com.velvaren.syvazo.domain.product.ProductShareLink
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.ProductTitleBoxSliderContent
import com.velvaren.syvazo.domain.product.ProductVariant
import com.velvaren.syvazo.domain.product.ProductVariantName
import com.velvaren.syvazo.domain.product.ProductVariantsConfig
import com.velvaren.syvazo.domain.product.RibbonProductProfit
import com.velvaren.syvazo.domain.product.SimplifiedProduct
import com.velvaren.syvazo.domain.product.StatusIndicator
import com.velvaren.syvazo.domain.product.TextOnlyProductProfit
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendation
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendationType
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoSubscriptionDetails
import com.velvaren.syvazo.domain.product.category.ProductAdditionalMenu
import com.velvaren.syvazo.domain.product.category.ProductCategories
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryLeaf
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.product.category.ProductCategoryNode
import com.velvaren.syvazo.domain.product.category.ProductCategoryNodePreview
import com.velvaren.syvazo.domain.product.category.ProductCategoryTreeItem
import com.velvaren.syvazo.domain.product.category.ProductPopularCategory
import com.velvaren.syvazo.domain.product.outlet.ProductOutletDetails
import com.velvaren.syvazo.domain.product.outlet.ProductOutletItem
import com.velvaren.syvazo.domain.product.outlet.ProductRedirectInfo
import com.velvaren.syvazo.domain.product.outlet.RedirectionType
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.network.model.mappers.box.toBoxProduct
import com.velvaren.syvazo.network.model.mappers.box.toMoney
import com.velvaren.syvazo.network.model.mappers.offer.toCurrentOffer
import com.velvaren.syvazo.network.model.mappers.offer.toOtherOffer
import com.velvaren.syvazo.network.model.mappers.ui_components.toBannerImage
import com.velvaren.syvazo.network.model.toBottomSheetDetails
import com.velvaren.syvazo.network.model.toColorEntity
import com.velvaren.syvazo.network.model.toEncouragingInfo
import com.velvaren.syvazo.network.model.toImageUrls
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toPriceRibbon
import com.velvaren.syvazo.network.model.toPriceType
import com.velvaren.syvazo.network.model.toProductEnergyClass
import com.velvaren.syvazo.network.model.toProductId
import com.velvaren.syvazo.network.model.toRibbon
import com.velvaren.syvazo.network.model.toSocialProof
import com.velvaren.syvazo.network.model.toTooltip
import com.velvaren.syvazo.network.model.toTooltipDetails

import java.math.RoundingMode

import kotlin.time.Duration.Companion.milliseconds

/**
 * The when is exhaustive with no else branch, so a new API sale model constant must be mapped here
 * before the code compiles.
 */
fun APIProductSaleModel.toProductSaleModel(): ProductSaleModel {
    return when (this) {
        APIProductSaleModel.STANDARD -> ProductSaleModel.STANDARD
        APIProductSaleModel.VELVAREN_GO_ONLY -> ProductSaleModel.VELVAREN_GO_ONLY
    }
}

/**
 * Maps each of the four statuses one to one; like the other enum mappers, a new API constant needs
 * its own branch here.
 */
fun APIProductStatus.toProductStatus(): ProductStatus {
    return when (this) {
        APIProductStatus.AVAILABLE -> ProductStatus.AVAILABLE
        APIProductStatus.UNAVAILABLE -> ProductStatus.UNAVAILABLE
        APIProductStatus.UPCOMING -> ProductStatus.UPCOMING
        APIProductStatus.SOLD_OUT -> ProductStatus.SOLD_OUT
    }
}

/**
 * The API title becomes the slider header, and the box products keep their order inside a
 * BoxProductList.
 */
fun APITitleBoxSliderContent.toTitleBoxSliderContent(): ProductTitleBoxSliderContent {
    return ProductTitleBoxSliderContent(
        products = BoxProductList(
            products = products.map { it.toBoxProduct() },
        ),
        header = title,
    )
}

/**
 * A variant without a cover URL gets a null imageUrl rather than a placeholder; the variant value
 * becomes its display name.
 */
fun APIVariant.toProductVariant(): ProductVariant {
    return ProductVariant(
        name = ProductVariantName(value),
        productId = ProductId(productId),
        imageUrl = variantCoverUrl?.let { ImageUrl(it) },
    )
}

/**
 * Variants keep the API order, and the sheet and chooser display settings are copied unchanged.
 */
fun APIVariantsList.toProductVariantsConfig(): ProductVariantsConfig {
    return ProductVariantsConfig(
        variants = variants.map { it.toProductVariant() },
        sheetShowPrices = sheetShowPrices,
        sheetTitle = sheetTitle,
        chooserLabel = chooserLabel,
    )
}

/**
 * Reuses toProductCreator and toProductImages, so a simplified product follows the same gallery
 * rules as a full product.
 */
fun APISimplifiedProduct.toSimplifiedProduct(): SimplifiedProduct {
    return SimplifiedProduct(
        id = ProductId(id),
        title = ProductTitle(title),
        creators = ProductCreators(creators.map { it.toProductCreator() }),
        images = images.toProductImages(),
    )
}

/**
 * Both parts are converted through shared helpers: the colour into a colour entity and the message
 * into markup.
 */
fun APIStatusIndicator.toStatusIndicator(): StatusIndicator {
    return StatusIndicator(
        indicatorColor = indicatorColor.toColorEntity(),
        statusMessage = statusMessage.toMarkupString(),
    )
}

/**
 * Converts the recommendation type and the subscription details through the two mappers below,
 * while title and subtitle are copied as they are.
 */
fun APISyvaZoRecommendation.toSyvaZoRecommendation(): SyvaZoRecommendation {
    return SyvaZoRecommendation(
        title = title,
        subtitle = subtitle,
        type = type.toSyvaZoRecommendationType(),
        subscriptionDetails = subscriptionDetails.toSyvaZoSubscriptionDetails(),
    )
}

/**
 * The domain constants carry a VELVAREN_ prefix, so GO becomes VELVAREN_GO and MUSIC becomes
 * VELVAREN_MUSIC.
 */
fun APISyvaZo.toSyvaZoRecommendationType(): SyvaZoRecommendationType {
    return when (this) {
        APISyvaZo.GO -> SyvaZoRecommendationType.VELVAREN_GO
        APISyvaZo.MUSIC -> SyvaZoRecommendationType.VELVAREN_MUSIC
    }
}

/**
 * Each URL becomes a Destination holding only the url, with no category id, and each benefit
 * becomes one markup string in the same order.
 */
fun APISyvaZoSubscriptionDetails.toSyvaZoSubscriptionDetails(): SyvaZoSubscriptionDetails {
    return SyvaZoSubscriptionDetails(
        title = title,
        subtitle = subtitle.toMarkupString(),
        benefits = benefits.map { it.toMarkupString() },
        subscriptionDetailsDestination = Destination(subscriptionDetailsUrl),
        remoteApplicationDestination = Destination(remoteApplicationUrl),
    )
}

/**
 * The menu name reuses the category-name value type, and its URL becomes a Destination without a
 * category id.
 */
fun APIProductAdditionalMenu.toProductAdditionalMenu(): ProductAdditionalMenu {
    return ProductAdditionalMenu(
        name = ProductCategoryName(name),
        destination = Destination(destinationUrl),
    )
}

/**
 * The three lists are converted separately and keep their order; only the tree items go through
 * the recursive builder.
 */
fun APIProductCategories.toProductCategories(): ProductCategories {
    return ProductCategories(
        popularCategories = popularCategories.map(APIProductPopularCategory::toProductPopularCategory),
        productCategoryTreeItems = productCategoryTreeItems.map(APIProductCategoryTreeItem::toProductCategoryTreeItem),
        additionalMenu = additionalMenu.map(APIProductAdditionalMenu::toProductAdditionalMenu),
    )
}

/**
 * Wraps the raw id and name; the leaf, node, preview and recommended-product mappers all build
 * their categories through this function.
 */
fun APIProductCategory.toProductCategory(): ProductCategory {
    return ProductCategory(
        id = ProductCategoryId(id),
        name = ProductCategoryName(name),
    )
}

/**
 * Chooses one of three shapes. With hasSubcategories false the item becomes a leaf, and any
 * subcategories sent with it are ignored. Its destinationUrl must be non-null, or the !! throws a
 * NullPointerException, and the destination's categoryId is the leaf's own id. With
 * hasSubcategories true and a subcategory list present it becomes a full node. With
 * hasSubcategories true and a null list it becomes a preview. For example, hasSubcategories=true
 * with subcategories=null gives a ProductCategoryNodePreview.
 */
fun APIProductCategoryTreeItem.toProductCategoryTreeItem(): ProductCategoryTreeItem {
    return if (!hasSubcategories) {
        ProductCategoryLeaf(
            productCategory = productCategory.toProductCategory(),
            destination = Destination(
                url = destinationUrl!!,
                categoryId = productCategory.toProductCategory().id,
            ),
        )
    } else if (subcategories != null) {
        // Recursion: each child goes through this same function, so the domain tree is as deep as
        // the API tree, and leaves may appear at any level.
        ProductCategoryNode(
            productCategory = productCategory.toProductCategory(),
            subcategories = subcategories.map(APIProductCategoryTreeItem::toProductCategoryTreeItem),
        )
    } else {
        // A preview keeps only the category and has no destination and no children.
        ProductCategoryNodePreview(productCategory = productCategory.toProductCategory())
    }
}

/**
 * Builds the category inline instead of calling toProductCategory, and unlike a tree leaf its
 * Destination carries no categoryId.
 */
fun APIProductPopularCategory.toProductPopularCategory(): ProductPopularCategory {
    return ProductPopularCategory(
        productCategory = ProductCategory(
            id = ProductCategoryId(id),
            name = ProductCategoryName(name),
        ),
        destination = Destination(
            url = destinationUrl
        ),
    )
}

/**
 * The isOutlet flag is copied as it is, and the outlet items keep their order.
 */
fun APIProductOutletDetails.toProductOutletDetails(): ProductOutletDetails {
    return ProductOutletDetails(
        isOutlet = isOutlet,
        outletItems = outletItems.map { it.toProductOutletItem() },
    )
}

/**
 * The redirection type is always converted, while ribbon, bottom-sheet details and redirect info
 * stay null when the API omits them.
 */
fun APIProductOutletItem.toProductOutletItem(): ProductOutletItem {
    return ProductOutletItem(
        title = title,
        redirectionType = redirectionType.toRedirectionType(),
        ribbon = ribbon?.toRibbon(),
        subtitle = subtitle,
        bottomSheetDetails = bottomSheetDetail?.toBottomSheetDetails(),
        productRedirectInfo = productRedirectInfo?.toProductRedirectInfo(),
    )
}

/**
 * The merchant id is converted with toString before wrapping, so the domain MerchantId holds its
 * string form.
 */
fun APIProductRedirectInfo.toProductRedirectInfo(): ProductRedirectInfo {
    return ProductRedirectInfo(
        productId = productId.toProductId(),
        cartItemId = CartItemId(cartItemId),
        merchantId = MerchantId(merchantId.toString()),
    )
}

/**
 * One-to-one mapping of the three redirection targets.
 */
fun APIProductOutletItem.RedirectionType.toRedirectionType(): RedirectionType {
    return when (this) {
        APIProductOutletItem.RedirectionType.BOTTOM_SHEET -> RedirectionType.BOTTOM_SHEET
        APIProductOutletItem.RedirectionType.PRODUCT_DETAILS -> RedirectionType.PRODUCT_DETAILS
        APIProductOutletItem.RedirectionType.PRODUCT_OPTIONS_LISTING -> RedirectionType.PRODUCT_OPTIONS_LISTING
    }
}

/**
 * A missing secondaryMoney or markupStrings stays null rather than becoming an empty value, so
 * callers must tell "absent" apart from "empty".
 */
fun APIProductPrice.toProductPrice(): ProductPrice {
    return ProductPrice(
        money = money.toMoney(),
        priceType = type.toPriceType(),
        secondaryMoney = secondaryMoney?.toMoney(),
        markupStrings = markupStrings?.map { it.toMarkupString() },
    )
}

/**
 * The rating is rounded to one decimal with banker's rounding: 4.25 becomes 4.2, 4.35 becomes 4.4,
 * 4.26 becomes 4.3, and 4 becomes 4.0. The review count is copied unchanged.
 */
fun APIRating.toProductRating(): ProductRating {
    return ProductRating(
        reviews = count,
        value = value.setScale(1, RoundingMode.HALF_EVEN),
    )
}

/**
 * A null code becomes an empty string, so a code banner always carries a non-null code.
 */
fun APIProductBanner.toCodeProductBanner(): ProductBanner.CodeProductBanner {
    return ProductBanner.CodeProductBanner(
        title = title,
        text = text,
        code = code ?: "",
    )
}

/**
 * A banner without a destination URL gets a null destination.
 */
fun APIProductBanner.toTextProductBanner(): ProductBanner.TextProductBanner {
    return ProductBanner.TextProductBanner(
        title = title,
        text = text,
        destination = destinationUrl?.let { Destination(it) },
    )
}

/**
 * The main category is the first entry of categoryList, and the same entry also opens the
 * hierarchy. An empty categoryList makes first() throw NoSuchElementException, so the list must
 * hold at least one category. The merchant id is converted to its string form, as in the
 * redirect-info mapper.
 */
fun APIRecommendedProduct.toRecommendedProduct(): RecommendedProduct {
    return RecommendedProduct(
        productId = ProductId(id),
        cartItemId = CartItemId(cartItemId),
        merchantId = MerchantId(merchantId.toString()),
        title = ProductTitle(title),
        subtitle = subtitle,
        creators = ProductCreators(creators.map(APICreator::toProductCreator)),
        mainCategory = categoryList.first().toProductCategory(),
        categories = ProductCategoryHierarchy(
            category = categoryList.map { it.toProductCategory() },
        ),
        image = ImageUrl(image),
        price = productPrice.toProductPrice(),
        rating = rating.toProductRating(),
    )
}

/**
 * Every product in the list goes through toRecommendedProduct, so one product with an empty
 * category list fails the whole conversion.
 */
fun APIProductRecommendations.toRecommendedProducts(): RecommendedProducts {
    return RecommendedProducts(
        listId = RecommendedProductsListId(listId),
        products = products.map(APIRecommendedProduct::toRecommendedProduct),
        type = type.toRecommendedProductsType(),
        title = title.toMarkupString(),
    )
}

/**
 * One-to-one mapping of the two recommendation sources.
 */
fun APIProductRecommendationsType.toRecommendedProductsType(): RecommendedProductsType {
    return when (this) {
        APIProductRecommendationsType.PERSONAL -> RecommendedProductsType.PERSONAL
        APIProductRecommendationsType.OTHER_USERS_VIEWS -> RecommendedProductsType.OTHER_USERS_VIEWS
    }
}

/**
 * Only the store-pickup part is carried over, and it stays null when absent.
 */
fun APIBuyBoxWinnerDetails.toBuyBoxWinnerDetails(): BuyBoxWinnerDetails {
    return BuyBoxWinnerDetails(
        storePickup = storePickup?.toBuyBoxWinnerStorePickup(),
    )
}

/**
 * The id is passed through as the identifier, and each optional visual part (icon, texts, ribbon,
 * footer, details) stays null when the API omits it.
 */
fun APIBuyBoxWinnerItem.toBuyBoxWinnerItem(): BuyBoxWinnerItem {
    return BuyBoxWinnerItem(
        identifier = id,
        type = type.toBuyBoxWinnerItemType(),
        icon = image?.toImageUrls(),
        title = title?.toMarkupString(),
        subtitle = subtitle?.toMarkupString(),
        ribbon = ribbon?.toPriceRibbon(),
        footer = statusIndicator?.toStatusIndicator(),
        details = bottomSheet?.toBottomSheetDetails(),
    )
}

/**
 * GENERIC is the only constant renamed, becoming GENERIC_ITEM; the others keep their names.
 */
fun APIBuyBoxWinnerItemType.toBuyBoxWinnerItemType(): BuyBoxWinnerItemType {
    return when (this) {
        APIBuyBoxWinnerItemType.STORE_PICKUP -> BuyBoxWinnerItemType.STORE_PICKUP
        APIBuyBoxWinnerItemType.DELIVERY_INFO -> BuyBoxWinnerItemType.DELIVERY_INFO
        APIBuyBoxWinnerItemType.RETURN_INFO -> BuyBoxWinnerItemType.RETURN_INFO
        APIBuyBoxWinnerItemType.AVAILABLE_FUNDS -> BuyBoxWinnerItemType.AVAILABLE_FUNDS
        APIBuyBoxWinnerItemType.GENERIC -> BuyBoxWinnerItemType.GENERIC_ITEM
        APIBuyBoxWinnerItemType.ESTIMATED_DELIVERY_TIME -> BuyBoxWinnerItemType.ESTIMATED_DELIVERY_TIME
    }
}

/**
 * Copies the identifier and sort order unchanged.
 */
fun APIBuyBoxWinnerStorePickup.toBuyBoxWinnerStorePickup(): BuyBoxWinnerStorePickup {
    return BuyBoxWinnerStorePickup(
        identifier = identifier,
        sortOrder = sortOrder,
    )
}

/**
 * All three texts are required and each becomes markup.
 */
fun APIMerchantSortOrderInfo.toMerchantSortOrderInfo(): MerchantSortOrderInfo {
    return MerchantSortOrderInfo(
        title = title.toMarkupString(),
        subtitle = subtitle.toMarkupString(),
        description = description.toMarkupString(),
    )
}

/**
 * Both parts are optional and stay null independently.
 */
fun APIMerchantsInfo.toMerchantsInfo(): MerchantsInfo {
    return MerchantsInfo(
        text = text?.toMarkupString(),
        sortOrderInfo = sortOrderInfo?.toMerchantSortOrderInfo(),
    )
}

/**
 * A few fields are not plain conversions. The ribbons are handed to toCurrentOffer. Null
 * otherOffers or extensions become empty collections. Extensions are filtered to four kinds, so
 * [DESCRIPTION, SAMPLES, REVIEWS] becomes [DESCRIPTION, REVIEWS] and SAMPLES never reaches the
 * domain. A null saleModel defaults to STANDARD. Recommendations with an empty product list become
 * null. The description is the inner text field of the API description object.
 */
fun APIProduct.toProduct(): Product {
    return Product(
        id = ProductId(id),
        title = ProductTitle(title),
        mainCategory = mainCategory.toProductCategory(),
        availableInStore = availableInStore,
        buyBoxWinnerDetails = buyBoxWinnerDetails?.toBuyBoxWinnerDetails(),
        buyBoxWinnerItems = buyBoxWinnerItems.map(APIBuyBoxWinnerItem::toBuyBoxWinnerItem),
        banner = banner?.toProductBanner(),
        notice = notice?.toProductNotice(),
        installmentBanner = installmentBanner?.toProductInstallmentBanner(),
        creators = ProductCreators(creators.map(APICreator::toProductCreator)),
        ratingInfo = ratingInfo.toProductRatingInfo(),
        images = images.toProductImages(),
        variantsConfigList = variantsList?.map { it.toProductVariantsConfig() },
        currentOffer = currentOffer?.toCurrentOffer(ribbons),
        otherOffersHeader = otherOffersHeader?.toMarkupString(),
        otherOffers = OtherOffers(
            offers = (otherOffers ?: emptyArray()).map(APIOtherOffer::toOtherOffer),
        ),
        shareLink = ProductShareLink(shareLink),
        extensions = ProductExtensions(
            list =
            (extensions ?: emptyArray())
                .map(APIProductExtension::toProductExtension)
                .filter { it in arrayOf(
                    ProductExtension.DESCRIPTION,
                    ProductExtension.DETAILS,
                    ProductExtension.REVIEWS,
                    ProductExtension.ADD_REVIEW,
                ) },
        ),
        categories = ProductCategoryHierarchy(
            category = categoryList.map { it.toProductCategory() },
        ),
        status = status.toProductStatus(),
        saleModel = saleModel?.toProductSaleModel() ?: ProductSaleModel.STANDARD,
        virtualAccountAmount = virtualAccountAmount?.toMoney(),
        syvaZoRecommendation = syvaZoRecommendation?.toSyvaZoRecommendation(),
        energyClass = energyClass?.toProductEnergyClass(),
        encouragingInfo = encouragingInfo?.toEncouragingInfo(),
        detailItems = details?.map { it.toProductDetailItem() },
        description = description?.description,
        categoryProducts = categoryProducts?.toTitleBoxSliderContent(),
        merchantsInfo = merchantsInfo.toMerchantsInfo(),
        priceInfoTooltip = priceInfoTooltip.toTooltip(),
        outletDetails = outletDetails?.toProductOutletDetails(),
        socialProofs = socialProofs?.map { it.toSocialProof() },
        availableFundsInfo = availableFundsInfo?.toProductAvailableFundsInfo(),
        recommendations = recommendations?.takeIf { it.products.isNotEmpty() }?.toRecommendedProducts()
    )
}

/**
 * The information text becomes markup, and the details become tooltip details.
 */
fun APIProductAvailableFundsInfo.toProductAvailableFundsInfo(): ProductAvailableFundsInfo {
    return ProductAvailableFundsInfo(
        information = information.toMarkupString(),
        details = details.toTooltipDetails(),
    )
}

/**
 * Dispatches on typeV2: TEXT gives a text banner with an optional destination, and CODE gives a
 * code banner whose code defaults to an empty string.
 */
fun APIProductBanner.toProductBanner(): ProductBanner {
    return when (typeV2) {
        APIProductBanner.TypeV2.TEXT -> toTextProductBanner()
        APIProductBanner.TypeV2.CODE -> toCodeProductBanner()
    }
}


/**
 * Copies the name and the allowsSearch flag unchanged.
 */
fun APICreator.toProductCreator(): ProductCreator {
    return ProductCreator(
        name = name,
        allowsSearch = allowsSearch,
    )
}

/**
 * The key stays a plain string, while each value is taken from markupValues and converted to
 * markup in order.
 */
fun APIProductDetailItem.toProductDetailItem(): ProductDetailItem {
    return ProductDetailItem(
        key = key,
        values = markupValues.map { it.toMarkupString() },
    )
}


/**
 * SAMPLES is mapped here, but toProduct filters it out of the product's extension list afterwards.
 */
fun APIProductExtension.toProductExtension(): ProductExtension {
    return when (this) {
        APIProductExtension.DESCRIPTION -> ProductExtension.DESCRIPTION
        APIProductExtension.DETAILS -> ProductExtension.DETAILS
        APIProductExtension.REVIEWS -> ProductExtension.REVIEWS
        APIProductExtension.ADD_REVIEW -> ProductExtension.ADD_REVIEW
        APIProductExtension.SAMPLES -> ProductExtension.SAMPLES
    }
}

/**
 * A null gallery array gives an empty list, and the main image is not added to that list.
 */
fun APIProductImages.toProductImages(): ProductImages {
    // The main URL is wrapped without checks, and the gallery keeps the order received.
    return ProductImages(
        main = ImageUrl(main),
        gallery = (gallery ?: emptyArray()).map { ImageUrl(it) },
    )
}

/**
 * The banner image goes through the shared UI-component mapper, while the installment option is
 * copied as it is.
 */
fun APIProductInstallmentBanner.toProductInstallmentBanner(): ProductInstallmentBanner {
    return ProductInstallmentBanner(
        banner = banner.toBannerImage(),
        installmentOption = installmentOption,
    )
}

/**
 * The dismiss delay is converted from milliseconds to a Duration, so 3000 gives 3 seconds and null
 * gives no delay. The fourth constructor argument is always null.
 */
fun APIProductNotice.toProductNotice(): ProductNotice {
    return ProductNotice(
        text = text.toMarkupString(),
        autoDismissDelay = autoDismissMillis?.milliseconds,
        action = action?.toProductNoticeAction(),
        null,
    )
}

/**
 * APPLY_CODE is the only action type. A missing title or code becomes an empty string.
 */
fun APIProductNoticeAction.toProductNoticeAction(): ProductNoticeAction {
    // The when has no else branch, so a new action type needs its own branch here. The code and
    // title defaults behave the same way even though they are written differently.
    return when (type) {
        APIProductNoticeAction.Type.APPLY_CODE -> ProductNoticeAction.ApplyCodeAction(
            code = code.orEmpty(),
            title = title ?: "",
        )
    }
}

/**
 * PREMIUM_PROFIT and MIN_DELIVERY_COST accept a missing text and pass a null value to the
 * constructor. GENERIC_PROFIT requires text, and requireNotNull throws IllegalArgumentException
 * when it is null. Any other type also throws IllegalArgumentException naming the type.
 */
fun APIProductProfit.toProductProfit(): ProductProfit {
    return when (type) {
        APIProductProfitType.PREMIUM_PROFIT -> text?.value.let(::RibbonProductProfit)
        APIProductProfitType.GENERIC_PROFIT -> requireNotNull(text).value.let(::TextOnlyProductProfit)
        APIProductProfitType.MIN_DELIVERY_COST -> text?.value.let(::MinDeliveryCostProfit)
        else -> throw IllegalArgumentException("Unknown APIProductProfitType: ${type}")
    }
}

/**
 * The summary rating goes through toProductRating, so it is rounded to one decimal, and the
 * per-value counts keep their order.
 */
fun APIRatingDetails.toProductRatingDetails(): ProductRatingDetails {
    return ProductRatingDetails(
        rating = rating.toProductRating(),
        ratingValues = values.map(APIRatingValue::toProductRatingValue),
    )
}

/**
 * The optional text becomes the add-review checkbox regulations markup, or null when absent.
 */
fun APIRatingInfo.toProductRatingInfo(): ProductRatingInfo {
    return ProductRatingInfo(
        productRatingDetails = ratingDetails.toProductRatingDetails(),
        addReviewCheckBoxRegulations = text?.toMarkupString(),
    )
}

/**
 * The value and its count are copied unchanged.
 */
fun APIRatingValue.toProductRatingValue(): ProductRatingValue {
    return ProductRatingValue(
        ratingValue = value,
        ratingCount = count
    )
}

/**
 * INCOMING is the only constant renamed, becoming COMING_SOON.
 */
fun APIProductRibbon.toProductRibbon(): ProductRibbon {
    return when (this) {
        APIProductRibbon.TOP -> ProductRibbon.TOP
        APIProductRibbon.ONLY_IN_VELVAREN -> ProductRibbon.ONLY_IN_VELVAREN
        APIProductRibbon.NOVELTY -> ProductRibbon.NOVELTY
        APIProductRibbon.INCOMING -> ProductRibbon.COMING_SOON
        APIProductRibbon.PROMOTION -> ProductRibbon.PROMOTION
    }
}
