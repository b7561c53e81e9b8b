/*
 * Checks that a Label made from a string resource resolves through the context to that resource's
 * text, here the Polish last-name validation message.
 */
package com.velvaren.syvazo.common.model

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LabelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun resourceLabelResolvesItsString() {
        assertEquals("Wpisz poprawne nazwisko", Label.fromResource(R.string.ui_core_validation_last_name_error).resolve(context))
    }
}
