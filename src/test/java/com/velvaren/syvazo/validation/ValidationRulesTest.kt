/*
 * Checks two input rules under Robolectric: a post-code input filter that is fed one typed chunk
 * at the end of existing text, and the presence and blank checks of a required-field validator.
 */
package com.velvaren.syvazo.validation

import android.text.SpannedString
import com.velvaren.syvazo.common.PostCodeInputFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidationRulesTest {

    /**
     * Simulates typing at the end of before: the filter gets typed as the source and before as the
     * destination, with an empty selection at its end, and the result is before followed by what
     * the filter returns.
     */
    private fun type(typed: String, before: String): String {
        val filtered = PostCodeInputFilter().filter(typed, 0, typed.length, SpannedString(before), before.length, before.length)
        return before + filtered
    }

    @Test
    fun postalCodeGetsItsSeparatorAfterTwoDigits() {
        // After two digits the filter adds the dash ahead of the typed digit, so 12 plus 5 gives
        // 12-5. A dash typed at that point comes out once, not twice.
        assertEquals("12-5", type("5", "12"))
        assertEquals("1", type("1", ""))
        assertEquals("12-", type("-", "12"))
    }

    @Test
    fun requiredFieldRejectsOnlyMissingOrBlankValues() {
        val validator = FieldRequiredValidator()
        // An empty string still counts as present; only isNotBlank rejects whitespace-only text.
        assertTrue(validator.isPresent(""))
        assertTrue(validator.isNotBlank("Jan"))
        assertFalse(validator.isNotBlank("  "))
    }
}
