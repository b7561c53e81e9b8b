/*
 * Wraps a domain filter section id's string in a Parcelable and converts it in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLFilterSectionId(
    val value: String,
) : Parcelable {
    fun toDomain() = FilterSectionId(value)

    /**
     * Builds the parcelable form by copying the domain id's string value.
     */
    constructor(domain: FilterSectionId) : this(
        value = domain.value,
    )
}
