package com.velvaren.syvazo.domain.box

/** A box on a page of boxes; boxes are shown in the order of their sort ids. */
abstract class Box {
    abstract val sortId: BoxSortId
}
