/*
 * Holds a BLIK alternative alias's key and label in Parcelable form, built from the domain
 * BlikAlternativeAlias and turned back into one with the same two strings.
 */
package com.velvaren.syvazo.parcelabledomain.payment.method.blik

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.blik.BlikAlternativeAlias
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLBlikAlternativeAlias(
    val key: String,
    val label: String
) : Parcelable {

    constructor(blikAlternativeAlias: BlikAlternativeAlias) : this(
        blikAlternativeAlias.key,
        blikAlternativeAlias.label
    )

    /**
     * Builds a new domain alias on every call from the stored key and label.
     */
    fun toBlikAlternativeAlias() = BlikAlternativeAlias(
        key = key,
        label = label
    )
}
