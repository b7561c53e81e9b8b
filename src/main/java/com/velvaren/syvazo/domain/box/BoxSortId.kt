package com.velvaren.syvazo.domain.box

/** The position of a box on its page; boxes are ordered by it. */
@JvmInline
value class BoxSortId(val sortId: Int) : Comparable<BoxSortId> {
    override fun compareTo(other: BoxSortId): Int = sortId.compareTo(other.sortId)
}
