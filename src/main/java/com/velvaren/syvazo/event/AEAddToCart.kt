/*
 * Builds the add_to_cart analytics payload for one cart addition. The constructor captures every
 * field, eventName returns the fixed name, and toBundle copies the fields into a fresh Bundle on
 * each call. Required text is shortened to maxLength, the source logs its enum string (for example
 * RECO_CART as reco_cart), and revenue is sent as a Double. Position, total item count, the eight
 * category levels and quantity are written only when non-null, so readers of the payload must
 * treat those keys as optional.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * Event sent when a product is added to the cart. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEAddToCart(
    private val categoryName: String,
    private val productName: String,
    private val productSku: String,
    private val retailerId: Int,
    private val revenue: BigDecimal,
    private val currency: String,
    private val source: AEAddToCartSource,
    private val isAEV2UscUrl: Boolean,
    private val isMarketplace: Boolean,
    private val isSuggestedOffer: Boolean,
    private val position: Int?,
    private val totalNumberOfItems: Int?,
    private val productCategory1: String?,
    private val productCategory2: String?,
    private val productCategory3: String?,
    private val productCategory4: String?,
    private val productCategory5: String?,
    private val productCategory6: String?,
    private val productCategory7: String?,
    private val productCategory8: String?,
    private val quantity: Int?
) : AnalyticsEvent {
    private val maxLength = 100

    /**
     * Keeps the first maxLength UTF-16 chars. A 130-char product name becomes its first 100 chars,
     * and a name of exactly 100 chars is returned unchanged.
     */
    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "add_to_cart"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("category_name", categoryName.truncate())
        putString("product_name", productName.truncate())
        putString("product_sku", productSku.truncate())
        putInt("retailer_id", retailerId)
        // The BigDecimal becomes a Double, so an amount such as 19.99 is stored as the nearest
        // double value, not as an exact decimal.
        putDouble("revenue", revenue.toDouble())
        putString("currency", currency.truncate())
        putString("source", source.value)
        putBoolean("is_aev2_usc_url", isAEV2UscUrl)
        putBoolean("is_marketplace", isMarketplace)
        putBoolean("is_suggested_offer", isSuggestedOffer)
        // Integers are not truncated. A null position leaves out the position key instead of
        // writing a default such as 0.
        position?.let { putInt("position", it) }
        totalNumberOfItems?.let { putInt("total_number_of_items", it) }
        productCategory1?.let { putString("product_category_1", it.truncate()) }
        productCategory2?.let { putString("product_category_2", it.truncate()) }
        productCategory3?.let { putString("product_category_3", it.truncate()) }
        productCategory4?.let { putString("product_category_4", it.truncate()) }
        productCategory5?.let { putString("product_category_5", it.truncate()) }
        productCategory6?.let { putString("product_category_6", it.truncate()) }
        productCategory7?.let { putString("product_category_7", it.truncate()) }
        productCategory8?.let { putString("product_category_8", it.truncate()) }
        quantity?.let { putInt("quantity", it) }
    }
}
