/*
 * Builds placeholder text from the Compose tooling LoremIpsum source, either as one capitalized
 * sentence or as a requested number of words.
 */
package com.velvaren.syvazo.ui.compose.tooling.preview

import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.velvaren.syvazo.extension.capitalize
import com.velvaren.syvazo.extension.stripNewlines

fun LoremIpsum.assemble(): String {
    val sentence = values.joinToString(" ") {
        it.stripNewlines()
    }.capitalize()

    // All trailing periods are removed before one is added, so "ipsum.." and "ipsum" both end as
    // "ipsum.".
    return sentence.trimEnd('.') + "."
}

fun generateWords(
    words: Int,
): String {
    return LoremIpsum(words = words).values.joinToString(" ")
}
