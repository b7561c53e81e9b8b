package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.SearchURI

/** A destination that opens search results for a search address. */
interface SearchDestination : Destination {
    val searchURI: SearchURI
}
