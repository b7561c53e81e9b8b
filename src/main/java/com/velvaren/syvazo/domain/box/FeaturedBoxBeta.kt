package com.velvaren.syvazo.domain.box

/** A featured products box of the second kind; its products load apart from the page. */
data class FeaturedBoxBeta(
    override val sortId: BoxSortId,
    val productId: BoxId,
    override val header: BoxHeader,
) : FeaturedBox() {
    override val id: BoxId get() = productId
}
