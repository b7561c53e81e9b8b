package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.parcelabledomain.PCLSearchURI

/**
 * A destination that opens search results, held with the search URI that it opens.
 */
sealed class PCLSearchDestination : PCLDestination() {
    abstract val pclSearchURI: PCLSearchURI
}
