/*
 * Carries a VolumePricing across a Parcel, and toVolumePricing rebuilds the domain object from the
 * stored fields.
 */
package com.velvaren.syvazo.parcelabledomain.offer

import android.os.Parcelable
import com.velvaren.syvazo.domain.offer.VolumePricing
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLVolumePricing(
    private val quantity: Int,
    private val quantityLabel: String,
    private val unitPriceLabel: String,
    private val pclTotalPrice: PCLMoney,
) : Parcelable {
    constructor(volumePricing: VolumePricing) : this(
        quantity = volumePricing.quantity,
        quantityLabel = volumePricing.quantityLabel,
        unitPriceLabel = volumePricing.unitPriceLabel,
        pclTotalPrice = PCLMoney(volumePricing.totalPrice)
    )
    fun toVolumePricing() = VolumePricing(
        quantity = quantity,
        quantityLabel = quantityLabel,
        unitPriceLabel = unitPriceLabel,
        totalPrice = pclTotalPrice.toMoney()
    )
}
