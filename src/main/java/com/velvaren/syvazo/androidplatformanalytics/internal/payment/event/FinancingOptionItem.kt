/*
 * Holds one financing option's id and name, which both financing list events turn into a Bundle
 * under the standard item id and item name keys.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.payment.event

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics

internal data class FinancingOptionItem(
    private val itemId: String,
    private val itemName: String,
) {
    fun toBundle(): Bundle = bundleOf(
        FlavorIndependentAnalytics.Param.itemId to itemId,
        FlavorIndependentAnalytics.Param.itemName to itemName,
    )
}
