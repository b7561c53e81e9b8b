package com.velvaren.syvazo.domain.purchase.cart.order

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.ThresholdInfo
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.purchase.cart.DeliveryCostInfo
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import java.io.Serializable

/**
 * One merchant's part of the cart: its items, count, cost, limit, type, promotions and threshold,
 * the note on its items' mixed delivery times and the note on its delivery cost.
 */
data class CartOrder(
    val title: MarkupString,
    val subtitle: MarkupString,
    val itemCount: CartOrderItemCount,
    val totalCost: Money,
    val merchant: Merchant,
    val items: List<CartItem>,
    val orderType: OrderType,
    val limit: OrderLimit? = null,
    val promotionBanners: List<CartOrderPromotionBanner>? = null,
    val minCost: Money? = null,
    val thresholdInfo: ThresholdInfo? = null,
    val upsellDestinationUrl: String? = null,
    val note: String? = null,
    val isDigital: Boolean = false,
    val tooltip: TooltipDetails? = null,
    val points: CartOrderPoints = CartOrderPoints(0),
    val mixedDeliveryInfo: TooltipDetails? = null,
    val deliveryCostInfo: DeliveryCostInfo? = null,
) : Serializable {
    val type: OrderType get() = orderType

    /** An order counts as selected when any of its items is selected. */
    val isSelected: Boolean get() = items.any { it.isSelected }

    /** The promotion banner of the promotion [item] belongs to (matched by the promotion's uid). */
    fun promotionBanner(item: CartItem): CartOrderPromotionBanner? =
        item.uid?.let { uid -> promotionBanners?.find { it.uid == uid } }

    /** The banner of the promotion with [id], if this order has one. */
    fun findPromotionBanner(id: OrderPromotionId): CartOrderPromotionBanner? =
        promotionBanners?.find { it.id == id }

    fun hasPromotion(item: CartItem): Boolean = promotionBanner(item) != null

    /** True for the order's first item of [item]'s promotion: the one the banner stands above. */
    fun isFirstItemPromotionCovered(item: CartItem): Boolean =
        item.uid != null && items.firstOrNull { it.uid == item.uid }?.id == item.id
}
