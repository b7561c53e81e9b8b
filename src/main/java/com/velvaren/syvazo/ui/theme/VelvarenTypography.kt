/*
 * Builds every default style with the private style helper, which sets only the default font
 * family, size, line height and weight and leaves everything else at TextStyle's defaults. The
 * properties after the constructor are aliases computed on each read: most return a constructor
 * style as it is, the others copy one with a new weight or size, so passing a different style to
 * the constructor changes every alias built on it.
 */
package com.velvaren.syvazo.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The text styles of the app's Compose theme, from the largest headline down to the caption, and
 * the names that screens read for some of them.
 */
@Immutable
class VelvarenTypography(
    val headlineLarge: TextStyle = style(28.sp, 34.sp, FontWeight.Bold),
    val headline: TextStyle = style(24.sp, 30.sp, FontWeight.Bold),
    val headlineSmall: TextStyle = style(20.sp, 26.sp, FontWeight.Bold),
    val titleLarge: TextStyle = style(20.sp, 26.sp, FontWeight.SemiBold),
    val title: TextStyle = style(18.sp, 24.sp, FontWeight.SemiBold),
    val titleMedium: TextStyle = style(16.sp, 22.sp, FontWeight.SemiBold),
    val bodyLarge: TextStyle = style(16.sp, 22.sp, FontWeight.Normal),
    val body: TextStyle = style(14.sp, 20.sp, FontWeight.Normal),
    val bodyMedium: TextStyle = style(14.sp, 20.sp, FontWeight.Medium),
    val bodySmall: TextStyle = style(12.sp, 16.sp, FontWeight.Normal),
    val labelLarge: TextStyle = style(14.sp, 18.sp, FontWeight.SemiBold),
    val labelMedium: TextStyle = style(12.sp, 16.sp, FontWeight.SemiBold),
    val labelSmall: TextStyle = style(10.sp, 14.sp, FontWeight.SemiBold),
    val caption: TextStyle = style(11.sp, 14.sp, FontWeight.Normal),
    val button: TextStyle = style(14.sp, 18.sp, FontWeight.Bold),
    val link: TextStyle = style(14.sp, 20.sp, FontWeight.SemiBold),
) {
    /**
     * Plain aliases return the same TextStyle object; for example b3, base and snackbar all give
     * body, 14 sp on 20 sp, Normal.
     */
    val body1: TextStyle get() = body
    val one: TextStyle get() = titleMedium
    val two: TextStyle get() = body
    val label: TextStyle get() = labelMedium
    val subtitle: TextStyle get() = titleMedium
    val headerText: TextStyle get() = title
    val heading: TextStyle get() = headline
    val base: TextStyle get() = body
    /**
     * A copy made on each read: body with Bold gives 14 sp on 20 sp, Bold.
     */
    val bodyBold: TextStyle get() = body.copy(fontWeight = FontWeight.Bold)
    /**
     * Replacing Medium with Normal gives 14 sp on 20 sp, Normal, the same values as body with the
     * defaults.
     */
    val bodyMediumRegular: TextStyle get() = bodyMedium.copy(fontWeight = FontWeight.Normal)
    val bodyMediumBold: TextStyle get() = bodyMedium.copy(fontWeight = FontWeight.Bold)
    val largeBold: TextStyle get() = bodyLarge.copy(fontWeight = FontWeight.Bold)
    val largeRegular: TextStyle get() = bodyLarge
    val smallBold: TextStyle get() = bodySmall.copy(fontWeight = FontWeight.Bold)
    val smallRegular: TextStyle get() = bodySmall
    val paragraphRegular: TextStyle get() = body
    val paragraphSemibold: TextStyle get() = body.copy(fontWeight = FontWeight.SemiBold)
    val headingSemibold: TextStyle get() = title
    val title3SemiBold: TextStyle get() = titleMedium
    val headingBold: TextStyle get() = headlineSmall
    /**
     * Keeps link's SemiBold weight and takes bodyLarge's size, 16 sp on 22 sp with the defaults;
     * linkSmall below gives 12 sp on 16 sp.
     */
    val linkLarge: TextStyle get() = link.copy(fontSize = bodyLarge.fontSize, lineHeight = bodyLarge.lineHeight)
    val linkSmall: TextStyle get() = link.copy(fontSize = bodySmall.fontSize, lineHeight = bodySmall.lineHeight)
    val bodyRegular: TextStyle get() = body
    val label5Bold: TextStyle get() = labelSmall.copy(fontWeight = FontWeight.Bold)
    val buttonLabel: TextStyle get() = button
    val h2Bold: TextStyle get() = headline
    val h6: TextStyle get() = titleMedium
    val description: TextStyle get() = bodySmall
    val chipText: TextStyle get() = labelMedium
    /**
     * Reads labelLarge, 14 sp on 18 sp SemiBold, not a title style.
     */
    val titleSmall: TextStyle get() = labelLarge
    val b1: TextStyle get() = bodyMedium
    val b3: TextStyle get() = body
    /**
     * large and small read title styles, 20 sp and 16 sp, not the body sizes.
     */
    val large: TextStyle get() = titleLarge
    val small: TextStyle get() = titleMedium
    val badge: TextStyle get() = labelSmall
    val snackbar: TextStyle get() = body

    /**
     * Private to the class, yet the constructor's default values can call style because they are
     * resolved inside the class.
     */
    private companion object {
        fun style(size: TextUnit, lineHeight: TextUnit, weight: FontWeight) = TextStyle(
            fontFamily = FontFamily.Default,
            fontSize = size,
            lineHeight = lineHeight,
            fontWeight = weight,
        )
    }
}
