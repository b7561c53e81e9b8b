package com.velvaren.syvazo.domain.box

/** The position of a box on its page. */
@JvmInline
value class BoxSortId(val sortId: Int)
