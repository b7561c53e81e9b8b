/*
 * Wraps a StoreName's string in a Parcelable for writing to a Parcel, converting back with
 * toStoreName.
 */
package com.velvaren.syvazo.parcelabledomain.store

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.StoreName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLStoreName(
    val name: String
) : Parcelable {

    constructor(storeName: StoreName) : this(name = storeName.value)

    fun toStoreName() = StoreName(
        value = this.name
    )
}
