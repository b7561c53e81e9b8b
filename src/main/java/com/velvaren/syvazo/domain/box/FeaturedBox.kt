package com.velvaren.syvazo.domain.box

/** A featured products box (of the first or second kind): its products load apart from the page by [id]. */
sealed class FeaturedBox : Box() {
    abstract val id: BoxId
    abstract val header: BoxHeader
}
