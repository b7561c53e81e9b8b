/*
 * Wraps the text of a domain MarkupString so it can travel in a Parcel, and rebuilds the domain
 * value with toMarkupString.
 */
package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.MarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLMarkupString(val value: String) : Parcelable {

    constructor(markupString: MarkupString) : this(markupString.value)

    fun toMarkupString() = MarkupString(value)
}
