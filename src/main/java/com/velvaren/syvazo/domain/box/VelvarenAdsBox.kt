package com.velvaren.syvazo.domain.box

/** A box of sponsored products, loaded apart from the page. */
data class VelvarenAdsBox(
    val id: BoxId,
    override val sortId: BoxSortId,
    val header: BoxHeader,
) : Box() {
    /** The loaded products, set after construction and kept out of equals. */
    var content: VelvarenAdsBoxContent? = null
}
