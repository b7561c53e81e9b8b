package com.velvaren.syvazo.order.returndetails.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnDetails
import com.velvaren.syvazo.parcelabledomain.order.orderreturn.PCLOnlineOrderReturnDetails
import kotlinx.parcelize.Parcelize

/** What the return details screen shows: one submitted return in full, parcelled through its PCL form. */
@Parcelize
internal data class OnlineOrderReturnDetailsArgs(
    private val pclDetails: PCLOnlineOrderReturnDetails
) : Parcelable {

    constructor(details: OnlineOrderReturnDetails) : this(PCLOnlineOrderReturnDetails(details))

    /** Rebuilt from pclDetails whenever the args are created or restored. */
    val details: OnlineOrderReturnDetails get() = pclDetails.toOnlineOrderReturnDetails()
}
