package pl.p24.sdk.card.tokenize.util

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.velvaren.syvazo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The card form's number check, run on the Android host with the app's resources. */
@RunWith(RobolectricTestRunner::class)
class LuhnValidatorTest {

    @Test
    fun acceptsValidCardNumberAndRefusesOneFailingLuhn() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("Velvaren", context.getString(R.string.app_name))
        assertTrue(LuhnValidator.isValidCardNumber("4111 1111 1111 1111"))
        assertFalse(LuhnValidator.isValidCardNumber("4111 1111 1111 1112"))
        assertFalse(LuhnValidator.isValidCardNumber("4111-1111"))
    }
}
