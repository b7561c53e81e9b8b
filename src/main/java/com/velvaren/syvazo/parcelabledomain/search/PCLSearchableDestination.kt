package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable

import com.velvaren.syvazo.domain.productsearch.SearchableDestination
import com.velvaren.syvazo.domain.productsearch.SearchableDestinationByScreenURI
import com.velvaren.syvazo.domain.productsearch.SearchableDestinationBySearchURI
import com.velvaren.syvazo.parcelabledomain.PCLScreenURI

sealed class PCLSearchableDestination : Parcelable {

    companion object {
        fun fromDomain(searchableDestination: SearchableDestination): PCLSearchableDestination {
            // Because this when returns a value and has no else branch, Kotlin requires it to
            // cover every SearchableDestination subtype, so adding a subtype needs a branch here.
            return when (searchableDestination) {
                is SearchableDestinationBySearchURI -> PCLSearchableDestinationBySearchURI(searchableDestination)
                is SearchableDestinationByScreenURI -> PCLSearchableDestinationByScreenURI(PCLScreenURI(searchableDestination.screenURI))
            }
        }
    }

    abstract fun toDomain(): SearchableDestination
}
