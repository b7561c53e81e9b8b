/*
 * Checks how a tap at a character offset of an annotated string is routed between the email
 * handler and the surface handler. The EMAIL annotation covers "nas", offsets 10 to 13, so offset
 * 11 falls inside it and offset 2 falls in the plain prefix.
 */
package com.velvaren.syvazo.ui.compose.text

import androidx.compose.ui.text.buildAnnotatedString
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.params.EmailParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MarkupDefaultsTest {
    private val text = buildAnnotatedString {
        append("Napisz do ")
        // The assertions below read the part before the bar as the recipient and the part after it
        // as the subject.
        pushStringAnnotation("EMAIL", "pomoc@example.pl|Zwrot")
        append("nas")
        pop()
    }

    @Test
    fun aTapOnAnEmailOpensItAndIsNoSurfaceTap() {
        val emails = mutableListOf<EmailParams>()
        var surfaceTaps = 0
        MarkupDefaults.handleEmailClick(11, text) { emails += it }
        MarkupDefaults.handleSurfaceClick(11, text) { surfaceTaps++ }
        MarkupDefaults.handleSurfaceClick(2, text) { surfaceTaps++ }
        assertEquals("pomoc@example.pl", emails.single().recipient.value)
        assertEquals("Zwrot", (emails.single().subject as Label.Text).value)
        // Only the tap at offset 2 counts as a surface tap, because the tap at 11 lay inside the
        // email annotation.
        assertEquals(1, surfaceTaps)
        MarkupDefaults.handleEmailClick(2, text) { emails += it }
        // A tap outside the annotation must not add a second email.
        assertTrue(emails.size == 1)
    }
}
