package com.velvaren.syvazo.parcelabledomain.product.analytics

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.analytics.CartRecommendationsProductSource
import com.velvaren.syvazo.domain.product.analytics.CategoryRotatorProductSource
import com.velvaren.syvazo.domain.product.analytics.VelvarenAdsBoxProductSource
import com.velvaren.syvazo.domain.product.analytics.VelvarenAdsSponsoredLabelProductSource
import com.velvaren.syvazo.domain.product.analytics.HomeRotatorProductSource
import com.velvaren.syvazo.domain.product.analytics.MenuRecentlyViewedProductSource
import com.velvaren.syvazo.domain.product.analytics.MenuRecommendationsProductSource
import com.velvaren.syvazo.domain.product.analytics.MenuShoppingListProductSource
import com.velvaren.syvazo.domain.product.analytics.OtherOfferProductSource
import com.velvaren.syvazo.domain.product.analytics.OtherProductSource
import com.velvaren.syvazo.domain.product.analytics.OutletOfferProductSource
import com.velvaren.syvazo.domain.product.analytics.ProductSource

sealed class PCLProductSource : Parcelable {
    /**
     * Each subclass rebuilds its domain counterpart here; for example, the outlet-offer object
     * returns the domain OutletOfferProductSource.
     */
    abstract fun toDomain(): ProductSource

    companion object {
        fun fromDomain(productSource: ProductSource): PCLProductSource {
            // The when has no else branch, so it compiles only while it covers every ProductSource
            // subtype, and adding a domain variant needs a matching branch here. The
            // sponsored-label domain type maps to PCLVelvarenAdsLabelProductSource.
            return when (productSource) {
                is CartRecommendationsProductSource -> PCLCartRecommendationsProductSource(cartId = productSource.cartId)
                is CategoryRotatorProductSource -> PCLCategoryRotatorProductSource
                is VelvarenAdsBoxProductSource -> PCLVelvarenAdsBoxProductSource
                is VelvarenAdsSponsoredLabelProductSource -> PCLVelvarenAdsLabelProductSource
                is HomeRotatorProductSource -> PCLHomeRotatorProductSource
                is MenuRecentlyViewedProductSource -> PCLMenuRecentlyViewedProductSource
                is MenuRecommendationsProductSource -> PCLMenuRecommendationsProductSource
                is MenuShoppingListProductSource -> PCLMenuShoppingListProductSource
                is OtherOfferProductSource -> PCLOtherOfferProductSource
                is OtherProductSource -> PCLOtherProductSource
                is OutletOfferProductSource -> PCLOutletOfferProductSource
            }
        }
    }
}
