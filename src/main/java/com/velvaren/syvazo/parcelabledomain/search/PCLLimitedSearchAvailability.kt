package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.productsearch.LimitedSearchAvailability
import com.velvaren.syvazo.domain.productsearch.LimitedSearchAvailable
import com.velvaren.syvazo.domain.productsearch.LimitedSearchUnavailable

sealed class PCLLimitedSearchAvailability : Parcelable {

    companion object {
        /**
         * This when is used as an expression, so it must cover every domain case. The unavailable
         * case maps to the singleton object instead of a new instance.
         */
        fun fromDomain(limitedSearchAvailability: LimitedSearchAvailability) =
            when (limitedSearchAvailability) {
                is LimitedSearchAvailable -> PCLLimitedSearchAvailable(limitedSearchAvailability)
                is LimitedSearchUnavailable -> PCLLimitedSearchUnavailable
            }
    }

    /**
     * Each subclass rebuilds its own domain value.
     */
    abstract fun toDomain(): LimitedSearchAvailability
}
