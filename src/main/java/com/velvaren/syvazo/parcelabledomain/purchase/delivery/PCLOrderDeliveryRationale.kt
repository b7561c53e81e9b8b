package com.velvaren.syvazo.parcelabledomain.purchase.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryRationale
import com.velvaren.syvazo.parcelabledomain.PCLImageUrls
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOrderDeliveryRationale(
    val pclMessage: PCLMarkupString,
    val pclIcon: PCLImageUrls?
) : Parcelable {

    /**
     * The message is always wrapped; pclIcon is null whenever the domain rationale has no icon.
     */
    constructor(rationale: OrderDeliveryRationale) : this(
        pclMessage = PCLMarkupString(rationale.message),
        pclIcon = rationale.icon?.let {
            PCLImageUrls(it)
        }
    )

    fun toDomain() = OrderDeliveryRationale(
        message = pclMessage.toMarkupString(),
        icon = pclIcon?.toImageUrls()
    )
}
