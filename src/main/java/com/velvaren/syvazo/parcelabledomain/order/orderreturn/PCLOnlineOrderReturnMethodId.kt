package com.velvaren.syvazo.parcelabledomain.order.orderreturn

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOnlineOrderReturnMethodId(
    val value: String
) : Parcelable {
    constructor(onlineOrderReturnMethodId: OnlineOrderReturnMethodId) : this(
        value = onlineOrderReturnMethodId.value
    )

    fun toDomain() = OnlineOrderReturnMethodId(value)
}
