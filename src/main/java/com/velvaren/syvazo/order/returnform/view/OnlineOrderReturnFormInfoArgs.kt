/*
 * Passes the return form's section items between screens. The secondary constructor wraps each
 * domain item in its parcelable type, and sectionItems maps the stored list back to domain items,
 * keeping their order.
 */
package com.velvaren.syvazo.order.returnform.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnFormInfoSectionItem
import com.velvaren.syvazo.parcelabledomain.order.orderreturn.PCLOnlineOrderReturnFormInfoSectionItem
import kotlinx.parcelize.Parcelize

/**
 * Data-class equality compares only the stored parcelable list, since it is the sole primary
 * constructor property.
 */
@Parcelize
data class OnlineOrderReturnFormInfoArgs(
    private val pclSectionItems: List<PCLOnlineOrderReturnFormInfoSectionItem>
) : Parcelable {

    constructor(infoSectionItems: Collection<OnlineOrderReturnFormInfoSectionItem>) : this(
        infoSectionItems.map(::PCLOnlineOrderReturnFormInfoSectionItem)
    )

    val sectionItems: List<OnlineOrderReturnFormInfoSectionItem> = pclSectionItems.map(
        PCLOnlineOrderReturnFormInfoSectionItem::toOnlineOrderReturnFormInfoSectionItem
    )
}
