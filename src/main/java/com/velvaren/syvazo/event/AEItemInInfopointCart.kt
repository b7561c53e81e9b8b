/*
 * Describes one product of an infopoint cart as an analytics event; toBundle writes the cart and
 * product ids, the name, state and creators, the quantity and the price, each under a fixed
 * snake_case key.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * Event sent for each product of an infopoint cart. Text is cut to 100 characters.
 */
class AEItemInInfopointCart(
    private val infoPointCartId: String,
    private val productId: String,
    private val productName: String,
    private val productState: String,
    private val productCreators: String,
    private val quantity: Int,
    private val cartId: String,
    private val price: BigDecimal
) : AnalyticsEvent {
    private val maxLength = 100

    /**
     * Cuts by char count: a 140-character product name keeps its first 100 characters, while one
     * of exactly 100 is returned as is.
     */
    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "item_in_infopoint_cart"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("info_point_cart_id", infoPointCartId.truncate())
        putString("product_id", productId.truncate())
        putString("product_name", productName.truncate())
        putString("product_state", productState.truncate())
        putString("product_creators", productCreators.truncate())
        putInt("quantity", quantity)
        putString("cart_id", cartId.truncate())
        putDouble("price", price.toDouble())
    }
}
