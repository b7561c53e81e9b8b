/*
 * Carries the variants sheet's inputs across a Parcelable boundary. The primary constructor stores
 * parcelable PCL wrappers, and each domain value is rebuilt from its wrapper whenever an instance
 * is created, including after unparcelling. The secondary constructor takes domain types, wraps
 * each one and delegates, so callers only handle domain values. sheetTitle and
 * isStoreReservationFlow need no wrapper and pass straight through.
 */
package com.velvaren.syvazo.product.variants

import android.os.Parcelable
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.ProductVariantsConfig
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendation
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.empikanalytics.PCLSearchHadoopEventData
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductTitle
import com.velvaren.syvazo.parcelabledomain.product.PCLProductVariantsConfig
import com.velvaren.syvazo.parcelabledomain.product.apprecommendation.PCLSyvaZoRecommendation
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ProductVariantsArgs(
    private val pclCurrentProductId: PCLProductId,
    private val pclCurrentProductTitle: PCLProductTitle,
    private val pclCurrentProductImage: PCLImageUrl,
    private val pclVariantsConfig: PCLProductVariantsConfig,
    private val pclSyvaZoRecommendation: PCLSyvaZoRecommendation?,
    private val pclSearchHadoopEventData: PCLSearchHadoopEventData?,
    /*
    The string to tell the sheet title
     */
    val sheetTitle: String?,
    val isStoreReservationFlow: Boolean,
) : Parcelable {

    val productId: ProductId = pclCurrentProductId.toDomain()

    val productTitle: ProductTitle = pclCurrentProductTitle.toProductTitle()

    val productImage: ImageUrl = pclCurrentProductImage.toImageUrl()

    val variantsConfig: ProductVariantsConfig = pclVariantsConfig.toProductVariantsConfig()

    /**
     * The two optional inputs keep null as null in both directions, so a missing recommendation or
     * analytics payload stays missing after a round trip.
     */
    val recommendation: SyvaZoRecommendation? = pclSyvaZoRecommendation?.toDomain()

    val searchHadoopEventData: SearchHadoopEventData? =
        pclSearchHadoopEventData?.toDomain()

    /**
     * The parameter order differs from the primary constructor: sheetTitle and
     * isStoreReservationFlow come before recommendation and searchHadoopEventData.
     */
    constructor(
        currentProductId: ProductId,
        currentProductTitle: ProductTitle,
        currentProductImage: ImageUrl,
        variantsConfig: ProductVariantsConfig,
        sheetTitle: String?,
        isStoreReservationFlow: Boolean,
        recommendation: SyvaZoRecommendation?,
        searchHadoopEventData: SearchHadoopEventData?,
    ) : this(
        pclCurrentProductId = PCLProductId(currentProductId),
        pclCurrentProductTitle = PCLProductTitle(currentProductTitle),
        pclCurrentProductImage = PCLImageUrl(currentProductImage),
        pclVariantsConfig = PCLProductVariantsConfig(variantsConfig),
        pclSyvaZoRecommendation = recommendation?.let { PCLSyvaZoRecommendation(it) },
        pclSearchHadoopEventData = searchHadoopEventData?.let { PCLSearchHadoopEventData(it) },
        sheetTitle = sheetTitle,
        isStoreReservationFlow = isStoreReservationFlow,
    )
}
