/*
 * Parcelable copy of an outlet filter: the constructor takes the name and type from an
 * OutletFilter, and toOutletFilter builds a new OutletFilter from them.
 */
package com.velvaren.syvazo.parcelabledomain.product.outlet

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.outlet.OutletFilter
import com.velvaren.syvazo.domain.product.outlet.OutletFilterType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOutletFilter(
    val name: String,
    val type: OutletFilterType
) : Parcelable {

    constructor(filter: OutletFilter) : this(filter.name, filter.type)

    fun toOutletFilter() = OutletFilter(name = name, type = type)
}
