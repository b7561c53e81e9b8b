/*
 * Turns an already decoded key-value map into a GridBoxCollection through the injected JsonParser,
 * then casts the result.
 */
package com.velvaren.syvazo.ixlera.boxes.grid.parser

import com.velvaren.syvazo.common.moshi.JsonParser
import com.velvaren.syvazo.ixlera.boxes.grid.model.GridBoxCollection

class ParseGridBox(private val parser: JsonParser) {

    fun parse(data: Map<String, Any?>): GridBoxCollection {
        return parser.fromMap(data, GridBoxCollection::class.java) as GridBoxCollection
    }
}
