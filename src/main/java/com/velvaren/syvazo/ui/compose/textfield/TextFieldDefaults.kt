/*
 * Central defaults for the app's outlined text fields: fixed sizes, padding and border widths,
 * plus the shape and two colour sets, all read from VelvarenTheme. The sizes and border widths are
 * handed out as new TextFieldSizes and TextFieldBorder values on each call. The shape and the
 * colours are composable, so they follow the active theme and can only be read during composition.
 * The sizes feed applySizes, which uses the height as a minimum and the label spacing as top
 * padding when a label is present.
 */
package com.velvaren.syvazo.ui.compose.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme

object TextFieldDefaults {
    /**
     * Used by applySizes as a minimum height, so a field can grow taller than 48dp but never
     * shorter.
     */
    private val fieldHeight = 48.dp
    /**
     * Added above the field only when it has a non-null label.
     */
    private val labelSpacing = 8.dp
    private val horizontalPadding = 12.dp
    private val verticalPadding = 12.dp
    /**
     * Focused and unfocused widths are both 1dp, so focus changes only the border colour and not
     * its thickness.
     */
    private val focusedBorderWidth = 1.dp
    private val unfocusedBorderWidth = 1.dp

    /**
     * Built once and shared, giving 12dp on the left, right, top and bottom.
     */
    private val contentPadding = PaddingValues(
        horizontal = horizontalPadding,
        vertical = verticalPadding
    )

    /**
     * Builds a new TextFieldBorder on each call from the two fixed widths.
     */
    fun border(): TextFieldBorder {
        return TextFieldBorder(
            focusedBorderWidth = focusedBorderWidth,
            unfocusedBorderWidth = unfocusedBorderWidth
        )
    }

    /**
     * Builds a new TextFieldSizes on each call, pairing the 48dp height with the 8dp label
     * spacing.
     */
    fun sizes(): TextFieldSizes {
        return TextFieldSizes(
            fieldHeight = fieldHeight,
            labelSpacing = labelSpacing
        )
    }

    fun getContentPadding() = contentPadding

    /**
     * The getter is composable, so the shape follows the current VelvarenTheme and can only be read
     * during composition.
     */
    val TextFieldShape: Shape
        @Composable get() = VelvarenTheme.shapes.extraSmall

    /**
     * Arguments are positional, so their order must match the OutlinedTextFieldColors constructor.
     * Here the twenty-first to twenty-fourth are Color.Transparent, and the last four are
     * borderFocused, border, border and error.
     */
    @Composable
    fun primary(): OutlinedTextFieldColors = OutlinedTextFieldColors(
        VelvarenTheme.colors.textPrimary,
        VelvarenTheme.colors.textPrimary,
        VelvarenTheme.colors.textDisabled,
        VelvarenTheme.colors.textPrimary,
        VelvarenTheme.colors.textPrimary,
        VelvarenTheme.colors.textSecondary,
        VelvarenTheme.colors.textDisabled,
        VelvarenTheme.colors.textSecondary,
        VelvarenTheme.colors.textSecondary,
        VelvarenTheme.colors.textSecondary,
        VelvarenTheme.colors.textDisabled,
        VelvarenTheme.colors.error,
        VelvarenTheme.colors.textSecondary,
        VelvarenTheme.colors.textSecondary,
        VelvarenTheme.colors.textDisabled,
        VelvarenTheme.colors.error,
        VelvarenTheme.colors.textSecondary,
        VelvarenTheme.colors.textSecondary,
        VelvarenTheme.colors.textDisabled,
        VelvarenTheme.colors.textSecondary,
        Color.Transparent,
        Color.Transparent,
        Color.Transparent,
        Color.Transparent,
        VelvarenTheme.colors.textPrimary,
        VelvarenTheme.colors.textPrimary,
        VelvarenTheme.colors.textDisabled,
        VelvarenTheme.colors.textPrimary,
        VelvarenTheme.colors.textPrimary,
        VelvarenTheme.colors.textPrimary,
        VelvarenTheme.colors.borderFocused,
        VelvarenTheme.colors.border,
        VelvarenTheme.colors.border,
        VelvarenTheme.colors.error,
    )

    /**
     * Same order as primary, but the twenty-first to twenty-fourth use surfaceMedium, with
     * surfaceDisabled third, and the last four are Color.Transparent. Several text entries use
     * textSecondary where primary uses textPrimary.
     */
    @Composable
    fun secondary(): OutlinedTextFieldColors = OutlinedTextFieldColors(
        VelvarenTheme.colors.textPrimary,
        VelvarenTheme.colors.textSecondary,
        VelvarenTheme.colors.textDisabled,
        VelvarenTheme.colors.textSecondary,
        VelvarenTheme.colors.textSecondary,
        VelvarenTheme.colors.textSecondary,
        VelvarenTheme.colors.textDisabled,
        VelvarenTheme.colors.textSecondary,
        VelvarenTheme.colors.textSecondary,
        VelvarenTheme.colors.textSecondary,
        VelvarenTheme.colors.textDisabled,
        VelvarenTheme.colors.error,
        VelvarenTheme.colors.textSecondary,
        VelvarenTheme.colors.textSecondary,
        VelvarenTheme.colors.textDisabled,
        VelvarenTheme.colors.error,
        VelvarenTheme.colors.textPrimary,
        VelvarenTheme.colors.textPrimary,
        VelvarenTheme.colors.textDisabled,
        VelvarenTheme.colors.textPrimary,
        VelvarenTheme.colors.surfaceMedium,
        VelvarenTheme.colors.surfaceMedium,
        VelvarenTheme.colors.surfaceDisabled,
        VelvarenTheme.colors.surfaceMedium,
        VelvarenTheme.colors.textPrimary,
        VelvarenTheme.colors.textPrimary,
        VelvarenTheme.colors.textDisabled,
        VelvarenTheme.colors.textPrimary,
        VelvarenTheme.colors.textPrimary,
        VelvarenTheme.colors.textSecondary,
        Color.Transparent,
        Color.Transparent,
        Color.Transparent,
        Color.Transparent,
    )
}
