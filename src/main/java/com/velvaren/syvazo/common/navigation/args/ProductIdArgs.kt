/*
 * Carries a product's identity, origin, optional banner analytics setup, optional notice type and
 * referral between screens as a parcelable argument. Only the parcelable wrappers in the primary
 * constructor are written to the parcel. The domain values are rebuilt from them each time an
 * instance is created, including after a restore, and the ProductArgs overrides hand those rebuilt
 * values back.
 */
package com.velvaren.syvazo.common.navigation.args

import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductNoticeType
import com.velvaren.syvazo.domain.product.analytics.ProductSource
import com.velvaren.syvazo.parcelabledomain.analytics.PCLBannerAnalyticsConfig
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductNoticeType
import com.velvaren.syvazo.parcelabledomain.product.analytics.PCLProductSource
import kotlinx.parcelize.Parcelize

@Parcelize
class ProductIdArgs(
    val pclProductId: PCLProductId,
    val pclSource: PCLProductSource,
    val pclBannerAnalyticsConfig: PCLBannerAnalyticsConfig?,
    val pclNoticeType: PCLProductNoticeType?,
    override val referral: String?,
) : ProductArgs() {

    /**
     * Converted once per instance rather than in each getter, so repeated reads of productId and
     * the other overrides return the same object.
     */
    val domainProductId = pclProductId.toDomain()
    val domainSource = pclSource.toDomain()
    /**
     * A null config or notice type stays null instead of being converted.
     */
    val domainBannerAnalyticsConfig = pclBannerAnalyticsConfig?.toBannerAnalyticsConfig()
    val domainNoticeType = pclNoticeType?.toDomain()

    override val productId: ProductId
        get() = domainProductId

    override val source: ProductSource
        get() = domainSource

    override val bannerAnalyticsConfig: BannerAnalyticsConfig?
        get() = domainBannerAnalyticsConfig

    override val noticeType: ProductNoticeType?
        get() = domainNoticeType

    /**
     * Lets callers pass domain values directly, with banner config, referral and notice type
     * defaulting to null. The notice type's wrapper is built from its type field only.
     */
    constructor(
        productId: ProductId,
        source: ProductSource,
        bannerAnalyticsConfig: BannerAnalyticsConfig? = null,
        referral: String? = null,
        noticeType: ProductNoticeType? = null,
    ) : this(
        pclProductId = PCLProductId(productId),
        pclSource = PCLProductSource.fromDomain(source),
        pclBannerAnalyticsConfig = bannerAnalyticsConfig?.let(::PCLBannerAnalyticsConfig),
        referral = referral,
        pclNoticeType = noticeType?.let { PCLProductNoticeType(it.type) },
    )
}
