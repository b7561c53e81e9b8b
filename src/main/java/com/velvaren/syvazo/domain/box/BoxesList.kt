package com.velvaren.syvazo.domain.box

import com.velvaren.syvazo.domain.RuntimeId

/** The boxes of a page, sorted by their sort ids, and the page's name. */
data class BoxesList(
    val boxes: List<Box>,
    val pageName: PageName? = null,
) : List<Box> by boxes {

    /** The box made with this runtime id, or null when the page has none. */
    fun findBox(runtimeId: RuntimeId): Box? = boxes.firstOrNull { it.runtimeId == runtimeId }
}
