package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.model.AppliedFilter

sealed class PCLAppliedFilters : Parcelable {

    abstract fun toDomain(): AppliedFilter

    companion object {

        fun fromDomain(domain: AppliedFilter): PCLAppliedFilters {
            // With no else branch, a new AppliedFilter subtype stops compilation here until it
            // gets a branch.
            return when (domain) {
                is AppliedFilter.Choice -> PCLAppliedFiltersChoice(domain)
                is AppliedFilter.Subfilter -> PCLAppliedFiltersSubfilter(domain)
                is AppliedFilter.Range -> PCLAppliedFiltersRange(domain)
            }
        }
    }
}
