/*
 * Parcelable form of a first payment token's string value, used by PCLNewPaymentCard; as a data
 * class, two instances with the same value are equal.
 */
package com.velvaren.syvazo.parcelabledomain.payment.paycards

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.paycards.FirstPaymentToken
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLFirstPaymentToken(
    val value: String
) : Parcelable {

    constructor(token: FirstPaymentToken) : this(
        value = token.value
    )

    fun toFirstPaymentToken() = FirstPaymentToken(
        value = value
    )
}
