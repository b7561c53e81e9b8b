/*
 * Carries the upsell screen's arguments across Android parcels by storing parcelable wrappers of
 * domain objects and converting them back on each read. Callers build it from domain types through
 * the secondary constructor, which wraps each value. @Parcelize writes only the primary
 * constructor's properties. The public properties run their conversion again on every access
 * instead of caching it.
 */
package com.velvaren.syvazo.purchase.browser.upsell.view

import android.os.Parcelable

import com.velvaren.syvazo.domain.ThresholdInfo
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderPromotionProductsTabs
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.domain.purchase.promotion.PromotionInfo
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchant
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.PCLCartOrderPromotionProductsTabs
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.PCLPromotionInfo
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.PCLThresholdInfo

import kotlinx.parcelize.Parcelize

@Parcelize
class UpsellProductsArgs(
    val orderType: OrderType,
    private val upsellDestinationUrl: String?,
    private val pclMerchant: PCLMerchant,
    private val pclPromotionInfo: PCLPromotionInfo?,
    private val pclThresholdInfo: PCLThresholdInfo?,
    private val pclProductTabs: PCLCartOrderPromotionProductsTabs?,
) : Parcelable {

    /**
     * The parameter order differs from the primary constructor. The URL comes after promotionInfo
     * here, and deliveryInfo becomes the threshold wrapper. Null inputs stay null instead of being
     * wrapped.
     */
    constructor(
        orderType: OrderType,
        merchant: Merchant,
        promotionInfo: PromotionInfo?,
        upsellDestinationUrl: String?,
        deliveryInfo: ThresholdInfo?,
        productTabs: CartOrderPromotionProductsTabs?,
    ) : this(
        orderType,
        upsellDestinationUrl,
        PCLMerchant(merchant),
        promotionInfo?.let { PCLPromotionInfo(it) },
        deliveryInfo?.let { PCLThresholdInfo(it) },
        productTabs?.let { PCLCartOrderPromotionProductsTabs(it) },
    )

    /**
     * Never null, because pclMerchant is required. The other three converted properties return
     * null when their wrapper is null.
     */
    val merchant: Merchant
        get() = pclMerchant.toDomain()

    val productTabs: CartOrderPromotionProductsTabs?
        get() = pclProductTabs?.toDomain()

    val promotionInfo: PromotionInfo?
        get() = pclPromotionInfo?.toPromotionInfo()

    val thresholdInfo: ThresholdInfo?
        get() = pclThresholdInfo?.toThresholdInfo()

    /**
     * Passes the stored URL through with no conversion, because a String can already go into a
     * parcel.
     */
    val destinationUrl: String?
        get() = upsellDestinationUrl
}
