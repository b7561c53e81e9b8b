/*
 * Records a tap on a product's sponsored label with name, id, price, category, up to five
 * subcategory levels and merchant id; required values always go into the Bundle, each subcategory
 * only when not null.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * Event sent when the user taps the sponsored label of a product. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEVelvarenAdsSponsoredLabelClick(
    private val productName: String,
    private val productId: String,
    private val productPrice: BigDecimal,
    private val productCategoryName: String,
    private val itemSubcategory1: String?,
    private val itemSubcategory2: String?,
    private val itemSubcategory3: String?,
    private val itemSubcategory4: String?,
    private val itemSubcategory5: String?,
    private val merchantId: Int
) : AnalyticsEvent {
    private val maxLength = 100

    /**
     * Cuts at maxLength counting UTF-16 characters, e.g. a 150-character product name keeps its
     * first 100.
     */
    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "velvaren_ads_sponsored_label_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("product_name", productName.truncate())
        putString("product_id", productId.truncate())
        putDouble("product_price", productPrice.toDouble())
        putString("product_category_name", productCategoryName.truncate())
        itemSubcategory1?.let { putString("item_subcategory_1", it.truncate()) }
        itemSubcategory2?.let { putString("item_subcategory_2", it.truncate()) }
        itemSubcategory3?.let { putString("item_subcategory_3", it.truncate()) }
        itemSubcategory4?.let { putString("item_subcategory_4", it.truncate()) }
        itemSubcategory5?.let { putString("item_subcategory_5", it.truncate()) }
        // merchantId is a non-null Int here, so merchant_id is always present.
        putInt("merchant_id", merchantId)
    }
}
