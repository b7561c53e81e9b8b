/*
 * Parcelable copy of a FilterRange's min, max and unit. Values are copied field for field both
 * ways with no checks, so min and max keep whatever order the source had.
 */
package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.model.FilterRange
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLFilterRange(
    val min: Int,
    val max: Int,
    val unit: String
) : Parcelable {

    constructor(domain: FilterRange) : this(domain.min, domain.max, domain.unit)

    fun toDomain() = FilterRange(
        min,
        max,
        unit
    )
}
