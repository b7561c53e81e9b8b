package com.velvaren.syvazo.account.viewmodel

import com.velvaren.syvazo.domain.Password

/**
 * The rules a new password must meet (at least 8 characters, a lower-case letter, an upper-case
 * letter and a digit) and which of them the typed password meets; with no password typed yet none
 * is met.
 */
class PasswordRequirements(password: Password? = null) {

    enum class Requirement(val isMetBy: (String) -> Boolean) {
        MIN_LENGTH({ it.length >= MIN_LENGTH_CHARS }),
        LOWER_CASE_LETTER({ text -> text.any { it.isLowerCase() } }),
        UPPER_CASE_LETTER({ text -> text.any { it.isUpperCase() } }),
        DIGIT({ text -> text.any { it.isDigit() } }),
    }

    private val text: String = password?.value.orEmpty()

    /** Each requirement with whether the password meets it, in display order. */
    val requirements: Map<Requirement, Boolean> = Requirement.entries.associateWith { it.isMetBy(text) }

    val isFulfilled: Boolean = requirements.values.all { it }

    companion object {
        const val MIN_LENGTH_CHARS = 8
    }
}
