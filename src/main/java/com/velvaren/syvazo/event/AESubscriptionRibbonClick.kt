/*
 * Models a click on a subscription ribbon for an item. toBundle always writes the category, name
 * and id, truncated to maxLength, plus the ribbon location and entry source through
 * analyticsValue(). Up to eight optional subcategories are added only when non-null, so a missing
 * level leaves its key out of the bundle rather than storing null.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AESubscriptionRibbonClick(
    val itemCategory: String,
    val itemName: String,
    val itemId: String,
    val location: AESubscriptionRibbonLocation,
    val source: AESubscriptionLandingPageEnterSource,
    val itemSubcategory1: String?,
    val itemSubcategory2: String?,
    val itemSubcategory3: String?,
    val itemSubcategory4: String?,
    val itemSubcategory5: String?,
    val itemSubcategory6: String?,
    val itemSubcategory7: String?,
    val itemSubcategory8: String?
) : AnalyticsEvent {
    val maxLength: Int = 100
    val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * Cuts strings longer than maxLength (100) to their first 100 characters, and returns shorter
     * ones untouched.
     */
    private fun truncate(param: String): String {
        return if (param.length > maxLength) param.substring(0, maxLength) else param
    }

    override fun eventName(): String {
        return "subscription_ribbon_click"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("item_category", truncate(itemCategory))
        bundle.putString("item_name", truncate(itemName))
        bundle.putString("item_id", truncate(itemId))
        bundle.putString("location", location.analyticsValue())
        bundle.putString("source", source.analyticsValue())

        // Each subcategory is handled on its own, so a null level 2 with a set level 3 still
        // writes item_subcategory_3. These keys put an underscore before the digit, unlike the
        // item_subcategory1 keys in BRAddToCart.
        itemSubcategory1?.run { bundle.putString("item_subcategory_1", truncate(this)) }
        itemSubcategory2?.run { bundle.putString("item_subcategory_2", truncate(this)) }
        itemSubcategory3?.run { bundle.putString("item_subcategory_3", truncate(this)) }
        itemSubcategory4?.run { bundle.putString("item_subcategory_4", truncate(this)) }
        itemSubcategory5?.run { bundle.putString("item_subcategory_5", truncate(this)) }
        itemSubcategory6?.run { bundle.putString("item_subcategory_6", truncate(this)) }
        itemSubcategory7?.run { bundle.putString("item_subcategory_7", truncate(this)) }
        itemSubcategory8?.run { bundle.putString("item_subcategory_8", truncate(this)) }

        return bundle
    }


}
