/*
 * Runs LoyaltyDetailsFormValidator with ValidationResources from the Robolectric context, so each
 * message resolves to its real string through getString(context). A valid or empty value gives
 * null; an invalid one gives a message.
 */
package com.velvaren.syvazo.validation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.subscriptionpurchase.personal.model.LoyaltyDetailsFormValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The loyalty details form shows a field's message for a wrong name or phone number and none for a right or empty one. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyDetailsFormRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val form = LoyaltyDetailsFormValidator(ValidationResources(context))

    @Test
    fun lastNameMustStartWithALetter() {
        assertNull(form.validateLastName("Nowak-Jeziorańska"))
        assertNull(form.validateLastName("Żak"))
        // An empty last name passes this check.
        assertNull(form.validateLastName(""))
        assertEquals("Wpisz poprawne nazwisko", form.validateLastName("1Nowak")?.getString(context))
    }

    @Test
    fun firstNameMayHaveAtMostFiftyCharacters() {
        assertNull(form.validateFirstName("Jan"))
        // 50 characters is the inclusive upper bound: 50 passes and 51 fails.
        assertNull(form.validateFirstName("a".repeat(50)))
        assertEquals("Wpisz imię (do 50 znaków)", form.validateFirstName("a".repeat(51))?.getString(context))
    }

    @Test
    fun phoneNumberTakesNineDigitsGroupedOrWithAGaplessPrefix() {
        // Nine digits grouped by dashes and a +48 prefix with no spaces both pass; the same number
        // with spaces after the prefix fails.
        assertNull(form.validatePhoneNumber("600-700-800"))
        assertNull(form.validatePhoneNumber("+48600700800"))
        assertEquals("Wpisz poprawny numer telefonu", form.validatePhoneNumber("+48 600 700 800")?.getString(context))
    }
}
