/*
 * Turns a result count into display text: the count is clamped to 0..999_999, grouped by thousands
 * with plain spaces, and given a "+" when it exceeded the cap.
 */
package com.velvaren.syvazo.feature.filters.components.choice.state

import androidx.compose.runtime.Immutable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

@Immutable
data class FilterResultsUiState(
    val results: Int,
) {

    private fun createFormatSymbols() = DecimalFormatSymbols().apply {
        groupingSeparator = ' '
    }

    /**
     * Negative counts are never over the limit, so -5 shows as "0" with no suffix.
     */
    private fun isOverLimit() = results.coerceAtLeast(0) > 999_999

    private fun formatCount(results: Int): String {
        return DecimalFormat("#,###", createFormatSymbols())
            .format(results)
            .replace('\u00A0', ' ')
    }

    fun formatDisplayText(): String {
        // For example, 1_234_567 clamps to 999_999 and yields "999 999+".
        val formattedCount = formatCount(results.coerceIn(resultsRange))
        val suffix = if (isOverLimit()) "+" else ""
        return formattedCount + suffix
    }

    companion object {
        // Counts above the upper bound are shown capped, with a "+" suffix.
        private val resultsRange = 0..999_999
    }

}
