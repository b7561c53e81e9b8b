package com.velvaren.syvazo.domain

import java.io.Serializable

/** A labelled text value, such as a day and its opening hours or a named offer property. */
data class StringKeyValue(
    val key: String,
    val value: String,
) : Serializable
