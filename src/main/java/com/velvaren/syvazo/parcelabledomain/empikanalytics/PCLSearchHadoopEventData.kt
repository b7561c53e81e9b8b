package com.velvaren.syvazo.parcelabledomain.empikanalytics

import android.os.Parcelable
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.empikanalytics.SearchPageType
import com.velvaren.syvazo.parcelabledomain.ads.PCLAdsConfiguration
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryId
import com.velvaren.syvazo.parcelabledomain.search.PCLSponsoredAdInfo
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSearchHadoopEventData(
    val pclProductId: PCLProductId?,
    val positionOrder: Int?,
    val query: String?,
    val pclCategory: PCLProductCategoryId?,
    val searchId: String?,
    val pclAdInfo: PCLSponsoredAdInfo?,
    val pclAdsConfig: PCLAdsConfiguration?,
    val autocompleteQuery: String?,
    val pageType: SearchPageType
) : Parcelable {

    /**
     * Category and ad info are rebuilt from their inner value, while product id and ads config are
     * handed whole to their wrappers' constructors.
     */
    constructor(data: SearchHadoopEventData) : this(
        pclProductId = data.productId?.let(::PCLProductId),
        positionOrder = data.positionOrder,
        query = data.query,
        pclCategory = data.category?.let { PCLProductCategoryId(it.value) },
        searchId = data.searchId?.toString(),
        pclAdInfo = data.adInfo?.let { PCLSponsoredAdInfo(it.value) },
        pclAdsConfig = data.adsConfig?.let(::PCLAdsConfiguration),
        autocompleteQuery = data.autocompleteQuery,
        pageType = data.pageType
    )

    /**
     * The searchId is kept as text and parsed back with UUID.fromString, which throws
     * IllegalArgumentException if the string is not in UUID form.
     */
    fun toDomain() = SearchHadoopEventData(
        productId = pclProductId?.toDomain(),
        positionOrder = positionOrder,
        query = query,
        category = pclCategory?.toProductCategoryId(),
        searchId = searchId?.let(UUID::fromString),
        adInfo = pclAdInfo?.toDomain(),
        adsConfig = pclAdsConfig?.toAdsConfiguration(),
        autocompleteQuery = autocompleteQuery,
        pageType = pageType
    )
}
