package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.SearchURI
import kotlinx.parcelize.Parcelize

/**
 * Only pagePath is carried; toSearchURI rebuilds the domain value from it.
 */
@Parcelize
data class PCLSearchURI(val pagePath: String) : Parcelable {

    fun toSearchURI() = SearchURI(pagePath)

    companion object {
        /** The domain type is a value class, so a second constructor taking it would clash with the first. */
        operator fun invoke(searchURI: SearchURI) = PCLSearchURI(searchURI.pagePath)
    }
}
