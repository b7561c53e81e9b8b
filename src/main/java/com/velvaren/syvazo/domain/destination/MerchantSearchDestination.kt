package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.SearchURI

/** Opens the merchant search screen, with its searchURI. */
data class MerchantSearchDestination(
    override val searchURI: SearchURI,
) : SearchDestination
