/*
 * Holds the per-product fields of an analytics event and flattens them into an Android Bundle
 * under fixed snake_case keys. The mappers in this package build it from domain objects, and
 * toBundle is its only way out. Most keys match the property names, but isAd is written as "ads"
 * and isOtherOffer as "buybox".
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.extension.toInt
import java.math.BigDecimal

/**
 * itemCategory, itemId, itemListName and itemName have no default and must always be given, so
 * callers with no value pass an empty string. index and quantity default to 1, and isAd and
 * isOtherOffer default to false. The nullable Booleans (isOutlet, isCacAvailable) stay null in the
 * bundle when unset rather than becoming 0, so an unknown value can be told apart from false.
 * Amounts are converted to double, so BigDecimal precision beyond a double is lost.
 */
data class ProductCommonData(

    val currency: String? = null,

    val delivery: String? = null,

    val discount: BigDecimal? = null,
    val index: Int = 1,
    val isAd: Boolean = false,
    val isOutlet: Boolean? = null,

    val isCacAvailable: Boolean? = null,
    val isOtherOffer: Boolean = false,

    val itemBrand: String? = null,
    val itemCategory2: String? = null,
    val itemCategory3: String? = null,
    val itemCategory4: String? = null,
    val itemCategory5: String? = null,
    val itemCategory: String,
    val itemId: String,
    val itemListId: String? = null,
    val itemListName: String,
    val itemName: String,
    val itemStatus: String? = null,

    val merchant: String? = null,
    val merchantId: Int? = null,
    val price: BigDecimal? = null,
    val quantity: Int = 1,
) {

    // Booleans are sent as 0/1, amounts as doubles.
    fun toBundle(): Bundle =
        bundleOf(
            "currency" to currency,
            "delivery" to delivery,
            "discount" to discount?.toDouble(),
            "index" to index,
            "ads" to isAd.toInt(),
            "outlet" to isOutlet?.toInt(),
            "is_cac_available" to isCacAvailable?.toInt(),
            "buybox" to isOtherOffer.toInt(),
            "item_brand" to itemBrand,
            "item_category" to itemCategory,
            "item_category2" to itemCategory2,
            "item_category3" to itemCategory3,
            "item_category4" to itemCategory4,
            "item_category5" to itemCategory5,
            "item_id" to itemId,
            "item_list_id" to itemListId,
            "item_list_name" to itemListName,
            "item_name" to itemName,
            "item_status" to itemStatus,
            "merchant" to merchant,
            "merchant_id" to merchantId,
            "price" to price?.toDouble(),
            "quantity" to quantity,
        )
}
