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

    fun toOnlineOrderToken(): OnlineOrderToken {
        return OnlineOrderToken(value)
    }

    companion object {
        /** The domain type is a value class, so a second constructor taking it would clash with the first. */
        operator fun invoke(orderToken: OnlineOrderToken) = PCLOnlineOrderToken(value = orderToken.value)
    }
}
