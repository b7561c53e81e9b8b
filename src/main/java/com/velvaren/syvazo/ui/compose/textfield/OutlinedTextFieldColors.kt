/*
 * Gathers an outlined text field's colours as one value, with each role split into focused,
 * unfocused, disabled and error forms. placeholderColor picks one placeholder colour from the
 * field's enabled, error and focus state. toTextFieldColors hands the whole set to Material's
 * OutlinedTextFieldDefaults.colors so a Material text field can draw with it. Both are composable,
 * so they are called during composition. placeholderColor reads focus from the interaction source
 * it is given, so that has to be the same source the field reports its focus to.
 */
package com.velvaren.syvazo.ui.compose.textfield

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * The colours of a [TextField], each role in its focused, unfocused, disabled and error form, in
 * the order that [TextFieldDefaults] passes them; the leading icon takes the trailing icon's.
 */
@Immutable
data class OutlinedTextFieldColors(
    val focusedText: Color,
    val unfocusedText: Color,
    val disabledText: Color,
    val errorText: Color,
    val focusedLabel: Color,
    val unfocusedLabel: Color,
    val disabledLabel: Color,
    val errorLabel: Color,
    val focusedTrailingIcon: Color,
    val unfocusedTrailingIcon: Color,
    val disabledTrailingIcon: Color,
    val errorTrailingIcon: Color,
    val focusedSupportingText: Color,
    val unfocusedSupportingText: Color,
    val disabledSupportingText: Color,
    val errorSupportingText: Color,
    val focusedPlaceholder: Color,
    val unfocusedPlaceholder: Color,
    val disabledPlaceholder: Color,
    val errorPlaceholder: Color,
    val focusedContainer: Color,
    val unfocusedContainer: Color,
    val disabledContainer: Color,
    val errorContainer: Color,
    val focusedPrefix: Color,
    val unfocusedPrefix: Color,
    val disabledPrefix: Color,
    val errorPrefix: Color,
    val cursorColor: Color,
    val errorCursorColor: Color,
    val focusedBorder: Color,
    val unfocusedBorder: Color,
    val disabledBorder: Color,
    val errorBorder: Color,
) {

    /** The placeholder's colour for the field's enabled, error and focus state. */
    @Composable
    fun placeholderColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> {
        // collectIsFocusedAsState listens to the source's focus and unfocus interactions and
        // recomposes this caller when focus changes; the delegate reads the current true or false.
        val focused by interactionSource.collectIsFocusedAsState()
        // rememberUpdatedState keeps one State object across recompositions and writes each newly
        // chosen colour into it, so a reader holding the returned State sees the latest colour.
        return rememberUpdatedState(
            when {
                // The order sets precedence: disabled beats error, and error beats focus. A
                // disabled field with an error shows disabledPlaceholder, and an enabled, focused
                // field with an error shows errorPlaceholder.
                !enabled -> disabledPlaceholder
                isError -> errorPlaceholder
                focused -> focusedPlaceholder
                else -> unfocusedPlaceholder
            }
        )
    }

    /**
     * Passes each field to the colors parameter of the same role and state. Parameters not passed
     * here, such as the suffix and text selection colours, keep OutlinedTextFieldDefaults'
     * Material defaults. Those defaults are read from the Material theme, which is why this is
     * composable.
     */
    @Composable
    fun toTextFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = focusedText,
        unfocusedTextColor = unfocusedText,
        disabledTextColor = disabledText,
        errorTextColor = errorText,
        focusedContainerColor = focusedContainer,
        unfocusedContainerColor = unfocusedContainer,
        disabledContainerColor = disabledContainer,
        errorContainerColor = errorContainer,
        cursorColor = cursorColor,
        errorCursorColor = errorCursorColor,
        focusedBorderColor = focusedBorder,
        unfocusedBorderColor = unfocusedBorder,
        disabledBorderColor = disabledBorder,
        errorBorderColor = errorBorder,
        focusedLeadingIconColor = focusedTrailingIcon,
        unfocusedLeadingIconColor = unfocusedTrailingIcon,
        disabledLeadingIconColor = disabledTrailingIcon,
        errorLeadingIconColor = errorTrailingIcon,
        focusedTrailingIconColor = focusedTrailingIcon,
        unfocusedTrailingIconColor = unfocusedTrailingIcon,
        disabledTrailingIconColor = disabledTrailingIcon,
        errorTrailingIconColor = errorTrailingIcon,
        focusedLabelColor = focusedLabel,
        unfocusedLabelColor = unfocusedLabel,
        disabledLabelColor = disabledLabel,
        errorLabelColor = errorLabel,
        focusedPlaceholderColor = focusedPlaceholder,
        unfocusedPlaceholderColor = unfocusedPlaceholder,
        disabledPlaceholderColor = disabledPlaceholder,
        errorPlaceholderColor = errorPlaceholder,
        focusedSupportingTextColor = focusedSupportingText,
        unfocusedSupportingTextColor = unfocusedSupportingText,
        disabledSupportingTextColor = disabledSupportingText,
        errorSupportingTextColor = errorSupportingText,
        focusedPrefixColor = focusedPrefix,
        unfocusedPrefixColor = unfocusedPrefix,
        disabledPrefixColor = disabledPrefix,
        errorPrefixColor = errorPrefix,
    )
}
