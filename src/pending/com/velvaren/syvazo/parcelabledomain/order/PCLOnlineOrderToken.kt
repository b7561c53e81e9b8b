package com.velvaren.syvazo.parcelabledomain.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.OnlineOrderToken
import kotlinx.parcelize.Parcelize

/**
 * Parcelable holder for the OnlineOrderToken string, passed through unchanged in both directions.
 */
@Parcelize
data class PCLOnlineOrderToken(
    val value: String
) : Parcelable {

    constructor(orderToken: OnlineOrderToken) : this(
        value = orderToken.value
    )

    fun toOnlineOrderToken(): OnlineOrderToken {
        return OnlineOrderToken(value)
    }
}
