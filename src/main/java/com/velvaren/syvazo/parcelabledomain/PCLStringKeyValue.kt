/*
 * Passes a StringKeyValue's key and value through a Parcel as two plain strings, then rebuilds the
 * domain pair with toStringKeyValue.
 */
package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.StringKeyValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLStringKeyValue(val key: String, val value: String) : Parcelable {

    constructor(stringKeyValue: StringKeyValue) : this(stringKeyValue.key, stringKeyValue.value)

    fun toStringKeyValue() = StringKeyValue(key, value)
}
