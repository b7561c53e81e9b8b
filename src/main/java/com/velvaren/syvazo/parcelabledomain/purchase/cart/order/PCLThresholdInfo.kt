/*
 * Carries a ThresholdInfo through Parcels. The secondary constructor copies both amounts, wraps
 * the description and wraps the ribbon only if present, and toThresholdInfo reverses each step.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.ThresholdInfo
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * As a data class it compares all four fields. BigDecimal equality counts scale, so a missing
 * value of 1.0 and one of 1.00 give unequal instances.
 */
@Parcelize
data class PCLThresholdInfo(
    val pclMissingValue: BigDecimal,
    val pclThresholdValue: BigDecimal,
    val pclDescription: PCLMarkupString,
    val pclRibbon: PCLRibbon?
) : Parcelable {

    constructor(model: ThresholdInfo) : this(
        pclMissingValue = model.missingValue,
        pclThresholdValue = model.thresholdValue,
        pclDescription = PCLMarkupString(model.description),
        pclRibbon = model.ribbon?.let { PCLRibbon(it) }
    )

    fun toThresholdInfo(): ThresholdInfo = ThresholdInfo(
        missingValue = this.pclMissingValue,
        thresholdValue = this.pclThresholdValue,
        description = this.pclDescription.toMarkupString(),
        ribbon = this.pclRibbon?.toRibbon()
    )
}
