/*
 * Parcelable wrapper for a Barcode's code string, convertible to and from the domain Barcode.
 */
package com.velvaren.syvazo.parcelabledomain.scancode

import android.os.Parcelable
import com.velvaren.syvazo.domain.scancode.Barcode
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLBarcode(
    val code: String
) : Parcelable {

    constructor(barcode: Barcode) : this(barcode.code)

    fun toDomain() = Barcode(code)
}
