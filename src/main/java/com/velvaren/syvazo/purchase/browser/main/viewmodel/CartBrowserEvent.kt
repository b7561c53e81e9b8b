/*
 * Defines the closed set of events the cart browser view model can emit, each subtype carrying
 * just the data one UI action needs, such as opening a screen, sheet, file or login, or showing a
 * message. Most subtypes are data classes wrapping a single argument object, while actions that
 * take no arguments are singletons. Because the interface is sealed, a when over it can cover
 * every case without an else branch. ShowProductRemovedMessage is the only subtype with its own
 * creation logic, which turns a product count into a singular or plural flag.
 */
package com.velvaren.syvazo.purchase.browser.main.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.params.SelectProductParams
import com.velvaren.syvazo.common.viewmodel.MviEvent
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.itemquantity.ItemQuantityParams
import com.velvaren.syvazo.domain.payment.installment.InstallmentExclusions
import com.velvaren.syvazo.domain.product.analytics.CartRecommendationsProductSource
import com.velvaren.syvazo.domain.purchase.PurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.delivery.AvailableDeliveryMethodParams
import com.velvaren.syvazo.domain.purchase.cart.order.UpsellMerchantParams
import com.velvaren.syvazo.domain.purchase.cart.order.UpsellPromotionParams
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.purchase.browser.cart.actions.view.CartActionsArgs
import com.velvaren.syvazo.purchase.browser.delivery.time.MixedDeliveryTimeSheetArgs
import com.velvaren.syvazo.purchase.browser.infopointcart.view.InfoPointCartArgs
import com.velvaren.syvazo.purchase.navigation.FragmentEntryPoint
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import java.io.File

/**
 * Adding a subtype here makes every exhaustive when over this interface fail to compile until the
 * new case is handled.
 */
internal sealed interface CartBrowserEvent : MviEvent {

    data class OpenPdfFile(val file: File) : CartBrowserEvent

    data object ForceSignIn : CartBrowserEvent

    data class OpenProductWithSource(
        val params: SelectProductParams,
        val source: CartRecommendationsProductSource
    ) : CartBrowserEvent

    data class OpenProduct(val params: SelectProductParams) : CartBrowserEvent

    data class ShowSnackbarMessage(val message: Label) : CartBrowserEvent

    object OpenFavouritesSheet : CartBrowserEvent

    /**
     * The requestCode travels with the login request, so the result can later be matched back to
     * the request that started it.
     */
    data class OpenLogin(
        val intention: LoginIntention,
        val requestCode: String,
    ) : CartBrowserEvent

    data class OpenMixedDeliveryTimeSheet(val tooltip: MixedDeliveryTimeSheetArgs) : CartBrowserEvent

    /**
     * Only purchaseFormSettings has a default (null). Every other field, including
     * displayCartItemsInformation, must be passed explicitly.
     */
    data class OpenPurchaseForm(
        val cart: Cart,
        val fragmentEntryPoint: FragmentEntryPoint,
        val purchaseMode: PurchaseMode,
        val purchaseFormSettings: PurchaseFormSettings? = null,
        val displayCartItemsInformation: Boolean,
    ) : CartBrowserEvent

    data class OpenUpsellMerchant(val params: UpsellMerchantParams) : CartBrowserEvent

    data class OpenUpsellPromotion(val params: UpsellPromotionParams) : CartBrowserEvent

    data class OpenDestination(val destination: Destination) : CartBrowserEvent

    data class OpenTooltipDetails(val args: TooltipDetailsSheetArgs) : CartBrowserEvent

    data class OpenAppError(val error: AppError) : CartBrowserEvent

    data object OpenCouponActivation : CartBrowserEvent

    data class OpenItemQuantitySheet(val params: ItemQuantityParams) : CartBrowserEvent

    data class OpenDeliveryMethodsInfoSheet(val params: AvailableDeliveryMethodParams) :
        CartBrowserEvent

    data object OpenHome : CartBrowserEvent

    data class ShowProductRemovedMessage(val multiple: Boolean, val showAction: Boolean) :
        CartBrowserEvent {

        /**
         * Reduces a count to the plural flag: 1 gives multiple = false and 2 or more gives true. A
         * count of 0 or below also gives false, so it reads as the singular message.
         */
        constructor(productsCount: Int, showAction: Boolean) : this(
            multiple = productsCount > 1,
            showAction = showAction,
        )

        companion object {

            // Has the same result as the count constructor called with productsCount = 1.
            fun createSingle(showAction: Boolean): ShowProductRemovedMessage =
                ShowProductRemovedMessage(multiple = false, showAction = showAction)
        }
    }

    data class OpenSelectShoppingListsSheet(
        val payload: List<SelectableShoppingListUi>
    ) : CartBrowserEvent

    data class OpenInfoPointCartSheet(val args: InfoPointCartArgs) : CartBrowserEvent

    data class OpenInfoPointLocalCartSheet(val args: InfoPointCartArgs) : CartBrowserEvent

    data class OpenCartActions(val args: CartActionsArgs) : CartBrowserEvent

    /**
     * regulations is nullable, so the sheet can be opened with variants but no regulations text.
     */
    data class OpenSubscriptionOffersSheet(
        val variants: List<SubscriptionOfferUi>,
        val regulations: MarkupString?,
    ) : CartBrowserEvent

    /**
     * Carries cart item ids and subscription variant ids as separate lists. Nothing here requires
     * either list to be non-empty.
     */
    data class OpenInstallmentCalculator(
        val items: List<CartItemId>,
        val subscriptions: List<SubscriptionVariantId>,
    ) : CartBrowserEvent

    /**
     * exclusions is nullable, so the result message can be shown with no exclusion data attached.
     */
    data class ShowDeselectExclusionsResult(
        val message: Label,
        val showAction: Boolean,
        val exclusions: InstallmentExclusions?,
    ) : CartBrowserEvent

    data object CloseCartSummaryDetails : CartBrowserEvent
}
