/*
 * Defines the closed set of events the cart browser view model can receive, each expressed as a
 * value rather than a method call. Singleton data objects stand for events with no payload, while
 * data classes carry the ids, params, tooltip details or errors a handler needs. Because the
 * interface is sealed, an exhaustive when over it must name every subtype, so adding an action
 * forces each such when to be updated.
 */
package com.velvaren.syvazo.purchase.browser.main.viewmodel

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.itemquantity.ItemQuantityUpdatedParams
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.payment.installment.InstallmentExclusions
import com.velvaren.syvazo.domain.product.ProductEnergyClass
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.DeliveryCostInfo
import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCoupon
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.InfoPointCartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.UpsellPromotionParams
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.purchase.browser.cart.actions.model.CartActionsSource
import com.velvaren.syvazo.purchase.browser.main.viewmodel.params.OrderSelectableProductsParams
import com.velvaren.syvazo.purchase.browser.main.viewmodel.params.ProductClickParams

/**
 * Internal, so only code in the same module can create or match these actions.
 */
internal sealed interface CartBrowserAction {

    data object UndoRemoveItems : CartBrowserAction

    /**
     * This pair takes params scoped to one order, unlike the parameterless pair below that carries
     * no scope at all.
     */
    data class UnselectAllOrderProductsAction(val params: OrderSelectableProductsParams) : CartBrowserAction
    data class SelectAllOrderProductsAction(val params: OrderSelectableProductsParams) : CartBrowserAction

    data object UnselectAllProductsAction : CartBrowserAction
    data object SelectAllProductsAction : CartBrowserAction

    data class ProductSelectionAction(
        val cartItemId: CartItemId
    ) : CartBrowserAction

    /**
     * Pairs an item id with a count, and data class equality covers both, so two changes with the
     * same id and count compare equal; the updated action below carries ItemQuantityUpdatedParams
     * instead.
     */
    data class ProductQuantityChangeAction(
        val cartItemId: CartItemId,
        val count: CartItemCount
    ) : CartBrowserAction

    data class ProductQuantityUpdatedAction(
        val params: ItemQuantityUpdatedParams
    ) : CartBrowserAction

    data object FavouritesClickAction : CartBrowserAction

    data class AddToShoppingListAction(
        val item: CartItem
    ) : CartBrowserAction

    data class RemoveFromShoppingListAction(
        val productId: ProductId
    ) : CartBrowserAction

    /**
     * The coupon is nullable, so any handler matching this action has to cover a null coupon as
     * well as a present one.
     */
    data class AddCouponAction(
        val coupon: CartCoupon?
    ) : CartBrowserAction

    data object ClearCouponAction : CartBrowserAction

    data object LogCouponAddedAction : CartBrowserAction

    data object LogCouponErrorAction : CartBrowserAction

    data class OpenProductAction(
        val params: ProductClickParams
    ) : CartBrowserAction

    data class SelectorMenuClickAction(
        val source: CartActionsSource
    ) : CartBrowserAction

    data class DeliveryPromiseClickAction(
        val tooltip: TooltipDetails
    ) : CartBrowserAction

    data class MixedDeliveryInfoClickAction(
        val tooltip: TooltipDetails
    ) : CartBrowserAction

    /**
     * The energy class may be null, so a handler cannot assume class details are available.
     */
    data class EnergyClassInfoClickAction(
        val energyClass: ProductEnergyClass?
    ) : CartBrowserAction

    data class SystemPointsBannerClickAction(
        val details: TooltipDetails
    ) : CartBrowserAction

    data class PromotionBannerInfoClickAction(
        val details: TooltipDetails
    ) : CartBrowserAction

    /**
     * Carries both the delivery cost info and the merchant it belongs to, so a handler gets the
     * pair in one value.
     */
    data class DeliveryCostInfoClickAction(
        val info: DeliveryCostInfo,
        val merchant: Merchant
    ) : CartBrowserAction

    /**
     * Holds the target expanded state rather than a request to flip it, so two actions with the
     * same flag are equal values.
     */
    data class ToggleSummaryDetailsAction(
        val expanded: Boolean
    ) : CartBrowserAction

    data object DismissCartSummaryDetails : CartBrowserAction

    data class OpenPurchaseFormAction(
        val openWithCartInfo: Boolean
    ) : CartBrowserAction

    data class PromotionBannerClickAction(
        val params: UpsellPromotionParams
    ) : CartBrowserAction

    data class UpsellMerchantClickAction(
        val order: CartOrder
    ) : CartBrowserAction

    data object OpenHomeAction : CartBrowserAction

    data object OpenInfoPointLocalCartSheetAction : CartBrowserAction

    /**
     * Bundles the info point order with the whole cart in one action.
     */
    data class OpenInfoPointCartSheetAction(
        val order: InfoPointCartOrder,
        val cart: Cart
    ) : CartBrowserAction

    /**
     * The exclusions may be null, so a handler of this action must cover the case with no
     * exclusions.
     */
    data class RetryDeselectItems(
        val exclusions: InstallmentExclusions?
    ) : CartBrowserAction

    data object OpenInstallmentCalculatorAction : CartBrowserAction

    data class SubscriptionBannerClickAction(
        val destination: Destination
    ) : CartBrowserAction

    data class OpenAppErrorAction(
        val error: AppError
    ) : CartBrowserAction
}
