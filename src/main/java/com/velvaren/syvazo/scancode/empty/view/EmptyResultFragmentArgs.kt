/*
 * Carries the scanned barcode to the empty-result screen as a Parcelable, storing the parcelable
 * wrapper and exposing the domain Barcode converted back from it.
 */
package com.velvaren.syvazo.scancode.empty.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.parcelabledomain.scancode.PCLBarcode
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmptyResultFragmentArgs(
    private val pclProductBarcode: PCLBarcode
) : Parcelable {

    constructor(productBarcode: Barcode) : this(pclProductBarcode = PCLBarcode(productBarcode))

    val productBarcode: Barcode = pclProductBarcode.toDomain()
}
