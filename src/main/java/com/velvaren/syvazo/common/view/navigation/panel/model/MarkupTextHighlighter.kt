/*
 * Wraps each match of a query in a text with "[b]" markers and returns the result as a Label.
 * Matches are found left to right, without overlap, in the normalizeKey forms of both strings. The
 * markers then go into the original text at those offsets, so they line up only when normalizeKey
 * keeps the length.
 */
package com.velvaren.syvazo.common.view.navigation.panel.model

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.extension.normalizeKey

class MarkupTextHighlighter {
    private companion object {
        const val START_POSITION = 0
    }

    fun highlight(
        text: String,
        query: String
    ): Label =
        if (query.isBlank()) {
            // A blank query returns the text unchanged, with no markers.
            text.toLabel()
        } else {
            val entryPoint = findMatches(
                text = text.normalizeKey(),
                query = query.normalizeKey()
            )

            StringBuilder(text)
                .also { builder ->
                    entryPoint
                        .sortedByDescending(IntRange::first)
                        .forEach {
                            // The closing marker goes in first so that it.first still points at
                            // the match start.
                            builder.insert(it.last + 1, "[b]")
                            builder.insert(it.first, "[b]")
                        }
                }
                .toString()
                .toLabel()
        }

    private fun findMatches(
        text: String,
        query: String
    ): List<IntRange> =
        if (query.isEmpty()) {
            emptyList()
        } else {
            mutableListOf<IntRange>().also { list ->
                collectMatches(
                    text = text,
                    query = query,
                    position = START_POSITION,
                    results = list
                )
            }.toList()
        }

    private fun collectMatches(
        text: String,
        query: String,
        position: Int,
        results: MutableList<IntRange>
    ) {
        var currentPos = position

        // The loop stops once fewer than query.length characters remain. Each search resumes right
        // after the last hit, so "aaa" with "aa" yields only 0..1.
        while (currentPos <= text.length - query.length) {
            val matchIndex = text.indexOf(query, currentPos, ignoreCase = true)
            if (matchIndex < 0) break

            results.add(matchIndex until matchIndex + query.length)
            currentPos = matchIndex + query.length
        }
    }
}
