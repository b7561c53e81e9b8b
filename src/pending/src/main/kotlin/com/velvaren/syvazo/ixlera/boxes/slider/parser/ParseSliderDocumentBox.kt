package com.velvaren.syvazo.ixlera.boxes.slider.parser

import com.velvaren.syvazo.common.moshi.JsonParser
import com.velvaren.syvazo.ixlera.boxes.slider.model.DocumentRecommendations

/**
 * Turns a loosely typed map from Ixlera into DocumentRecommendations; a null map goes straight
 * to the parser.
 */
internal class ParseSliderDocumentBox(
    private val parser: JsonParser,
) {
    fun parse(
        data: Map<*, *>?,
    ): DocumentRecommendations =
        parser.fromMap(data, DocumentRecommendations::class.java)
}
