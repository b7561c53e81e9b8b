/*
 * Declares the set of events the thank-you page view model can emit. Some events carry the data
 * the receiver needs (a label, text to copy, an order history type, loyalty account data, payment
 * error arguments or a push prompt context), and the object events carry none. Because the
 * interface is not sealed, a `when` over these events needs an `else` branch to be exhaustive.
 */
package com.velvaren.syvazo.purchase.thankyoupage.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.order.OrderHistoryType
import com.velvaren.syvazo.domain.permission.PushPromptContext
import com.velvaren.syvazo.domain.user.CompleteLoyaltyAccount
import com.velvaren.syvazo.purchase.error.view.PaymentErrorArgs

interface PurchaseThankYouPageEvent {
    data class ShowSnackBar(val label: Label) : PurchaseThankYouPageEvent
    data class CopyToClipboard(val text: String) : PurchaseThankYouPageEvent
    data class OpenOrderHistory(val type: OrderHistoryType) : PurchaseThankYouPageEvent
    data object ResetToStart : PurchaseThankYouPageEvent
    data class OpenLoyaltyDetailsForm(val data: CompleteLoyaltyAccount) : PurchaseThankYouPageEvent
    data class OpenPaymentError(val args: PaymentErrorArgs) : PurchaseThankYouPageEvent
    data class OpenEnrollPushPermissionsRequest(val context: PushPromptContext) :
        PurchaseThankYouPageEvent

    data object OpenPushNotificationSystemSettings : PurchaseThankYouPageEvent
    data object ShowAppReviewSheet : PurchaseThankYouPageEvent
}
