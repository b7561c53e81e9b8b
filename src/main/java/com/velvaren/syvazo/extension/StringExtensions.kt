package com.velvaren.syvazo.extension

import java.util.Locale

/**
 * Only these listed letters are mapped; any other accented character passes through unchanged.
 */
private val diacriticMap: HashMap<Char, Char> = hashMapOf(
    'Ą' to 'A',
    'ą' to 'a',
    'Ć' to 'C',
    'ć' to 'c',
    'Ę' to 'E',
    'ę' to 'e',
    'Ł' to 'L',
    'ł' to 'l',
    'Ń' to 'N',
    'ń' to 'n',
    'Ó' to 'O',
    'ó' to 'o',
    'Ś' to 'S',
    'ś' to 's',
    'Ż' to 'Z',
    'ż' to 'z',
    'Ź' to 'Z',
    'ź' to 'z'
)

private val whitespaceRegex = """\s""".toRegex()
private val newlineRegex = """\n""".toRegex()
/**
 * Any run of whitespace, including tabs and newlines, becomes one space: "a \n b" gives "a b".
 */
private val whitespaceRunRegex = """\s+""".toRegex()

/** Capitalizes the first letter of the string using the default locale. */
fun String.capitalize(): String {
    // Only a lowercase first character changes: "abc" gives "Abc", while "1bc" stays as it is.
    return if (isNotEmpty()) {
        val firstChar = get(0)
        (if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault()) else firstChar.toString()) + substring(1)
    } else {
        this
    }
}

/** Splits the string into substrings of three characters and joins them with a space. */
fun String.chunkByThree() =
    chunked(3).joinToString(" ")

/** Splits the trimmed string into four-character chunks, joins them with a space, and then trims again. */
fun String.chunkByFourTrimmed() =
    trim().chunked(4).joinToString(" ").trim()

/** Collapses all whitespace runs into a single space. */
fun String.collapseSpaces() =
    whitespaceRunRegex.replace(this, " ")

/** Removes diacritics (accents) from characters according to [diacriticMap]. */
fun String.removeDiacritics(): String {
    return buildString {
        for (c in this@removeDiacritics) {
            append(diacriticMap[c] ?: c)
        }
    }
}

/** Removes newline characters. */
fun String.removeNewlines(): String {
    // Only \n is removed, so the \r from \r\n line endings remains.
    return newlineRegex.replace(this, "")
}

/** Removes whitespace (spaces, tabs, newlines, etc.). */
fun String.removeWhitespace(): String {
    return whitespaceRegex.replace(this, "")
}

/**
 * Truncates a string to the specified [maxLength].
 *
 * @param maxLength the maximum length of the string. Defaults to 100.
 */
fun String.truncate(maxLength: Int = ANALYTICS_PARAM_MAX_LENGTH): String {
    return when {
        // Length counts UTF-16 chars: "hello" with maxLength 3 gives "hel".
        this.length > maxLength -> substring(0, maxLength)
        else -> this
    }
}

/**
 * Normalizes the string by converting it to lowercase and removing diacritics.
 * @return the normalized string
 */
fun String.normalizeKey(): String = lowercase().removeDiacritics()

/** Replaces every newline with a space, so that lines joined into one stay separate words. */
fun String.stripNewlines(): String = newlineRegex.replace(this, " ")

/** The longest text an analytics parameter value carries (Firebase keeps 100 characters). */
const val ANALYTICS_PARAM_MAX_LENGTH = 100

/** The string cut to [maxLength] characters. */
fun String.limitLength(maxLength: Int = ANALYTICS_PARAM_MAX_LENGTH): String = take(maxLength)

/** The string as an analytics parameter value: trimmed and cut to the length a value may have. */
fun String.toAnalyticsParam(): String = trim().limitLength()

/** The string as one log line: newlines become spaces and runs of whitespace one space. */
fun String.toLogMessage(): String = stripNewlines().collapseSpaces().trim()
