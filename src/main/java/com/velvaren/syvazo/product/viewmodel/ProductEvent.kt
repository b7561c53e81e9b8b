/*
 * Defines the closed set of product events, each one also a NavigationEvent. Every case carries
 * only the payload its handler needs, or nothing at all. Because the interface is sealed, a `when`
 * over ProductEvent can be exhaustive, so adding a case makes every such `when` handle it before
 * it compiles.
 */
package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.itemquantity.ItemQuantityParams
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.domain.offer.CurrentOffer
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.analytics.ProductSource
import com.velvaren.syvazo.domain.product.outlet.ProductRedirectInfo
import com.velvaren.syvazo.domain.purchase.cart.delivery.AvailableDeliveryMethodParams
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.instantpurchase.view.InstantPurchaseArgs
import com.velvaren.syvazo.product.variants.ProductVariantsArgs
import com.velvaren.syvazo.product.view.notice.ProductNoticePopover
import com.velvaren.syvazo.ui.components.infodetails.view.InfoDetailsSheetArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.user.lists.view.UserShoppingListsSheetArgs

/**
 * Internal visibility keeps these events inside this module, so only code in the module can create
 * or match them.
 */
internal sealed interface ProductEvent : NavigationEvent {

    data class OpenBottomSheetDetails(val details: BottomSheetDetails) : ProductEvent

    /**
     * No range check is applied: quantity can be any Int, including zero or negative, and
     * installmentOption can be null.
     */
    data class OpenInstallmentCalculator(
        val offer: CurrentOffer,
        val quantity: Int,
        val installmentOption: String?
    ) : ProductEvent

    data class OpenDestination(val destination: Destination) : ProductEvent

    data class ShowProductNotice(val notice: ProductNoticePopover) : ProductEvent

    data class OpenInstantPurchase(val args: InstantPurchaseArgs) : ProductEvent

    data class OpenConditionInfoSheet(val details: BottomSheetDetails) : ProductEvent

    data class OpenDeferredPaymentDetails(val args: InfoDetailsSheetArgs) : ProductEvent

    data class OpenTooltipDetails(val args: TooltipDetailsSheetArgs) : ProductEvent

    /**
     * The redirect info and its ProductSource are kept together, so a handler receives both in one
     * event.
     */
    data class OpenProduct(
        val info: ProductRedirectInfo,
        val source: ProductSource
    ) : ProductEvent

    data class OpenSliderProduct(val product: SelectedProduct) : ProductEvent

    data class OpenItemQuantitySheet(val params: ItemQuantityParams) : ProductEvent

    data class OpenProductVariantsSheet(val args: ProductVariantsArgs) : ProductEvent

    /**
     * Both ids travel together; as a data class, two events with equal ids are equal.
     */
    data class OpenOutletOffers(
        val productId: ProductId,
        val cartItemId: CartItemId
    ) : ProductEvent

    data class OpenDeliveryMethodsInfoSheet(val params: AvailableDeliveryMethodParams) : ProductEvent

    /**
     * Cases without a payload are data objects, so each has one instance that equals only itself
     * and prints its name from toString.
     */
    data object OpenClickAndCollectReservation : ProductEvent

    data object ShowProductAddedToCartMessage : ProductEvent

    data object ShowCouponAppliedMessage : ProductEvent

    /**
     * The quantity is passed on exactly as given.
     */
    data class ShowVolumeAddedToCartMessage(val quantity: Int) : ProductEvent

    data object OpenAccountOrOffers : ProductEvent

    data object LoadStore : ProductEvent

    data class OpenShoppingListsSheet(val args: UserShoppingListsSheetArgs) : ProductEvent

    /**
     * Only the product id is carried.
     */
    data class RemoveProductFromShoppingLists(val productId: ProductId) : ProductEvent
}
