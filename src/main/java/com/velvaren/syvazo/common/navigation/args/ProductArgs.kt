/*
 * Sealed base for product screen arguments: each subclass must supply productId and may override
 * the other properties, which otherwise are null, zero or false. searchHadoopEventData has no
 * backing field and is derived from selectedProduct on every read.
 */
package com.velvaren.syvazo.common.navigation.args

import android.os.Parcelable
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.domain.navigation.toSearchHadoopEventData
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductNoticeType
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.analytics.ProductSource
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

sealed class ProductArgs : Parcelable {
    abstract val productId: ProductId

    open val merchantId: MerchantId? = null
    open val bannerAnalyticsConfig: BannerAnalyticsConfig? = null
    open val noticeType: ProductNoticeType? = null
    open val referral: String? = null
    open val source: ProductSource? = null

    open val selectedProduct: SelectedProduct? = null

    open val cartItemId: CartItemId? = null

    open val title: ProductTitle? = null

    open val quantity: Int = 0

    open val enabled: Boolean = false

    open val isFromSlider: Boolean = false

    /**
     * Because this reads the possibly overridden selectedProduct, a subclass changes the result
     * just by overriding selectedProduct, and it stays null when no product is selected.
     */
    open val searchHadoopEventData: SearchHadoopEventData?
        get() = selectedProduct?.let { it.toSearchHadoopEventData() }
}
