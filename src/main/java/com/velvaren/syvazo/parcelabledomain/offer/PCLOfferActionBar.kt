/*
 * Parcelable mirror of OfferActionBar, carrying an optional lowest-price markup string.
 */
package com.velvaren.syvazo.parcelabledomain.offer

import android.os.Parcelable
import com.velvaren.syvazo.domain.offer.OfferActionBar
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOfferActionBar(val pclLowestPrice: PCLMarkupString?): Parcelable {
    /**
     * A null lowestPrice stays null in both directions through ?.let and ?., so no empty markup is
     * ever created.
     */
    constructor(offerActionBar: OfferActionBar): this(
        pclLowestPrice = offerActionBar.lowestPrice?.let { PCLMarkupString(it) }
    )

    fun toDomain(): OfferActionBar {
        return OfferActionBar(
            lowestPrice = this.pclLowestPrice?.toMarkupString()
        )
    }
}
