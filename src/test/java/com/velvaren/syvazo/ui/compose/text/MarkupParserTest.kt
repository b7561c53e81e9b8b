/*
 * Checks that parseMarkup drops bracketed tag pairs from the text and styles the span between
 * them, with offsets counted in the output text. Light theme colors are passed, so the accent span
 * can be compared with colors.primary.
 */
package com.velvaren.syvazo.ui.compose.text

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.velvaren.syvazo.ui.graphics.lightVelvarenColors
import org.junit.Assert.assertEquals
import org.junit.Test

class MarkupParserTest {
    private val colors = lightVelvarenColors()

    @Test
    fun pairedTagsStyleTheTextBetweenThem() {
        val text = parseMarkup("[b]78[b] produktów [CONTENT_ACCENT]-25%[CONTENT_ACCENT]", colors)
        assertEquals("78 produktów -25%", text.text)
        val bold = text.spanStyles.single { it.item.fontWeight == FontWeight.Bold }
        // The tags take no room in the output, so "78" spans offsets 0 to 2.
        assertEquals(0 to 2, bold.start to bold.end)
        val accent = text.spanStyles.single { it.item.color == colors.primary }
        // "78 produktów " is 13 characters long, so "-25%" runs from 13 to 17.
        assertEquals(13 to 17, accent.start to accent.end)
    }

    @Test
    fun unknownBracketsStayAndAnOpenTagRunsToTheEnd() {
        // "[index]" is not a tag and stays as text; the unclosed [s] strikes from offset 8 to the
        // end of the text at 13.
        val text = parseMarkup("[index] [s]24.99", colors)
        assertEquals("[index] 24.99", text.text)
        val strike = text.spanStyles.single()
        assertEquals(TextDecoration.LineThrough, strike.item.textDecoration)
        assertEquals(8 to 13, strike.start to strike.end)
    }
}
