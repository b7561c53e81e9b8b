package com.velvaren.syvazo.parcelabledomain.purchase.cart.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchant
import com.velvaren.syvazo.parcelabledomain.purchase.cart.PCLDeliveryCostInfo
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item.PCLCartItem
import com.velvaren.syvazo.parcelabledomain.tooltip.PCLTooltipDetails
import kotlinx.parcelize.Parcelize

/**
 * Parcelable mirror of CartOrder. Fields are private, so callers read the data only through
 * toCartOrder(). Each domain value is held in its PCL wrapper so Parcelize can write it to a
 * Parcel. OrderType is stored unwrapped, so Parcelize must be able to write it as it is.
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
    private val pclDeliveryCostInfo: PCLDeliveryCostInfo?,
    private val pclFreeDeliveryInfo: PCLThresholdInfo?,
    private val merchantUpsellDestinationUrl: String?,
    private val hasPremiumDiscountedDelivery: Boolean,
    private val mixedDeliveryTooltip: PCLTooltipDetails?
) : Parcelable {

    /**
     * Nullable sources stay null rather than becoming defaults. A null promotions list stays null
     * and is not turned into an empty list, so the two cases stay distinct. An empty cartItems
     * list maps to an empty list.
     */
    constructor(source: CartOrder) : this(
        pclTitle = PCLMarkupString(source.title),
        pclSubtitle = PCLMarkupString(source.subtitle),
        pclOrderItemCount = PCLCartOrderItemCount(source.orderItemCount),
        pclTotalOrderCost = PCLMoney(source.totalOrderCost),
        pclMerchant = PCLMerchant(source.merchant),
        pclCartItems = source.cartItems.map { PCLCartItem(it) },
        pclOrderLimit = source.orderLimit?.let { PCLOrderLimit(it) },
        orderType = source.orderType,
        pclPromotions = source.promotions?.map { PCLCartOrderPromotionBanner(it) },
        pclFreeDeliveryOrderValue = source.freeDeliveryOrderValue?.let { PCLMoney(it) },
        pclDeliveryCostInfo = source.deliveryCostInfo?.let { PCLDeliveryCostInfo(it) },
        pclFreeDeliveryInfo = source.freeDeliveryInfo?.let { PCLThresholdInfo(it) },
        merchantUpsellDestinationUrl = source.merchantUpsellDestinationUrl,
        hasPremiumDiscountedDelivery = source.hasPremiumDiscountedDelivery,
        mixedDeliveryTooltip = source.mixedDeliveryTooltip?.let(::PCLTooltipDetails)
    )

    /**
     * Inverse of the CartOrder constructor. A field added to CartOrder must be mapped in both
     * places, or it is lost when the order passes through a Parcel.
     */
    fun toCartOrder() = CartOrder(
        title = pclTitle.toMarkupString(),
        subtitle = pclSubtitle.toMarkupString(),
        orderItemCount = pclOrderItemCount.toCartOrderItemCount(),
        totalOrderCost = pclTotalOrderCost.toMoney(),
        merchant = pclMerchant.toDomain(),
        cartItems = pclCartItems.map { it.toCartItem() },
        orderLimit = pclOrderLimit?.toOrderLimit(),
        orderType = orderType,
        promotions = pclPromotions?.map { it.toDomain() },
        freeDeliveryOrderValue = pclFreeDeliveryOrderValue?.toMoney(),
        deliveryCostInfo = pclDeliveryCostInfo?.toDomain(),
        freeDeliveryInfo = pclFreeDeliveryInfo?.toThresholdInfo(),
        merchantUpsellDestinationUrl = merchantUpsellDestinationUrl,
        hasPremiumDiscountedDelivery = hasPremiumDiscountedDelivery,
        mixedDeliveryTooltip = mixedDeliveryTooltip?.toDomain()
    )
}
