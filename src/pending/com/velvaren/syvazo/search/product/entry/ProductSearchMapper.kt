package com.velvaren.syvazo.search.product.entry

import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.analytics.BoxClicked
import com.velvaren.syvazo.domain.box.analytics.ProductBoxSliderSource
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.empikanalytics.SearchPageType
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.productsearch.AutoCompleteSuggestion
import com.velvaren.syvazo.domain.productsearch.AutocompleteProductsSuggestion
import com.velvaren.syvazo.domain.productsearch.SearchHistoryEntry
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.domain.productsearch.SearchableDestination
import com.velvaren.syvazo.domain.productsearch.SuggestionSource
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.search.product.entry.analytics.ProductViewAnalyticsData
import com.velvaren.syvazo.search.product.entry.view.ProductSearchArgs
import com.velvaren.syvazo.search.product.result.model.SearchAnalyticsData
import com.velvaren.syvazo.search.product.result.viewmodel.LimitedProductSearchDestinationResultsArgs
import com.velvaren.syvazo.search.product.result.viewmodel.ProductSearchResultsArgs
import com.velvaren.syvazo.ui.lists.slider.param.SliderProductClickParams
import java.util.UUID

/**
 * Turns a picked suggestion into results args. A 0-based position of 2 is reported as 3, and a
 * null position stays null. Failed product searches are not allowed here, unlike the typed-query
 * path.
 */
internal fun AutoCompleteSuggestion.toProductSearchResultsArgs(
    args: ProductSearchArgs,
    suggestionSource: SuggestionSource,
    suggestionPosition: Int?,
    searchSource: SearchSource?,
    autocompleteQuery: String?,
): ProductSearchResultsArgs {
    val suggestionSearchQuery: String = query
    val suggestionSearchCategory = category
    // Analytics positions are 1-based.
    val analytics: SearchAnalyticsData = SearchAnalyticsData(query, suggestionSource, suggestionPosition?.plus(1), false)
    val store = args.store
    return ProductSearchResultsArgs(
        suggestionSearchQuery,
        suggestionSearchCategory,
        analytics,
        true,
        store,
        searchSource = searchSource,
        autocompleteSearchQuery = autocompleteQuery,
    )
}

/**
 * Used for a typed query, so the source is always MANUAL, with no suggestion position and failed
 * product searches allowed.
 */
internal fun toLimitedResultsArgs(
    args: ProductSearchArgs,
    query: String,
    destination: SearchableDestination,
    searchSource: SearchSource?,
): LimitedProductSearchDestinationResultsArgs =
    LimitedProductSearchDestinationResultsArgs(
        query,
        destination,
        SearchAnalyticsData(
            searchQuery = query,
            source = SuggestionSource.MANUAL,
            suggestionPosition = null,
            allowFailedProductsSearch = true,
        ),
        args.store,
        searchSource = searchSource,
    )

/**
 * An autocomplete suggestion carries only id, title, image and ad data. Cart item, merchant,
 * category and price are empty values and offers are null, so readers of this BoxProduct must not
 * rely on them.
 */
private fun AutocompleteProductsSuggestion.toBoxProduct(): BoxProduct =
    BoxProduct(
        id = productId,
        cartItemId = CartItemId.empty(),
        title = ProductTitle(title.value),
        merchant = Merchant.empty(),
        categoryHierarchy = ProductCategoryHierarchy.empty(),
        lowestOffer = null,
        highestOffer = null,
        imageUrl = imageUrl,
        defaultPrice = ProductPrice.empty(),
        defaultShipping = null,
        labels = emptyList(),
        isAddToCartEnabled = true,
        adInfo = info,
        badges = emptyList(),
        adsConfig = adsConfig,
    )

/**
 * index is passed through unchanged, without the +1 applied to results analytics.
 */
internal fun AutocompleteProductsSuggestion.toProductViewAnalyticsData(
    index: Int,
    query: String,
): ProductViewAnalyticsData =
    ProductViewAnalyticsData(
        itemId = productId,
        query = query,
        searchPosition = index,
        adInfo = info,
        adsConfig = adsConfig,
    )

/**
 * The entry is stamped with the time of conversion, not the time the suggestion was shown.
 */
internal fun AutoCompleteSuggestion.toSearchHistoryEntry(): SearchHistoryEntry =
    SearchHistoryEntry(
        query = query,
        category = category,
        date = LocalDateTime.Factory.now(),
        queryDescription = queryDescription,
        destinationUrl = destinationUrl,
    )

/**
 * The history date is dropped, so a round trip back to an entry gets a new timestamp.
 */
internal fun SearchHistoryEntry.toAutoCompleteSuggestion(): AutoCompleteSuggestion =
    AutoCompleteSuggestion(
        query = query,
        category = category,
        queryDescription = queryDescription,
        destinationUrl = destinationUrl,
    )

/**
 * searchId feeds both trafficFrom and trackingId. The query is the fallback tracking id and the
 * slider title. categoryId is null when args has no analytics.
 */
internal fun AutocompleteProductsSuggestion.toSliderProductClickParams(
    index: Int,
    query: String,
    args: ProductSearchArgs,
    searchId: UUID?,
): SliderProductClickParams {
    val boxProduct: BoxProduct = toBoxProduct()

    return SliderProductClickParams(
        event = BoxClicked(
            product = boxProduct,
            analytics = SearchHadoopEventData(
                productId = productId,
                searchPosition = index,
                query = query,
                categoryCode = args.analytics?.categoryId,
                trafficFrom = searchId,
                adInfo = info,
                adsConfig = adsConfig,
                searchPageType = SearchPageType.AUTOCOMPLETE,
            ),
            selectedProduct = SelectedProduct(
                productId = productId,
                productTitle = ProductTitle(title.value),
                imageUrl = imageUrl,
                adInfo = info,
                adsConfig = adsConfig,
                query = query,
                categoryId = args.analytics?.categoryId,
                trackingId = searchId,
                defaultTrackingId = query,
                searchPosition = index,
                boxPageType = BoxPageType.AUTOCOMPLETE,
            ),
            sliderTitle = query,
            source = ProductBoxSliderSource.SPONSORED,
        ),
    )
}
