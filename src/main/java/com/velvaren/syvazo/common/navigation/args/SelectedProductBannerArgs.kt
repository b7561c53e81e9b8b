/*
 * Passes a selected product and optional banner analytics config to a product screen as
 * ProductArgs. Only the PCL wrappers and the slider flag are parcelled. Each domain override is
 * recomputed from them on construction, so the values survive unparcelling.
 */
package com.velvaren.syvazo.common.navigation.args

import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.parcelabledomain.analytics.PCLBannerAnalyticsConfig
import com.velvaren.syvazo.parcelabledomain.navigation.PCLSelectedProduct
import kotlinx.parcelize.Parcelize

@Parcelize
class SelectedProductBannerArgs(
    val pclSelectedProduct: PCLSelectedProduct,
    val pclBannerAnalyticsConfig: PCLBannerAnalyticsConfig?,
    override val isFromSlider: Boolean
) : ProductArgs() {

    /**
     * Declared before productId, merchantId and title because their initializers read it, and
     * Kotlin runs property initializers in declaration order.
     */
    override val selectedProduct: SelectedProduct = pclSelectedProduct.toSelectedProduct()
    override val productId: ProductId = selectedProduct.productId
    override val merchantId: MerchantId? = selectedProduct.merchantId
    override val title: ProductTitle = selectedProduct.title
    /**
     * A missing config stays null both when wrapping in the secondary constructor and when
     * unwrapping here, so the banner analytics config is never invented.
     */
    override val bannerAnalyticsConfig: BannerAnalyticsConfig? = pclBannerAnalyticsConfig?.toBannerAnalyticsConfig()

    constructor(
        selectedProduct: SelectedProduct,
        bannerAnalyticsConfig: BannerAnalyticsConfig?,
        isFromSlider: Boolean
    ) : this(
        pclSelectedProduct = PCLSelectedProduct(selectedProduct),
        pclBannerAnalyticsConfig = bannerAnalyticsConfig?.let {
            PCLBannerAnalyticsConfig(it)
        },
        isFromSlider = isFromSlider
    )
}
