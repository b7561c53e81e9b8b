package com.velvaren.syvazo.domain.offer

/** The other sellers' offers of a product, in the backend's order. */
data class OtherOffers(val offers: List<OtherOffer>) : List<OtherOffer> by offers {
    /** The offer shown at [position]. */
    fun offerAt(position: Int): OtherOffer = offers[position]
}
