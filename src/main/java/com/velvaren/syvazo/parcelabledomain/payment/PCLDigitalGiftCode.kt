/*
 * Parcelable copy of a digital gift code that holds its card number and scratch code as plain
 * strings.
 */
package com.velvaren.syvazo.parcelabledomain.payment

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.DigitalGiftCode
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLDigitalGiftCode(
    val cardNumber: String,
    val scratchCode: String,
) : Parcelable {
    constructor(digitalGiftCode: DigitalGiftCode) : this(
        cardNumber = digitalGiftCode.cardNumber,
        scratchCode = digitalGiftCode.scratchCode
    )

    /**
     * Named arguments keep the two String fields from being swapped if the domain parameter order
     * changes.
     */
    fun toDomain(): DigitalGiftCode = DigitalGiftCode(
        cardNumber = cardNumber,
        scratchCode = scratchCode
    )
}
