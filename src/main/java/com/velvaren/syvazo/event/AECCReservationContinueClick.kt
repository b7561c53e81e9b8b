/*
 * Builds the bundle for a reservation continue click from six required values: item id, name,
 * category, value, currency and store name. Each string is cut to 100 characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

class AECCReservationContinueClick(
    val itemId: String,
    val itemName: String,
    val itemCategory: String,
    val itemValue: BigDecimal,
    val itemCurrency: String,
    val storeName: String
) : AnalyticsEvent {
    override fun eventName(): String = "cc_reservation_continue_click"

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("item_id", truncate(this.itemId));
        bundle.putString("item_name", truncate(this.itemName));
        bundle.putString("item_category", truncate(this.itemCategory));
        bundle.putDouble("item_value", this.itemValue.toDouble());
        bundle.putString("item_currency", truncate(this.itemCurrency));
        bundle.putString("store_name", truncate(this.storeName));
        return bundle
    }

    /**
     * Strings over maxLength keep their first 100 characters; shorter ones pass unchanged.
     */
    private fun truncate(s: String): String {
        return when (s.length > maxLength) {
            true -> s.substring(0, maxLength)
            else -> s
        }
    }

    val maxLength = 100
    val timestampFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
