/*
 * Maps search-entry models into the argument, analytics and history objects that the next screens
 * and trackers use. Autocomplete text suggestions become results arguments and history entries,
 * and history entries become suggestions again. Product suggestions from the autocomplete slider
 * are first turned into a partial BoxProduct by a private helper. That BoxProduct then feeds the
 * click parameters, together with search context taken from the screen's ProductSearchArgs. Every
 * function here only builds new objects and keeps no state of its own.
 */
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
 * Builds results arguments for a tapped suggestion: the suggestion's own query and category are
 * used, not what the user typed, which is passed separately as autocompleteQuery. The store comes
 * from the entry screen's args. Position 0 is tracked as 1, and a null position stays null.
 */
internal fun AutoCompleteSuggestion.toProductSearchResultsArgs(
    args: ProductSearchArgs,
    suggestionSource: SuggestionSource,
    suggestionPosition: Int?,
    searchSource: SearchSource?,
    autocompleteQuery: String?,
): ProductSearchResultsArgs {
    val suggestionSearchQuery: String = query
    val suggestionSearchCategory = productCategory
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
        autocompleteQuery = autocompleteQuery,
    )
}

/**
 * Used for searching inside one destination. The query always counts as typed by hand (MANUAL),
 * with no suggestion position and the limited flag set.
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
            query = query,
            suggestionSource = SuggestionSource.MANUAL,
            suggestionPosition = null,
            isLimitedSearching = true,
        ),
        args.store,
        searchSource = searchSource,
    )

/**
 * Carries over only id, title, image, sponsorship and ad data. Every other field gets an empty
 * value or null, because the suggestion holds nothing for it.
 */
private fun AutocompleteProductsSuggestion.toBoxProduct(): BoxProduct =
    BoxProduct(
        id = productId,
        cartItemId = CartItemId.empty(),
        title = ProductTitle(title.value),
        merchant = Merchant.empty(),
        categoryHierarchy = ProductCategoryHierarchy.empty(),
        creators = null,
        subtitle = null,
        imageUrl = imageUrl,
        price = ProductPrice.empty(),
        rating = null,
        additionalProfits = emptyList(),
        sponsored = isProductSponsored,
        adInfo = adInfo,
        ribbons = emptyList(),
        adsConfiguration = adsConfig,
    )

/**
 * Unlike the suggestion position in toProductSearchResultsArgs, the index is passed on unchanged,
 * with no +1 shift.
 */
internal fun AutocompleteProductsSuggestion.toProductViewAnalyticsData(
    index: Int,
    query: String,
): ProductViewAnalyticsData =
    ProductViewAnalyticsData(
        productId = productId,
        query = query,
        index = index,
        adInfo = adInfo,
        adsConfig = adsConfig,
    )

/**
 * The creation date is the time of conversion, not when the suggestion was produced.
 */
internal fun AutoCompleteSuggestion.toSearchHistoryEntry(): SearchHistoryEntry =
    SearchHistoryEntry(
        query = query,
        productCategory = productCategory,
        createDate = LocalDateTime.Factory.now(),
        queryDescription = queryDescription,
        destinationUrl = destinationUrl,
    )

/**
 * Drops createDate, so converting a suggestion to a history entry and back gives a fresh timestamp
 * on the next save.
 */
internal fun SearchHistoryEntry.toAutoCompleteSuggestion(): AutoCompleteSuggestion =
    AutoCompleteSuggestion(
        query = query,
        productCategory = productCategory,
        queryDescription = queryDescription,
        destinationUrl = destinationUrl,
    )

/**
 * The same BoxProduct instance goes into both the clicked box and the selected product, and the
 * same index fills both positionOrder and the selected product's position. The category comes from
 * args.analytics, so it is null when the screen was opened without analytics.
 */
internal fun AutocompleteProductsSuggestion.toSliderProductClickParams(
    index: Int,
    query: String,
    args: ProductSearchArgs,
    searchId: UUID?,
): SliderProductClickParams {
    val boxProduct: BoxProduct = toBoxProduct()

    return SliderProductClickParams(
        clicked = BoxClicked(
            product = boxProduct,
            searchHadoopEventData = SearchHadoopEventData(
                productId = productId,
                positionOrder = index,
                query = query,
                category = args.analytics?.categoryId,
                searchId = searchId,
                adInfo = adInfo,
                adsConfig = adsConfig,
                pageType = SearchPageType.AUTOCOMPLETE,
            ),
            selectedProduct = SelectedProduct(boxProduct, index).copy(
                searchQuery = query,
                searchCategoryId = args.analytics?.categoryId,
                searchId = searchId,
                sourcePage = BoxPageType.AUTOCOMPLETE,
            ),
            sliderTitle = query,
            source = ProductBoxSliderSource.SPONSORED,
        ),
    )
}
