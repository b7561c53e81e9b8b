/*
 * Holds a cart order in a form that Android can write to and read from a Parcel, built out of
 * parcelable wrapper types. The secondary constructor copies a domain CartOrder field by field
 * into those wrappers, and toCartOrder rebuilds a CartOrder from them. The two conversions must
 * stay in step: a field added to one direction but not the other is lost whenever the order
 * crosses a Parcel.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderPoints
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchant
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item.PCLCartItem
import com.velvaren.syvazo.parcelabledomain.tooltip.PCLTooltipDetails
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from these primary-constructor properties; since all are
 * private, callers can only read the data back through toCartOrder.
 */
@Parcelize
data class PCLCartOrder(
    private val pclTitle: PCLMarkupString,
    private val pclSubtitle: PCLMarkupString,
    private val pclOrderItemCount: PCLCartOrderItemCount,
    private val pclTotalOrderCost: PCLMoney,
    private val pclMerchant: PCLMerchant,
    private val pclCartItems: List<PCLCartItem>,
    private val pclOrderLimit: PCLOrderLimit?,
    private val orderType: OrderType,
    private val pclPromotions: List<PCLCartOrderPromotionBanner>?,
    private val pclFreeDeliveryOrderValue: PCLMoney?,
    private val pclFreeDeliveryInfo: PCLThresholdInfo?,
    private val merchantUpsellDestinationUrl: String?,
    private val mixedDeliveryTooltip: PCLTooltipDetails?,
    private val note: String?,
    private val isDigital: Boolean,
    private val points: Int,
) : Parcelable {

    /**
     * Nullable source fields stay null through let or safe calls, and lists are mapped element by
     * element in their original order. Some names differ between the two sides: minCost is stored
     * as pclFreeDeliveryOrderValue, thresholdInfo as pclFreeDeliveryInfo and tooltip as
     * mixedDeliveryTooltip. Points are unwrapped to a plain Int.
     */
    constructor(source: CartOrder) : this(
        pclTitle = PCLMarkupString(source.title),
        pclSubtitle = PCLMarkupString(source.subtitle),
        pclOrderItemCount = PCLCartOrderItemCount(source.itemCount),
        pclTotalOrderCost = PCLMoney(source.totalCost),
        pclMerchant = PCLMerchant(source.merchant),
        pclCartItems = source.items.map { PCLCartItem(it) },
        pclOrderLimit = source.limit?.let { PCLOrderLimit(it) },
        orderType = source.orderType,
        pclPromotions = source.promotionBanners?.map { PCLCartOrderPromotionBanner(it) },
        pclFreeDeliveryOrderValue = source.minCost?.let { PCLMoney(it) },
        pclFreeDeliveryInfo = source.thresholdInfo?.let { PCLThresholdInfo(it) },
        merchantUpsellDestinationUrl = source.upsellDestinationUrl,
        mixedDeliveryTooltip = source.tooltip?.let(::PCLTooltipDetails),
        note = source.note,
        isDigital = source.isDigital,
        points = source.points.value,
    )

    /**
     * Reverses the constructor mapping. orderType, note, the upsell URL and isDigital pass through
     * untouched, and the stored Int points are wrapped again, so a stored 120 becomes
     * CartOrderPoints(120).
     */
    fun toCartOrder() = CartOrder(
        title = pclTitle.toMarkupString(),
        subtitle = pclSubtitle.toMarkupString(),
        itemCount = pclOrderItemCount.toCartOrderItemCount(),
        totalCost = pclTotalOrderCost.toMoney(),
        merchant = pclMerchant.toDomain(),
        items = pclCartItems.map { it.toCartItem() },
        limit = pclOrderLimit?.toOrderLimit(),
        orderType = orderType,
        promotionBanners = pclPromotions?.map { it.toDomain() },
        minCost = pclFreeDeliveryOrderValue?.toMoney(),
        thresholdInfo = pclFreeDeliveryInfo?.toThresholdInfo(),
        upsellDestinationUrl = merchantUpsellDestinationUrl,
        tooltip = mixedDeliveryTooltip?.toDomain(),
        note = note,
        isDigital = isDigital,
        points = CartOrderPoints(points),
    )
}
