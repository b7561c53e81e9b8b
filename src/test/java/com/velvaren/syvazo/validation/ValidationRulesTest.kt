package com.velvaren.syvazo.validation

import android.text.SpannedString
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.PostCodeInputFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidationRulesTest {

    private fun type(typed: String, before: String): String {
        val filtered = PostCodeInputFilter().filter(typed, 0, typed.length, SpannedString(before), before.length, before.length)
        return before + filtered
    }

    @Test
    fun postalCodeGetsItsSeparatorAfterTwoDigits() {
        assertEquals("12-5", type("5", "12"))
        assertEquals("1", type("1", ""))
        assertEquals("12-", type("-", "12"))
    }

    @Test
    fun requiredFieldRejectsOnlyMissingOrBlankValues() {
        val validator = FieldRequiredValidator()
        assertTrue(validator.isPresent(""))
        assertTrue(validator.isNotBlank("Jan"))
        assertFalse(validator.isNotBlank("  "))
    }

    @Test
    fun phoneRuleAcceptsGroupedNumbersAndRejectsSpacedPrefix() {
        val phone = "^((\\+|00)48)?(([0-9]{3}-){2}|([0-9]{3}\\s){2}|[0-9]{6})[0-9]{3}$"
        val validator = RegexpValidator()
        assertTrue(validator.matches("600-700-800", phone))
        assertTrue(validator.matches("+48600700800", phone))
        assertFalse(validator.matches("+48 600 700 800", phone))
    }

    @Test
    fun formMessagesComeFromTheAppResources() {
        val resources = ValidationResources(ApplicationProvider.getApplicationContext())
        assertEquals("Wpisz poprawny numer telefonu", resources.phoneNumberError)
    }
}
