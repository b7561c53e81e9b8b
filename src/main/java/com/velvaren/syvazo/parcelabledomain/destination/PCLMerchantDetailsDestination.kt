/*
 * Parcelable form of a merchant details destination, holding the merchant id in its parcelable
 * wrapper and converting in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.MerchantDetailsDestination
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLMerchantDetailsDestination(
    val merchantId: PCLMerchantId
) : PCLDestination() {

    constructor(destination: MerchantDetailsDestination) : this(PCLMerchantId(destination.merchantId))

    /**
     * The return type is narrowed to the concrete domain class rather than Destination.
     */
    override fun toDestination(): MerchantDetailsDestination = MerchantDetailsDestination(merchantId.toDomain())
}
