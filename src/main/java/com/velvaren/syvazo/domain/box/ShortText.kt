package com.velvaren.syvazo.domain.box

/** The short form of a text box's text, shown folded. */
data class ShortText(val value: String)
