/*
 * Parcelable mirror of PhoneNumber: the secondary constructor takes its value, and toPhoneNumber
 * wraps that string back into the domain type.
 */
package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.PhoneNumber
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPhoneNumber(val value: String) : Parcelable {

    constructor(phoneNumber: PhoneNumber) : this(phoneNumber.value)

    fun toPhoneNumber() = PhoneNumber(value)
}
