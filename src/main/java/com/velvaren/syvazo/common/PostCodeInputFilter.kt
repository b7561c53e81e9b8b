/*
 * Shapes post code input to the separator pattern: createFilters pairs this filter with a length
 * limit of the pattern's length, and filter inserts the separator when input lands at its index.
 */
package com.velvaren.syvazo.common

import android.text.InputFilter
import android.text.Spanned

internal class PostCodeInputFilter: InputFilter {
    companion object {
        val SEPARATOR = "-"
        private val pattern = "xx${SEPARATOR}xxx"
        private val separatorIndex = pattern.indexOf(SEPARATOR)

        fun createFilters(): Array<InputFilter> = arrayOf(
            PostCodeInputFilter(),
            InputFilter.LengthFilter(pattern.length)
        )
    }

    private fun needsSeparator(dend: Int, source: CharSequence) =
        dend == separatorIndex && !source.contains(SEPARATOR)

    private fun isEmptySource(source: CharSequence) = source.isEmpty()

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int) =
        when {
            !isEmptySource(source) && needsSeparator(dend, source) ->
                when (source.length) {
                    // Typing "3" after "12" gives dend 2, so "-3" is returned and the field reads
                    // "12-3".
                    1 -> "$SEPARATOR$source"
                    else -> "${dest.subSequence(dstart, dend)}$SEPARATOR${source.last()}"
                }
            else -> source
        }
}
