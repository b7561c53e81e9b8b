/*
 * Parcelable wrapper for a FilterId string, used by the choice and subfilter forms and convertible
 * in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.model.FilterId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLFilterId(
    val value: String
) : Parcelable {

    constructor(domain: FilterId) : this(domain.value)

    fun toDomain() = FilterId(value)
}
