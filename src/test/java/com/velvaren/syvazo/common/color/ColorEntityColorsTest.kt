/*
 * Checks resolveColor, which turns a ColorEntity into an ARGB int for the light or the dark theme.
 * An explicit HexColor is parsed and picked by theme, a bare name falls back to the theme
 * palette's matching colour, and text that does not parse as a colour throws
 * IllegalArgumentException.
 */
package com.velvaren.syvazo.common.color

import androidx.compose.ui.graphics.toArgb
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.color.HexColor
import com.velvaren.syvazo.ui.graphics.darkVelvarenColors
import com.velvaren.syvazo.ui.graphics.lightVelvarenColors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ColorEntityColorsTest {

    @Test
    fun aHexValueWinsOverTheNameAndFollowsTheTheme() {
        val color = ColorEntity(ColorName.CONTENT_PRIMARY, HexColor(light = "#FF112233", dark = "#FF445566"))
        assertEquals(0xFF112233.toInt(), resolveColor(color, isDark = false))
        assertEquals(0xFF445566.toInt(), resolveColor(color, isDark = true))
    }

    @Test
    fun withoutAHexValueTheNameTakesTheThemeColour() {
        val color = ColorEntity(ColorName.CONTENT_PRIMARY)
        // The expected values come from the palettes themselves, so the test follows palette
        // changes instead of pinning numbers.
        assertEquals(lightVelvarenColors().contentPrimary.toArgb(), resolveColor(color, isDark = false))
        assertEquals(darkVelvarenColors().contentPrimary.toArgb(), resolveColor(color, isDark = true))
    }

    @Test(expected = IllegalArgumentException::class)
    fun anUnparsableHexValueThrows() {
        // isDark = false selects the malformed light value, which is what has to throw.
        resolveColor(ColorEntity(ColorName.TOP, HexColor(light = "red-ish", dark = "#000000")), isDark = false)
    }
}
