package com.velvaren.syvazo.ixlera.boxes.shortcuts.parser

import com.velvaren.syvazo.common.moshi.JsonParser
import com.velvaren.syvazo.ixlera.boxes.shortcuts.model.ShortcutsCollection

/** Reads the data of a shortcuts screen view, a map shaped like [ShortcutsCollection]; another shape gives null. */
class ParseShortcutsScreenViewBox(private val parser: JsonParser) {

    fun parse(data: Map<*, *>): ShortcutsCollection? {
        @Suppress("UNCHECKED_CAST")
        return runCatching { parser.fromMap(data as Map<String, Any?>, ShortcutsCollection::class.java) }
            .getOrNull() as? ShortcutsCollection
    }
}
