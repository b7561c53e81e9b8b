package com.velvaren.syvazo.ixlera.boxes.shortcuts.parser

import com.velvaren.syvazo.common.moshi.JsonParser
import com.velvaren.syvazo.domain.APIShortcutRecommendation

/** Reads the attributes of one recommended shortcut; attributes of another shape give null. */
class ParseShortcutsRecommendationBox(private val parser: JsonParser) {

    fun parse(attributes: Map<*, *>): APIShortcutRecommendation? {
        @Suppress("UNCHECKED_CAST")
        return runCatching { parser.fromMap(attributes as Map<String, Any?>, APIShortcutRecommendation::class.java) }
            .getOrNull() as? APIShortcutRecommendation
    }
}
