/*
 * Checks that VelvarenEditText shows an error set through its inputStateManager, and that typing
 * clears both the error and the invalid state.
 */
package com.velvaren.syvazo.common.view.view

import android.app.Activity
import android.view.ContextThemeWrapper
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.model.Label
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VelvarenEditTextTest {

    @Test
    fun `a failed check shows its message until the user types again`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Wrapped in the app's light theme because the plain activity built above has no app
        // theme; the attribute set is null.
        val field = VelvarenEditText(ContextThemeWrapper(activity, R.style.AppTheme_Light), null)
        activity.setContentView(field)
        field.setText("12")

        field.inputStateManager.setState(isValid = false, stateText = Label.fromString("Za krótki"))
        assertEquals("Za krótki", field.error)
        assertFalse(field.isValid())

        // Typing goes through the inner editText, so the field's own change handling sees it; text
        // reads back the combined value.
        field.editText.append("3")
        assertEquals("123", field.text)
        assertTrue(field.isValid())
        assertFalse(field.isErrorEnabled)
        // A cleared error may be null or an empty string, and both count as no error.
        assertNull(field.error?.takeIf { it.isNotEmpty() })
    }
}
