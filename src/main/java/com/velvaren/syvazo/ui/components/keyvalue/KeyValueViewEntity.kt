package com.velvaren.syvazo.ui.components.keyvalue

import com.velvaren.syvazo.common.model.Label

/** How much of a key-value row the key column takes. */
enum class KeyColumnWidth { NARROW, WIDE }

/** One row of a key-value list: a key and its value, the key column [keyColumnWidth] wide. */
data class KeyValueViewEntity(
    val key: Label,
    val value: Label,
    val keyColumnWidth: KeyColumnWidth
)
