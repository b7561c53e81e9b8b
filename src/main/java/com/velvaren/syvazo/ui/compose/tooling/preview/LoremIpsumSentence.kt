package com.velvaren.syvazo.ui.compose.tooling.preview

import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

/** The placeholder words as one sentence: single spaces, no line breaks, one closing period. */
fun LoremIpsum.toSentence(): String =
    values.joinToString(" ").replace(Regex("\\s+"), " ").trim().trimEnd('.') + "."
