/*
 * One-shot events that PurchaseFormViewModel sends over eventFlow and PurchaseFormFragment.onEvent
 * handles one by one. Most carry the args of the sheet to open. ShowChangeAddress has the view
 * model open address selection, ScrollToInvalidItem scrolls to a row, and ShowOrderProductsError
 * shows a toast.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.payment.giftcard.view.PaymentDetailsGiftCardArgs
import com.velvaren.syvazo.purchase.common.cart.information.view.CartItemsInformationArgs
import com.velvaren.syvazo.purchase.form.address.ChangeAddressOperation
import com.velvaren.syvazo.purchase.products.view.OrderProductsArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.variants.view.SubscriptionVariantsArgs

/** The purchase form's one-shot events: a sheet to open, an error to show, a row to scroll to. */
sealed class PurchaseFormEvent {
    data class OpenTooltipDetails(val args: TooltipDetailsSheetArgs) : PurchaseFormEvent()
    data class OpenDeliveryMethodEncouragementSheet(val args: DeliveryMethodEncouragementSheetArgs) : PurchaseFormEvent()
    data class OpenSubscriptionOfferInfo(val args: SubscriptionVariantsArgs) : PurchaseFormEvent()
    data class OpenCartItemsInfo(val args: CartItemsInformationArgs) : PurchaseFormEvent()
    data class OpenAddGiftCardSheet(val args: PaymentDetailsGiftCardArgs) : PurchaseFormEvent()
    data class ShowProductDetails(val args: OrderProductsArgs) : PurchaseFormEvent()
    data class ShowChangeAddress(val operation: ChangeAddressOperation, val merchantId: MerchantId) : PurchaseFormEvent()
    /**
     * The index is a position in the form's items; the fragment turns it into a scroll offset in
     * proportion to the row count.
     */
    data class ScrollToInvalidItem(val index: Int) : PurchaseFormEvent()
    object ShowOrderProductsError : PurchaseFormEvent()
}
