/*
 * Builds the "view_cart" analytics event from ready-made item and subcart models. toBundle puts
 * the cart-level totals and identifiers under fixed keys. Under "items" it nests one bundle per
 * item, built by buildItemBundles. Under "subcarts" it stores the subcarts flattened into one
 * delimited string by buildSubcartsSummary. BigDecimal amounts become Double, and the
 * active-in-cart Boolean becomes an analytics flag.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.model.event

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.internal.model.item.ViewCartItem
import com.velvaren.syvazo.androidplatformanalytics.internal.model.item.ViewCartSubcartItem
import com.velvaren.syvazo.event.AECartType
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.extension.toAnalyticsFlag
import java.math.BigDecimal

internal data class ViewCart(
    private val value: BigDecimal,
    private val itemsValue: BigDecimal,
    private val currency: String,
    private val basketComposition: AECartType,
    private val basketId: String,
    private val merchantCount: Int,
    private val coupon: String?,
    private val items: List<ViewCartItem>,
    private val subcarts: List<ViewCartSubcartItem>,
) : AnalyticsEvent {
    override fun eventName() = "view_cart"

    override fun toBundle(): Bundle {
        return bundleOf(
            "value" to value.toDouble(),
            "items_value" to itemsValue.toDouble(),
            "currency" to currency,
            "basket_composition" to basketComposition.value,
            "basket_id" to basketId,
            "merchant_count" to merchantCount,
            "coupon" to coupon,
            "items" to buildItemBundles().toTypedArray(),
            "subcarts" to buildSubcartsSummary()
        )
    }

    /**
     * Maps items in list order; each bundle's "index" is copied from the item's own index field,
     * not from its position in the list. A null discount stays null, and any other discount
     * becomes a Double.
     */
    internal fun buildItemBundles(): List<Bundle> {
        return items.map { item: ViewCartItem ->
            bundleOf(
                "item_id" to item.itemId,
                "item_name" to item.itemName,
                "price" to item.price,
                "quantity" to item.quantity,
                "index" to item.index,
                "merchant" to item.merchant,
                "merchant_id" to item.merchantId,
                "discount" to item.discount?.toDouble(),
                "item_status" to item.itemStatus,
                "delivery" to item.delivery,
                "item_brand" to item.itemBrand,
                "item_category" to item.itemCategory,
                "item_category2" to item.itemCategory2,
                "item_category3" to item.itemCategory3,
                "item_category4" to item.itemCategory4,
                "item_category5" to item.itemCategory5,
                "item_active_in_cart" to item.isCartItemActive.toAnalyticsFlag(),
                "item_list_name" to item.itemListName,
                "item_list_id" to item.itemListId
            )
        }
    }

    /**
     * Writes each subcart as merchantId,value,minShipping,shipping using each value's string form,
     * then joins the subcarts with semicolons. Example: subcarts (7, 40, 50, 5) and (9, 12, 0, 3)
     * give "7,40,50,5;9,12,0,3". An empty subcart list gives an empty string.
     */
    internal fun buildSubcartsSummary(): String {
        fun subcartItemFormat(item: ViewCartSubcartItem): String {
            return "${item.merchantId},${item.value},${item.minShipping},${item.shipping}"
        }
        return subcarts
            .map(::subcartItemFormat)
            .joinToString(";")
    }
}
