/*
 * Builds a DecimalFormat from a pattern with caller-chosen grouping and decimal separators, kept
 * across recompositions and rebuilt only when one of the three arguments changes.
 */
package com.velvaren.syvazo.ui.compose.textfield.format

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

@Composable
fun rememberDecimalFormat(
    pattern: String,
    groupingSeparator: Char = ' ',
    decimalSeparator: Char = ','
): DecimalFormat {
    return remember(pattern, groupingSeparator, decimalSeparator) {
        val symbols = DecimalFormatSymbols()
        symbols.groupingSeparator = groupingSeparator
        symbols.decimalSeparator = decimalSeparator
        DecimalFormat(pattern, symbols)
    }
}
