/*
 * Shows the digits of a text field's value as a formatted number while the stored value stays
 * unchanged. filter drops every non-digit, formats the rest as a Long and pairs the result with an
 * offset mapping. The mapping finds cursor positions by matching digits between the raw and
 * formatted strings, and treats every unmatched formatted character as an inserted separator.
 */
package com.velvaren.syvazo.ui.compose.textfield.format

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.DecimalFormat

class NumberFormatTransformation(private val decimalFormat: DecimalFormat) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text.filter { it.isDigit() }
        // Empty input and digit runs too long for a Long both give null here, and so an empty
        // display string.
        val formatted = raw.toLongOrNull()?.let { decimalFormat.format(it) }.orEmpty()

        return TransformedText(
            AnnotatedString(formatted),
            createOffsetMapping(raw, formatted)
        )
    }

    private fun createOffsetMapping(original: String, transformed: String): OffsetMapping =
        object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // Example: if raw "1234" is shown as "1 234", offset 2 finds one inserted space
                // and maps to 3, just after "1 2".
                val formattedOffset = offset + countInsertedChars(offset, original, transformed)
                return formattedOffset.coerceIn(0, transformed.length)
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Only the separators before this point of the transformed text are taken off.
                val rawOffset = offset - transformed.take(offset).count { !it.isDigit() }
                return rawOffset.coerceIn(0, original.length)
            }
        }

    // Counts characters of the transformed text (e.g. separators) that have no counterpart in the original.
    private fun countInsertedChars(offset: Int, original: String, transformed: String): Int {
        var insertedChars = 0
        var i = 0

        // Each pass advances either i or insertedChars, so transformedIndex grows every time and
        // the loop always ends.
        while (i < offset && i < original.length) {
            val transformedIndex = i + insertedChars
            if (transformedIndex >= transformed.length) {
                break
            }
            if (original[i] == transformed[transformedIndex]) {
                i++
            } else {
                insertedChars++
            }
        }
        return insertedChars
    }
}
