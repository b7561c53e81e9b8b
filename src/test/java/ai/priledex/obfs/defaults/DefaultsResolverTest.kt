/*
 * Checks how DefaultsResolver merges partial integrator settings with built-in defaults. A string
 * set on the builder replaces only that entry, while unset strings fall back to the app's
 * resources. A null colour set keeps the default gradient for the sent bubble, and a given solid
 * colour replaces it. The file-upload configuration falls back field by field, and an explicit
 * empty list is kept as given.
 */
package ai.priledex.obfs.defaults

import ai.priledex.PriledexColor
import ai.priledex.PriledexColors
import ai.priledex.PriledexFileUploadConfiguration
import ai.priledex.PriledexFileType
import ai.priledex.PriledexStrings
import ai.priledex.chat.render.Gradient
import ai.priledex.chat.render.Solid
import ai.priledex.network.apollo.ContextCarrier
import ai.priledex.network.apollo.ContextHolder
import ai.priledex.obfs.model.FileType
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultsResolverTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Both context wrappers take the same Application, so resources resolve against the test app.
     */
    private val resolver = DefaultsResolver(ContextHolder(context), ContextCarrier(context))

    @Test
    fun setStringReplacesOnlyItsOwnDefault() {
        val strings = PriledexStrings.Builder().apply { newMessageHint = "Ask us" }.build()

        val resolved = resolver.resolveStrings(strings)

        assertEquals("Ask us", resolved.newMessageHint)
        // The expected value is read with getString rather than written as a literal, so the test
        // stays independent of the resource text.
        assertEquals(context.getString(com.velvaren.syvazo.R.string.message_status_read), resolved.messageStatusRead)
    }

    @Test
    fun solidColourReplacesTheDefaultSentBubbleGradient() {
        // With no colours given, the sent bubble's default fill is a Gradient.
        assertTrue(resolver.resolveColors(null).sentMessageBackgroundColor is Gradient)

        // 0xFF112233 is an ARGB value with full alpha. As a literal it exceeds Int.MAX_VALUE and
        // is a Long, so toInt() is needed.
        val colors = PriledexColors { sentMessageBackground = PriledexColor.Solid(0xFF112233.toInt()) }
        val fill = resolver.resolveColors(colors).sentMessageBackgroundColor

        assertEquals(0xFF112233.toInt(), (fill as Solid).color)
    }

    @Test
    fun fileUploadFallsBackPerField() {
        val defaults = resolver.resolveFileUploadConfiguration(null)
        assertEquals(true, defaults.allowFileUpload)
        // With no configuration, upload is allowed for these five types in this order.
        assertEquals(listOf(FileType.JPEG, FileType.PNG, FileType.GIF, FileType.MP4, FileType.PDF), defaults.allowFileTypes)

        val off = resolver.resolveFileUploadConfiguration(
            PriledexFileUploadConfiguration(allowFileUpload = false, allowFileTypes = emptyList())
        )
        assertEquals(false, off.allowFileUpload)
        // An explicit empty list stays empty instead of falling back to the default types.
        assertEquals(emptyList<FileType>(), off.allowFileTypes)

        val pdfOnly = resolver.resolveFileUploadConfiguration(
            PriledexFileUploadConfiguration(allowFileTypes = listOf(PriledexFileType.PDF))
        )
        // Only the types are given here. PriledexFileType.PDF maps to FileType.PDF, and the upload
        // flag is left to its own fallback.
        assertEquals(listOf(FileType.PDF), pdfOnly.allowFileTypes)
    }
}
