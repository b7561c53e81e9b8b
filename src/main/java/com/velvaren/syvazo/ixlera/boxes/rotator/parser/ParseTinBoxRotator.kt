package com.velvaren.syvazo.ixlera.boxes.rotator.parser

import com.velvaren.syvazo.common.moshi.JsonParser
import com.velvaren.syvazo.ixlera.boxes.rotator.model.TinBoxCollection

/**
 * Reads the data of the rotators' screen view, a map shaped like [TinBoxCollection]; data of
 * another shape gives null.
 */
class ParseTinBoxRotator(private val parser: JsonParser) {

    fun parse(data: Map<*, *>): TinBoxCollection? {
        @Suppress("UNCHECKED_CAST")
        return runCatching { parser.fromMap(data as Map<String, Any?>, TinBoxCollection::class.java) }
            .getOrNull() as? TinBoxCollection
    }
}
