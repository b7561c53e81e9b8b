/*
 * Parcelable copy of a domain gift code that carries its card number and PIN.
 */
package com.velvaren.syvazo.parcelabledomain.payment

import com.velvaren.syvazo.domain.payment.GiftCode
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLGiftCode(
    val cardNumber: String,
    val pin: String
) : Parcelable {

    /**
     * Domain pinCode maps to the pin field.
     */
    constructor(giftCode: GiftCode) : this(
        cardNumber = giftCode.cardNumber,
        pin = giftCode.pinCode
    )

    fun toGiftCode() = GiftCode(cardNumber, pin)
}
