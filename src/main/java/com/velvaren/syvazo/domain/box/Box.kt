package com.velvaren.syvazo.domain.box

import com.velvaren.syvazo.domain.RuntimeId

/**
 * A box on a page of boxes; boxes are shown in the order of their sort ids. Each box gets its
 * [runtimeId] when it is made, so that a shown box can be found again to load its content.
 */
sealed class Box {
    abstract val sortId: BoxSortId
    val runtimeId: RuntimeId = RuntimeId.create()
}
