package com.velvaren.syvazo.domain.box

/** The boxes of a page, sorted by their sort ids, and the page's name. */
data class BoxesList(
    val boxes: List<Box>,
    val pageName: PageName? = null,
)
