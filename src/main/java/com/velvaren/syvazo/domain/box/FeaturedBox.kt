package com.velvaren.syvazo.domain.box

/**
 * A featured products box (of the first or second kind): its products load apart from the page by
 * [id]; the loaded [content] is set after construction and kept out of equals.
 */
sealed class FeaturedBox : Box() {
    abstract val id: BoxId
    abstract val header: BoxHeader
    var content: FeaturedBoxContent? = null
}
