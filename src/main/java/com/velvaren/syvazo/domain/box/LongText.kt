package com.velvaren.syvazo.domain.box

/** The full text of a text box, shown unfolded. */
data class LongText(val value: String)
