/*
 * Describes the bottom sheet listing an order's products. toBundle writes the counts as ints, the
 * order value as a double, and the merchant name and item IDs as truncated strings.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * Event sent when the bottom sheet with an order's products is shown. Text is cut to 100 characters.
 */
class AEOrderProductsBottomSheetView(
    private val itemCount: Int,
    private val value: BigDecimal,
    private val merchantName: String,
    private val merchantRatingCount: Int,
    private val itemIds: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "order_products_bottom_sheet_view"

    override fun toBundle(): Bundle = Bundle().apply {
        putInt("item_count", itemCount)
        putDouble("value", value.toDouble())
        putString("merchant_name", merchantName.truncate())
        putInt("merchant_rating_count", merchantRatingCount)
        // itemIds is a single string that is cut as a whole. Past 100 chars, the IDs at the end
        // are dropped or cut off in the middle.
        putString("item_ids", itemIds.truncate())
    }
}
