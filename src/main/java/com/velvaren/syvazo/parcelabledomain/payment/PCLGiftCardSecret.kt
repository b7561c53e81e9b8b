/*
 * Parcelable copy of a gift card secret that holds the number and the PIN as plain strings.
 */
package com.velvaren.syvazo.parcelabledomain.payment

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.GiftCardNumber
import com.velvaren.syvazo.domain.payment.GiftCardSecret
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLGiftCardSecret(
    val number: String,
    val pin: String,
) : Parcelable {
    constructor(source: GiftCardSecret) : this(
        number = source.number.value,
        pin = source.pin
    )

    fun toDomain(): GiftCardSecret = GiftCardSecret(
        GiftCardNumber(number),
        pin
    )
}
