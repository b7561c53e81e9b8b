/*
 * Turns one payment choice into an item Bundle with its id, name, installment count and
 * installment amount. Unlike the financing items, it builds the bundle with bundleOfNotNull,
 * imported as buildBundle, which receives the two nullable installment values as they are.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.payment.event

import android.os.Bundle
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import com.velvaren.syvazo.common.extension.bundleOfNotNull as buildBundle

internal data class PaymentInfoItem(
    private val itemId: String,
    private val itemName: String,
    private val installmentCount: Int?,
    private val installmentAmount: Double?,
) {
    fun toBundle(): Bundle =
        buildBundle(
            FlavorIndependentAnalytics.Param.itemId to itemId,
            FlavorIndependentAnalytics.Param.itemName to itemName,
            "installment_count" to installmentCount,
            "installment_amount" to installmentAmount,
        )
}
