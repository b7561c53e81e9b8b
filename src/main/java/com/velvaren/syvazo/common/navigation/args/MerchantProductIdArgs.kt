/*
 * Product screen arguments that identify the product by a merchant product id, keep only
 * parcelable wrapper types in the primary constructor and expose domain values through the
 * ProductArgs overrides. The overriding properties are recomputed from the wrappers each time the
 * object is built, including after unparcelling. Members of ProductArgs not overridden here, such
 * as cartItemId, quantity and selectedProduct, keep their base defaults.
 */
package com.velvaren.syvazo.common.navigation.args

import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.offer.MerchantProductId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductNoticeType
import com.velvaren.syvazo.domain.product.analytics.ProductSource
import com.velvaren.syvazo.parcelabledomain.analytics.PCLBannerAnalyticsConfig
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductNoticeType
import com.velvaren.syvazo.parcelabledomain.product.analytics.PCLOtherProductSource
import com.velvaren.syvazo.parcelabledomain.product.analytics.PCLProductSource
import kotlinx.parcelize.Parcelize

/**
 * Not a data class, so two instances with the same values are not equal and get no copy method.
 */
@Parcelize
class MerchantProductIdArgs(
    val pclMerchantProductId: PCLMerchantProductId,
    val pclSource: PCLProductSource,
    val pclBannerAnalyticsConfig: PCLBannerAnalyticsConfig?,
    val pclNoticeType: PCLProductNoticeType?,
    override val referral: String?
) : ProductArgs() {
    /**
     * Built this way, source is always PCLOtherProductSource. Passing another source
     * needs the primary constructor.
     */
    constructor(
        merchantProductId: MerchantProductId,
        bannerAnalyticsConfig: BannerAnalyticsConfig? = null,
        referral: String? = null,
        noticeType: ProductNoticeType? = null
    ) : this(
        pclMerchantProductId = PCLMerchantProductId(merchantProductId),
        pclSource = PCLOtherProductSource,
        pclBannerAnalyticsConfig = bannerAnalyticsConfig?.let { PCLBannerAnalyticsConfig(it) },
        pclNoticeType = noticeType?.let { PCLProductNoticeType(it.type) },
        referral = referral
    )

    override val productId: ProductId = pclMerchantProductId.toDomain().productId
    override val merchantId: MerchantId = pclMerchantProductId.toDomain().merchantId
    /**
     * Declared non-null here, narrowing the nullable source of ProductArgs.
     */
    override val source: ProductSource = pclSource.toDomain()
    /**
     * A null wrapper yields null, as with noticeType below.
     */
    override val bannerAnalyticsConfig: BannerAnalyticsConfig? = pclBannerAnalyticsConfig?.toBannerAnalyticsConfig()
    override val noticeType: ProductNoticeType? = pclNoticeType?.toDomain()
}
