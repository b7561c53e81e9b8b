/*
 * Decides whether a path matches one of the bypass regexes, each given a leading slash and
 * required to match the entire path; AppLinkService asks this near the end of its chain.
 */
package com.velvaren.syvazo.linking.applink

private val regulationPatterns: Sequence<String> = sequenceOf(
    "regulamin([/\\\\])?.*"
)
private val passwordReminderPatterns: Sequence<String> = sequenceOf(
    "przypomnienie-hasla?.*"
)

private val bypassPatterns: Sequence<String> = sequenceOf<String>() + regulationPatterns + passwordReminderPatterns

fun matchesBypassLink(path: String): Boolean {
    bypassPatterns.map { it.toSlashedPath() }.forEach { pattern ->
        if (pattern.toRegex().matches(path)) return true
    }
    return false
}

private fun String.toSlashedPath() = "/$this"
