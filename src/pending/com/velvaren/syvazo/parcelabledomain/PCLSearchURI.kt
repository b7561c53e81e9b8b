package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.SearchURI
import kotlinx.parcelize.Parcelize

/**
 * Only pagePath is carried; toSearchURI rebuilds the domain value from it.
 */
@Parcelize
data class PCLSearchURI(val pagePath: String) : Parcelable {

    constructor(searchURI: SearchURI) : this(searchURI.pagePath)

    fun toSearchURI() = SearchURI(pagePath)
}
