package com.velvaren.syvazo.domain.navigation

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ads.config.AdsConfiguration
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.empikanalytics.toSearchPageType
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductRating
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import java.util.UUID

/**
 * The product a user picked in a list, with what the product page shows before it loads (title,
 * creators, the image that was on screen, rating) and where the pick came from (search query,
 * category and id, list and box positions, suggestion, store reservation flow) for analytics.
 */
data class SelectedProduct(
    val productId: ProductId,
    val title: ProductTitle,
    val creators: ProductCreators?,
    val imageUrl: ImageUrl,
    val rating: ProductRating?,
    val currentlySelectedIndex: Int,
    val merchantId: MerchantId?,
    val addToCartSource: AddToCartSource?,
    val sponsoredAdInfo: SponsoredAdInfo?,
    val adsConfiguration: AdsConfiguration?,
    val searchQuery: String?,
    val searchCategoryId: ProductCategoryId?,
    val searchId: UUID?,
    val autocompleteQuery: String?,
    val productListIndex: Int?,
    val sourcePage: BoxPageType?,
    val boxIndex: Int?,
    val isStoreReservationFlow: Boolean,
    val suggestionSource: String?,
    val suggestionIndex: Int?,
)

/** The product page offers store pickup first when the product was picked in the store reservation flow. */
val SelectedProduct?.isReservationFlow: Boolean
    get() = this?.isStoreReservationFlow == true

/** A product picked in the store reservation flow counts as available in the store. */
fun SelectedProduct?.isLocallyAvailable(): Boolean = isReservationFlow

/**
 * The search event that a product picked on a search page reports; null when the pick came from
 * a page that is no search page.
 */
fun SelectedProduct.toSearchHadoopEventData(): SearchHadoopEventData? =
    sourcePage?.toSearchPageType()?.let { pageType ->
        SearchHadoopEventData(
            productId = productId,
            positionOrder = productListIndex,
            query = searchQuery,
            category = searchCategoryId,
            searchId = searchId,
            adInfo = sponsoredAdInfo,
            adsConfig = adsConfiguration,
            autocompleteQuery = autocompleteQuery,
            pageType = pageType,
        )
    }
