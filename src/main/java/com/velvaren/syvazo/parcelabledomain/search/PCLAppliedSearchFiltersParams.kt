package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.AppliedSearchFiltersParams

/**
 * Parcelable form of a filter as applied to a search: the values chosen or the range set.
 */
sealed class PCLAppliedSearchFiltersParams : Parcelable {
    abstract fun toDomain(): AppliedSearchFiltersParams
}
