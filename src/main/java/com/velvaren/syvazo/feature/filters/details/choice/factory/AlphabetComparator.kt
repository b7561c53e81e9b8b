/*
 * Orders characters by Polish-locale collation, comparing each one as a one-character string.
 */
package com.velvaren.syvazo.feature.filters.details.choice.factory

import java.text.Collator
import java.util.Locale

internal object AlphabetComparator {
    private val polishLocale = Locale("pl", "PL")

    fun comparator(): Comparator<Char> {
        // Each comparator() call creates a new collator.
        val collator = Collator.getInstance(polishLocale)
        return Comparator { first, second -> collator.compare(first.toString(), second.toString()) }
    }
}
