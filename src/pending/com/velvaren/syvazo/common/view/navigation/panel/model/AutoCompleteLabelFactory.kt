/*
 * Builds a SpannableLabel that bolds the words of a query where they appear in order in a text.
 * The words come from splitting the normalizeKey query on single spaces. Each word is searched in
 * the normalizeKey text, starting after the previous hit, and the offsets are applied to the
 * original text.
 */
package com.velvaren.syvazo.common.view.navigation.panel.model

import com.velvaren.syvazo.common.model.SpannableLabel
import com.velvaren.syvazo.common.model.SpannableLabelBoldStyleParam
import com.velvaren.syvazo.extension.normalizeKey

class AutoCompleteLabelFactory {
    companion object {
        fun createLabel(
            text: String,
            query: String
        ) = text.let { entryPoint ->
            SpannableLabel.create(
                entryPoint,
                collectBoldRanges(
                    text = entryPoint.normalizeKey(),
                    phrases = query.normalizeKey().split(" ")
                )
            )
        }

        private fun collectBoldRanges(
            text: String,
            phrases: List<String>
        ): List<SpannableLabelBoldStyleParam> {
            val boldRanges = mutableListOf<SpannableLabelBoldStyleParam>()
            var lastIndex = 0

            for (phrase in phrases) {
                // Each phrase is searched only in the rest of the text after the last hit. A
                // phrase that is not found is skipped, and lastIndex stays where it was.
                if (lastIndex >= text.length) break

                val substring = text.substring(lastIndex)
                val boldRange = findFirstMatch(substring, phrase)

                boldRange
                    ?.also {
                        boldRanges.add(
                            SpannableLabelBoldStyleParam(
                                startIndex = it.startIndex + lastIndex,
                                endIndex = it.endIndex + lastIndex,

                                )
                        )
                        // Moves one character past the match end, which is exclusive. For example,
                        // "red car" with the query "red car": "red" gives 0..3 and lastIndex
                        // becomes 4, then "car" is found at 0 in "car" and stored as 4..7.
                        lastIndex += it.endIndex + 1
                    }
            }

            return boldRanges
        }

        private fun findFirstMatch(text: String, phrase: String): SpannableLabelBoldStyleParam? {
            // The search is case-sensitive, and an empty phrase matches at 0 as an empty range.
            val index = text.indexOf(phrase)
            return if (index >= 0) {
                SpannableLabelBoldStyleParam(index, index + phrase.length)
            } else {
                null
            }
        }
    }
}
