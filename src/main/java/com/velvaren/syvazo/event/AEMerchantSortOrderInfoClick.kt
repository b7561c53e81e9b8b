package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Log that user clicked the merchant sort order info
 */
class AEMerchantSortOrderInfoClick() : AnalyticsEvent {
    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName() = "merchant_sort_order_info_click"

    /**
     * The bundle is empty: the event is logged by name alone.
     */
    override fun toBundle() = Bundle()
}
