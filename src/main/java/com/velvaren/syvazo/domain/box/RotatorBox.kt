package com.velvaren.syvazo.domain.box

/** A box of banners that turn one after another. */
data class RotatorBox(
    override val sortId: BoxSortId,
    val boxRotatorBanners: RotatorBoxBanners,
    val contentSource: BoxContentSource,
    val title: String?,
) : Box() {
    /** The banner the rotator opens at, kept while its screen lives. */
    var startPosition: Int = 0
}
