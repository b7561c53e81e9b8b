/*
 * Makes a Ribbon parcelable by nesting parcelable wrappers for its markup text and background
 * color; both directions delegate to those wrappers, so their conversions decide the result.
 */
package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.parcelabledomain.color.PCLColorEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLRibbon(
    val pclText: PCLMarkupString,
    val pclBackgroundColor: PCLColorEntity
) : Parcelable {

    constructor(ribbon: Ribbon) : this(
        PCLMarkupString(ribbon.text),
        PCLColorEntity(ribbon.backgroundColor)
    )

    fun toRibbon() = Ribbon(pclText.toMarkupString(), pclBackgroundColor.toColorEntity())
}
