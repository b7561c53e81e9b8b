/*
 * Parcelable holder for an OnlineOrderId: it keeps the id's string value and wraps it in
 * OnlineOrderId again when asked.
 */
package com.velvaren.syvazo.parcelabledomain.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOnlineOrderId(val value: String) : Parcelable {
    constructor(orderId: OnlineOrderId) : this(
        value = orderId.value
    )
    fun toOnlineOrderId() = OnlineOrderId(value)
}
