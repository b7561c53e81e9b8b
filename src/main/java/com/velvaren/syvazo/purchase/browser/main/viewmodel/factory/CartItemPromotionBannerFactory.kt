/*
 * Turns a cart order and one of its items into promotion banner UI state for the cart browser.
 * createCartPromotion wraps createPromotionBanner and adds whether the order's first-item
 * promotion covers the item. A banner exists only when the order reports a promotion for the item
 * and then supplies a banner for it. The click handlers are closures over the order and banner, so
 * the upsell parameters are built when the banner is tapped, not when the state is created.
 */
package com.velvaren.syvazo.purchase.browser.main.viewmodel.factory

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderPromotionBanner
import com.velvaren.syvazo.domain.purchase.cart.order.UpsellPromotionParams
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.promotion.PromotionInfo
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.purchase.R
import com.velvaren.syvazo.purchase.browser.list.view.viewentity.CartPromotionUiState
import com.velvaren.syvazo.ui.compose.promobanner.PromotionBannerUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import org.koin.core.annotation.Factory

@Factory
class CartItemPromotionBannerFactory {

    /**
     * Returns null for an item without a uid, so such items get no promotion state at all. For
     * other items the result can still carry a null banner when the item has no promotion.
     */
    fun createCartPromotion(
        order: CartOrder,
        item: CartItem,
        onItemClick: (UpsellPromotionParams) -> Unit,
        onInfoClick: (TooltipDetails) -> Unit
    ): CartPromotionUiState? = if (item.uid == null) null else CartPromotionUiState(
        isFirstItemPromotionCovered = order.isFirstItemPromotionCovered(item),
        banner = createPromotionBanner(order, item, onItemClick, onInfoClick)
    )

    fun createPromotionBanner(
        order: CartOrder,
        item: CartItem,
        onItemClick: (UpsellPromotionParams) -> Unit,
        onInfoClick: (TooltipDetails) -> Unit
    ): PromotionBannerUiState? = order.takeIf { it.hasPromotion(item) }
        ?.promotionBanner(item = item)
        ?.let { banner ->
        PromotionBannerUiState(
            title = MarkupTextUiState(banner.name.toLabel()),
            description = MarkupTextUiState(banner.description.toLabel()),
            icon = tooltipIconResId(banner.tooltip),
            onInfoClick = { banner.tooltip?.run { onInfoClick(this) } },
            onItemClick = { onItemClick(toUpsellParams(order, banner)) }
        )
    }

    /**
     * The icon is present exactly when tooltip details exist; their content is never inspected.
     */
    private fun tooltipIconResId(
        tooltipModel: TooltipDetails?
    ): Int? = tooltipModel?.let { R.drawable.ic_tooltip_info }

    /**
     * Takes merchant and order type from the order and every other field from the banner,
     * including the threshold and coupon code.
     */
    private fun toUpsellParams(
        order: CartOrder,
        banner: CartOrderPromotionBanner
    ): UpsellPromotionParams = UpsellPromotionParams(
        merchant = order.merchant,
        promotionInfo = banner.toPromotionInfo(),
        orderType = order.orderType,
        productTabs = banner.productsTabs,
        upsellDestinationUrl = banner.upsellDestinationUrl,
        promotionThresholdInfo = banner.threshold,
        couponCode = banner.couponCode
    )

    /**
     * Keeps only the banner's id, name and description.
     */
    private fun CartOrderPromotionBanner.toPromotionInfo(): PromotionInfo = PromotionInfo(
        promotionId = id,
        promotionName = name,
        promotionDescription = description,
    )
}
