/*
 * Declares the Retrofit endpoints for search: autocomplete and hint suggestions, filter
 * definitions, result counts, product result pages, barcode lookup and per-store product
 * availability. The filter, count and search calls share a set of optional query arguments, each
 * omitted from the URL when null. They pass the applied filters through the Base64Param-annotated
 * appliedFilters parameter. Several calls come as a plain and an "s/" pair whose argument lists
 * are not always identical. Each returns a Single that sends the GET when subscribed.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.API2SearchResult
import com.velvaren.syvazo.domain.APIAppliedFilters
import com.velvaren.syvazo.domain.APIAutocompleteSuggestions
import com.velvaren.syvazo.domain.APIFilters
import com.velvaren.syvazo.domain.APIProductInStore
import com.velvaren.syvazo.domain.APIRecommendedSearchHints
import com.velvaren.syvazo.domain.APISearchEANProductResult
import com.velvaren.syvazo.domain.APISearchProductsResult
import com.velvaren.syvazo.network.retrofit.converter.Base64Param

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchService {

    /**
     * query is non-null, so it is always sent, URL-encoded. getSearchHints instead accepts a null
     * lastSearchQuery, which omits it.
     */
    @GET("autocomplete")
    fun getAutocompleteSuggestions(
        @Query("query") query: String
    ): Single<APIAutocompleteSuggestions>

    @GET("search/hint-recommendations")
    fun getSearchHints(
        @Query("query") lastSearchQuery: String?
    ): Single<APIRecommendedSearchHints>

    @GET("s/search/hint-recommendations")
    fun getSearchHintsSecure(
        @Query("query") lastSearchQuery: String?
    ): Single<APIRecommendedSearchHints>

    /**
     * Retrofit hands the Base64Param annotation to its string converter factories together with
     * the APIAppliedFilters value, so the appliedFilters text depends on the factory that handles
     * that annotation; null omits it. storeId is sent as decimal text, so 12 gives storeId=12.
     */
    @GET("v2/search-filters")
    fun getSearchFilters(
        @Query("query") query: String?,
        @Query("creator") creator: String?,
        @Query("productCategoryId") productCategoryId: String?,
        @Query("destinationUrl") destinationUrl: String?,
        @Base64Param @Query("appliedFilters") appliedFilters: APIAppliedFilters?,
        @Query("sortOrderType") sortOrderType: String?,
        @Query("storeId") storeId: Int?
    ): Single<APIFilters>

    @GET("s/v2/search-filters")
    fun getSearchFiltersSecure(
        @Query("query") query: String?,
        @Query("creator") creator: String?,
        @Query("productCategoryId") productCategoryId: String?,
        @Query("destinationUrl") destinationUrl: String?,
        @Base64Param @Query("appliedFilters") appliedFilters: APIAppliedFilters?,
        @Query("sortOrderType") sortOrderType: String?,
        @Query("storeId") storeId: Int?
    ): Single<APIFilters>

    /**
     * Takes the filter arguments of getSearchFilters except productCategoryId, and the reply body
     * is decoded straight into an Int.
     */
    @GET("search-filters/results-count")
    fun getSearchResultsCount(
        @Query("query") query: String?,
        @Query("creator") creator: String?,
        @Query("destinationUrl") destinationUrl: String?,
        @Base64Param @Query("appliedFilters") appliedFilters: APIAppliedFilters?,
        @Query("sortOrderType") sortOrderType: String?,
        @Query("storeId") storeId: Int?
    ): Single<Int>

    /**
     * offset, useStorePrice and isAvailableInStore are omitted when null, and the two flags go out
     * as true or false.
     */
    @GET("search-products")
    fun searchProducts(
        @Query("query") query: String?,
        @Query("creator") creator: String?,
        @Query("offset") offset: Int?,
        @Query("destinationUrl") destinationUrl: String?,
        @Base64Param @Query("appliedFilters") appliedFilters: APIAppliedFilters?,
        @Query("sortOrderType") sortOrderType: String?,
        @Query("storeId") storeId: Int?,
        @Query("useStorePrice") useStorePrice: Boolean?,
        @Query("isAvailableInStore") isAvailableInStore: Boolean?
    ): Single<APISearchProductsResult>

    /**
     * Sends the same query as searchProducts, except that no isAvailableInStore argument is taken.
     */
    @GET("s/search-products")
    fun searchProductsSecure(
        @Query("query") query: String?,
        @Query("creator") creator: String?,
        @Query("offset") offset: Int?,
        @Query("destinationUrl") destinationUrl: String?,
        @Base64Param @Query("appliedFilters") appliedFilters: APIAppliedFilters?,
        @Query("sortOrderType") sortOrderType: String?,
        @Query("storeId") storeId: Int?,
        @Query("useStorePrice") useStorePrice: Boolean?
    ): Single<APISearchProductsResult>

    /**
     * The EAN code is a path segment URL-encoded by Retrofit, and the reply type is specific to
     * barcode lookups.
     */
    @GET("search-product/ean/{productEanCode}")
    fun searchByEan(
        @Path("productEanCode") productEanCode: String
    ): Single<APISearchEANProductResult>

    /**
     * Unlike searchProducts, this v2 call takes productCategoryId, publisher and series but no
     * offset; each is omitted when null.
     */
    @GET("v2/search")
    fun searchV2(
        @Query("query") query: String?,
        @Query("creator") creator: String?,
        @Query("productCategoryId") productCategoryId: String?,
        @Query("destinationUrl") destinationUrl: String?,
        @Query("sortOrderType") sortOrderType: String?,
        @Query("publisher") publisher: String?,
        @Query("series") series: String?,
        @Query("storeId") storeId: Int?,
        @Query("useStorePrice") useStorePrice: Boolean?,
        @Base64Param @Query("appliedFilters") appliedFilters: APIAppliedFilters?,
        @Query("isAvailableInStore") isAvailableInStore: Boolean?
    ): Single<API2SearchResult>

    /**
     * Takes the same arguments as searchV2 except isAvailableInStore.
     */
    @GET("s/v2/search")
    fun searchV2Secure(
        @Query("query") query: String?,
        @Query("creator") creator: String?,
        @Query("productCategoryId") productCategoryId: String?,
        @Query("destinationUrl") destinationUrl: String?,
        @Query("sortOrderType") sortOrderType: String?,
        @Query("publisher") publisher: String?,
        @Query("series") series: String?,
        @Query("storeId") storeId: Int?,
        @Query("useStorePrice") useStorePrice: Boolean?,
        @Base64Param @Query("appliedFilters") appliedFilters: APIAppliedFilters?
    ): Single<API2SearchResult>

    /** The product's availability and price in the stores inside the area between the two corners. */
    @GET("product/{id}/store-list")
    fun getProductStoreList(
        @Path("id") productId: String,
        @Query("neLat") northEastLatitude: Double,
        @Query("neLon") northEastLongitude: Double,
        @Query("swLat") southWestLatitude: Double,
        @Query("swLon") southWestLongitude: Double,
    ): Single<List<APIProductInStore>>

    /**
     * Both id and query are required, and the reply is a list of the same APIProductInStore type
     * that the store-list call returns.
     */
    @GET("product/{id}/store-list-autocomplete")
    fun getProductStoreAutocomplete(
        @Path("id") productId: String,
        @Query("query") query: String
    ): Single<List<APIProductInStore>>

    @GET("s/product/{id}/store-list-autocomplete")
    fun getProductStoreAutocompleteSecure(
        @Path("id") productId: String,
        @Query("query") query: String
    ): Single<List<APIProductInStore>>

    /** The product's availability and price in one store (our path). */
    @GET("product/{id}/store/{storeId}")
    fun getProductInStore(@Path("id") productId: String, @Path("storeId") storeId: Int): Single<APIProductInStore>
}
