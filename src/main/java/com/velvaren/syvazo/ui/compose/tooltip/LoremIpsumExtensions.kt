/*
 * Turns a LoremIpsum's values into one sentence-like string.
 */
package com.velvaren.syvazo.ui.compose.tooltip

import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.velvaren.syvazo.extension.collapseSpaces
import com.velvaren.syvazo.extension.stripNewlines

/**
 * Values are cleaned by stripNewlines, joined with spaces and passed through collapseSpaces. Any
 * run of trailing dots becomes a single period.
 */
fun LoremIpsum.assemble(): String = values
    .map { it.stripNewlines() }
    .joinToString(" ")
    .collapseSpaces()
    .trimEnd('.') + "."
