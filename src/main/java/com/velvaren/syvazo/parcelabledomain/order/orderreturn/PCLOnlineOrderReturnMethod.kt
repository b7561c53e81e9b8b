package com.velvaren.syvazo.parcelabledomain.order.orderreturn

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOnlineOrderReturnMethod(
    val pclId: PCLOnlineOrderReturnMethodId,
    val name: String,
    val isAvailable: Boolean,
    val additionalInfo: String?,
) : Parcelable {
    constructor(onlineOrderReturnMethod: OnlineOrderReturnMethod) : this(
        pclId = PCLOnlineOrderReturnMethodId(onlineOrderReturnMethod.id),
        name = onlineOrderReturnMethod.name,
        isAvailable = onlineOrderReturnMethod.isAvailable,
        additionalInfo = onlineOrderReturnMethod.additionalInfo,
    )

    /**
     * additionalInfo passes through unchanged, so a method that had no extra info stays null and
     * gets no default text.
     */
    fun toDomain() = OnlineOrderReturnMethod(
        id = pclId.toDomain(),
        name = name,
        isAvailable = isAvailable,
        additionalInfo = additionalInfo
    )
}
