package com.velvaren.syvazo.domain.box

/** A text box's short and long texts; either may be missing. */
data class TextBoxContent(
    val textShort: ShortText?,
    val textLong: LongText?,
)
