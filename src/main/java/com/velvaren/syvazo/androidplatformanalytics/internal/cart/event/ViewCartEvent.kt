/*
 * Builds the view-cart analytics event: the data class carries cart totals, currency, basket
 * identity, merchant count, coupon, product items and per-merchant subcarts, and toBundle flattens
 * them into an Android Bundle logged under the VIEW_CART name. Money amounts are sent as doubles,
 * items become a list of nested product bundles, and subcarts are packed into one delimited string
 * by serializeSubcarts.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.cart.event

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.internal.product.model.toProductBundle
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.event.AECartType
import com.velvaren.syvazo.event.LocalAnalyticsEvent
import java.math.BigDecimal

internal data class ViewCartEvent(
    val value: BigDecimal,
    val itemsValue: BigDecimal,
    val currency: String,
    val basketComposition: AECartType,
    val basketId: String,
    val merchantCount: Int,
    val coupon: String?,
    val items: List<ProductCommonData>,
    val subcarts: List<ViewCartSubcartItem>
) : LocalAnalyticsEvent {
    override fun eventName(): String = FlavorIndependentAnalytics.Event.VIEW_CART

    override fun toBundle(): Bundle {
        // A null coupon is still written to the bundle under its key rather than being left out.
        return bundleOf(
            FlavorIndependentAnalytics.Param.VALUE to value.toDouble(),
            "items_value" to itemsValue.toDouble(),
            FlavorIndependentAnalytics.Param.CURRENCY to currency,
            "basket_composition" to basketComposition.analyticsValue(),
            "basket_id" to basketId,
            "merchant_count" to merchantCount,
            FlavorIndependentAnalytics.Param.COUPON to coupon,
            FlavorIndependentAnalytics.Param.ITEMS to items.map { it.toProductBundle() },
            "subcarts" to serializeSubcarts()
        )
    }

    // Each subcart entry is a string of [merchantId,value,min_shipping,shipping]. Subcarts should be split
    // with an ; delimiter
    private fun serializeSubcarts(): String {
        // Example: subcarts (m1, 10.50, null, 2) and (m2, 5, 3, null) give
        // "m1,10.50,null,2;m2,5,3,null", since null amounts are printed as the word null; an empty
        // subcart list gives an empty string.
        return subcarts.map {
            "${it.merchantId},${it.value},${it.minShipping},${it.shipping}"
        }.joinToString(";")
    }
}
