/*
 * Holds the five item category parameter names in order, exposed as a read-only list.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.cart

import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics

object CustomKeys {
    /**
     * List position follows the category number, first to fifth.
     */
    private val keys: List<String> =
        listOf(
            FlavorIndependentAnalytics.Param.ITEM_CATEGORY,
            FlavorIndependentAnalytics.Param.ITEM_CATEGORY2,
            FlavorIndependentAnalytics.Param.ITEM_CATEGORY3,
            FlavorIndependentAnalytics.Param.ITEM_CATEGORY4,
            FlavorIndependentAnalytics.Param.ITEM_CATEGORY5
        )

    fun getKeys() = keys
}
