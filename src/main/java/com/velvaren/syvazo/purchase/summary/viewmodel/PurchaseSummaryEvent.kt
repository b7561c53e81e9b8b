package com.velvaren.syvazo.purchase.summary.viewmodel

import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageArgs

/** What the purchase summary asks its screen to do once: open the thank-you page. */
sealed class PurchaseSummaryEvent {
    data class OpenThankYouPage(val args: PurchaseThankYouPageArgs) : PurchaseSummaryEvent()
}
