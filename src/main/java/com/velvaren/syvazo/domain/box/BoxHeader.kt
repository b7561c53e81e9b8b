package com.velvaren.syvazo.domain.box

/** A box's header text, if it has one. */
@JvmInline
value class BoxHeader(val header: String?)
