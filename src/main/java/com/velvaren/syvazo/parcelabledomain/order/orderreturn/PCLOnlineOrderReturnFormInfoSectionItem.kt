/*
 * Holds one titled entry of return instructions in parcelable form, converting to and from
 * OnlineOrderReturnFormInfoSectionItem.
 */
package com.velvaren.syvazo.parcelabledomain.order.orderreturn

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnFormInfoSectionItem
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOnlineOrderReturnFormInfoSectionItem(
    val pclTitle: String,
    val pclDescription: PCLMarkupString
) : Parcelable {

    /**
     * The domain subtitle is stored as pclDescription wrapped in PCLMarkupString, and
     * toOnlineOrderReturnFormInfoSectionItem writes it back to subtitle.
     */
    constructor(sectionItem: OnlineOrderReturnFormInfoSectionItem) : this(
        pclTitle = sectionItem.title,
        pclDescription = PCLMarkupString(sectionItem.subtitle)
    )

    fun toOnlineOrderReturnFormInfoSectionItem() = OnlineOrderReturnFormInfoSectionItem(
        title = pclTitle,
        subtitle = pclDescription.toMarkupString()
    )
}
