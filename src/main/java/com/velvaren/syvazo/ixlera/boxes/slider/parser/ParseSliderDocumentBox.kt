package com.velvaren.syvazo.ixlera.boxes.slider.parser

import com.velvaren.syvazo.common.moshi.JsonParser
import com.velvaren.syvazo.ixlera.boxes.slider.model.DocumentRecommendations

/**
 * Turns a loosely typed map from Ixlera into DocumentRecommendations; a null map goes straight
 * to the parser.
 */
class ParseSliderDocumentBox(
    private val parser: JsonParser,
) {
    fun parse(
        data: Map<*, *>?,
    ): DocumentRecommendations =
        @Suppress("UNCHECKED_CAST")
        parser.fromMap(data as Map<String, Any?>?, DocumentRecommendations::class.java) as DocumentRecommendations
}
