package com.velvaren.syvazo.ui.lists

import com.velvaren.syvazo.domain.RuntimeId
import com.velvaren.syvazo.domain.box.Box

/** Loads the content of a screen's boxes when they come into view, and takes back a changed box. */
interface BoxContentProvider {

    /** Loads the content of the box with this runtime id (boxes with nothing to load are left as they are). */
    fun loadBoxByRuntimeId(boxRuntimeId: RuntimeId)

    /** Puts this box, with its new content, in place of the one of the same id. */
    fun refreshBox(box: Box)
}
