/*
 * Parcelable wrapper for OtherOffers. Each offer is converted one by one through PCLOtherOffer,
 * and toOtherOffers rebuilds the collection in the same order.
 */
package com.velvaren.syvazo.parcelabledomain.offer

import android.os.Parcelable
import com.velvaren.syvazo.domain.offer.OtherOffers
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOtherOffers(
    private val pclList: List<PCLOtherOffer>
) : Parcelable {
    constructor(offers: OtherOffers) : this(
        pclList = offers.map { PCLOtherOffer(it) }
    )
    fun toOtherOffers() = OtherOffers(pclList.map { it.toOtherOffer() })
}
