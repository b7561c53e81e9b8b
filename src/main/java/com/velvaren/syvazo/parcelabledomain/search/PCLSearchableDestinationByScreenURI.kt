/*
 * Holds a destination reached by screen URI in parcelable form, and only the wrapped URI is
 * written to the parcel.
 */
package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable

import com.velvaren.syvazo.domain.productsearch.SearchableDestinationByScreenURI
import com.velvaren.syvazo.parcelabledomain.PCLScreenURI

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSearchableDestinationByScreenURI(val pclScreenURI: PCLScreenURI) : PCLSearchableDestination(), Parcelable {

    /**
     * Left out of the parcel and derived again from pclScreenURI each time an instance is
     * constructed, including when one is read back from a parcel.
     */
    @IgnoredOnParcel
    val pagePath: PCLPagePath = PCLPagePath(pclScreenURI.toScreenURI().pagePath)

    override fun toDomain(): SearchableDestinationByScreenURI {
        return SearchableDestinationByScreenURI(
            pclScreenURI.toScreenURI()
        )
    }
}
