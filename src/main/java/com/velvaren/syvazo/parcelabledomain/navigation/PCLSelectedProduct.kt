/*
 * Carries a selected product across Android navigation as a Parcelable and turns it back into the
 * domain SelectedProduct. The secondary constructor wraps each domain value in its PCL
 * counterpart, and toSelectedProduct unwraps them the same way, so the two must be kept
 * field-for-field in step. Optional values are wrapped only when present, so a null stays null in
 * both directions. addToCartSource and sourcePage are domain types stored unchanged, so they must
 * be types the Parcelize plugin can write.
 */
package com.velvaren.syvazo.parcelabledomain.navigation

import android.os.Parcelable
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.ads.PCLAdsConfiguration
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductCreators
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductRating
import com.velvaren.syvazo.parcelabledomain.product.PCLProductTitle
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryId
import com.velvaren.syvazo.parcelabledomain.search.PCLSponsoredAdInfo
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class PCLSelectedProduct(
    val id: PCLProductId,
    val title: PCLProductTitle,
    val creators: PCLProductCreators?,
    val imageUrl: PCLImageUrl,
    val rating: PCLProductRating?,
    val currentlySelectedIndex: Int,
    val merchantId: PCLMerchantId?,
    val addToCartSource: AddToCartSource?,
    val pclSponsoredAdInfo: PCLSponsoredAdInfo?,
    val pclAdsConfiguration: PCLAdsConfiguration?,
    val searchQuery: String?,
    val searchCategoryId: PCLProductCategoryId?,
    val searchId: String?,
    val autocompleteQuery: String?,
    val sourcePage: BoxPageType?,
    val productListIndex: Int?,
    val boxIndex: Int?,
    val isStoreReservationFlow: Boolean,
    val suggestionSource: String?,
    val suggestionIndex: Int?,
) : Parcelable {

    /**
     * Only the sponsored ad info's value and the category id's value are carried over. searchId
     * is kept as its UUID string, and a null optional source field stays null.
     */
    constructor(selectedProduct: SelectedProduct) : this(
        id = PCLProductId(selectedProduct.productId),
        title = PCLProductTitle(selectedProduct.title),
        creators = selectedProduct.creators?.let { PCLProductCreators(it) },
        imageUrl = PCLImageUrl(selectedProduct.imageUrl),
        rating = selectedProduct.rating?.let { PCLProductRating(it) },
        currentlySelectedIndex = selectedProduct.currentlySelectedIndex,
        merchantId = selectedProduct.merchantId?.let { PCLMerchantId(it) },
        addToCartSource = selectedProduct.addToCartSource,
        pclSponsoredAdInfo = selectedProduct.sponsoredAdInfo?.let { PCLSponsoredAdInfo(it.value) },
        pclAdsConfiguration = selectedProduct.adsConfiguration?.let { PCLAdsConfiguration(it) },
        searchQuery = selectedProduct.searchQuery,
        searchCategoryId = selectedProduct.searchCategoryId?.let { PCLProductCategoryId(it.value) },
        searchId = selectedProduct.searchId?.toString(),
        autocompleteQuery = selectedProduct.autocompleteQuery,
        sourcePage = selectedProduct.sourcePage,
        productListIndex = selectedProduct.productListIndex,
        boxIndex = selectedProduct.boxIndex,
        isStoreReservationFlow = selectedProduct.isStoreReservationFlow,
        suggestionSource = selectedProduct.suggestionSource,
        suggestionIndex = selectedProduct.suggestionIndex,
    )

    /**
     * Each wrapper is unwrapped through its own conversion, and nullable ones only when present.
     * searchId is parsed back with UUID.fromString: a string made by the constructor's toString
     * gives an equal UUID, but a malformed string throws IllegalArgumentException. Domain types
     * are passed through unchanged.
     */
    fun toSelectedProduct() = SelectedProduct(
        productId = id.toDomain(),
        title = title.toProductTitle(),
        creators = creators?.toProductCreators(),
        imageUrl = imageUrl.toImageUrl(),
        rating = rating?.toDomain(),
        currentlySelectedIndex = currentlySelectedIndex,
        merchantId = merchantId?.toDomain(),
        addToCartSource = addToCartSource,
        sponsoredAdInfo = pclSponsoredAdInfo?.toDomain(),
        adsConfiguration = pclAdsConfiguration?.toAdsConfiguration(),
        searchQuery = searchQuery,
        searchCategoryId = searchCategoryId?.toProductCategoryId(),
        searchId = searchId?.let { UUID.fromString(it) },
        autocompleteQuery = autocompleteQuery,
        productListIndex = productListIndex,
        sourcePage = sourcePage,
        boxIndex = boxIndex,
        isStoreReservationFlow = isStoreReservationFlow,
        suggestionSource = suggestionSource,
        suggestionIndex = suggestionIndex,
    )
}
