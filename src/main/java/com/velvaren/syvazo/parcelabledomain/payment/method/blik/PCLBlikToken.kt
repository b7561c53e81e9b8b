/*
 * Holds a BLIK token's string value in Parcelable form, converting from BlikToken and back;
 * PCLBlikParams and the one-click configuration wrapper use it.
 */
package com.velvaren.syvazo.parcelabledomain.payment.method.blik

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.blik.BlikToken
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLBlikToken(
    val value: String
) : Parcelable {

    constructor(blikToken: BlikToken) : this(
        blikToken.value
    )

    fun toBlikToken() = BlikToken(
        value = value
    )
}
