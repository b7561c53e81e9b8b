/*
 * Builds the "view_item_list" analytics event, whose only bundle entry is "items". That entry is
 * an array with one bundle per suggested item, built in list order, with each item's fields copied
 * under fixed keys.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.model.event

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.internal.model.item.ViewSuggestedItem
import com.velvaren.syvazo.event.AnalyticsEvent

internal data class ViewItemList(
    private val items: List<ViewSuggestedItem>
): AnalyticsEvent {
    override fun toBundle(): Bundle {
        return bundleOf(
            "items" to buildItemBundles().toTypedArray()
        )
    }

    /**
     * Uses the same item keys as the view_cart item bundles except item_active_in_cart. Discount
     * and every other value pass through without any conversion, and the "index" key comes from
     * the item's own field.
     */
    private fun buildItemBundles(): List<Bundle> {
        return items.map { item ->
            bundleOf(
                "item_id" to item.itemId,
                "item_name" to item.itemName,
                "price" to item.price,
                "quantity" to item.quantity,
                "index" to item.index,
                "merchant" to item.merchant,
                "merchant_id" to item.merchantId,
                "discount" to item.discount,
                "item_status" to item.itemStatus,
                "delivery" to item.delivery,
                "item_brand" to item.itemBrand,
                "item_category" to item.itemCategory,
                "item_category2" to item.itemCategory2,
                "item_category3" to item.itemCategory3,
                "item_category4" to item.itemCategory4,
                "item_category5" to item.itemCategory5,
                "item_list_name" to item.itemListName,
                "item_list_id" to item.itemListId
            )
        }
    }

    override fun eventName() = "view_item_list"
}
