package com.velvaren.syvazo.validation

/**
 * Checks a form value against a regular expression that must match the whole value.
 */
class RegexpValidator {
    fun matches(value: String, regex: String): Boolean = Regex(regex).matches(value)
}
