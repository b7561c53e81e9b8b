/*
 * Draws a themed outlined text input by handing a BasicTextField to the Material 3 outlined
 * decoration and container boxes. TextField reads the value, enabled flag and error from a
 * TextFieldUiState, and any non-null error turns on error styling and supporting text. One
 * interaction source goes to the text field, the decoration, the container and the hint label, so
 * focus and press state reach every color they pick. The custom color set feeds the cursor
 * directly and is converted for the Material boxes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.velvaren.syvazo.ui.compose.textfield

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.VisualTransformation

import com.velvaren.syvazo.ui.graphics.LocalColors
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The field is controlled: it shows state.value and only reports edits through onValueChange, so
 * the caller must write the new text back into state or typing has no visible effect. singleLine
 * defaults to true, which limits the field to one line whatever maxLines says, so maxLines only
 * matters when singleLine is turned off.
 */
@Composable
fun TextField(
    modifier: Modifier = Modifier,
    state: TextFieldUiState,
    onValueChange: (String) -> Unit,
    hint: String?,
    border: TextFieldBorder = TextFieldDefaults.border(),
    contentPadding: PaddingValues = TextFieldDefaults.getContentPadding(),
    colors: OutlinedTextFieldColors = TextFieldDefaults.primary(),
    shape: Shape = TextFieldDefaults.TextFieldShape,
    sizes: TextFieldSizes = TextFieldDefaults.sizes(),
    onTextLayout: (TextLayoutResult) -> Unit = { },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    maxLines: Int = Int.MAX_VALUE,
    singleLine: Boolean = true,
    prefix: String? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    trailingIconVisible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    // The theme's bodySmall is merged over the ambient style, and then the color is replaced with
    // onSurface, so any color from either style is dropped.
    val textStyle = LocalTextStyle.current.run {
        merge(VelvarenTheme.typography.bodySmall)
            .copy(color = LocalColors.current.onSurface)
    }

    // Only a minimum height is set, so a multi-line field can grow taller but never shrinks below
    // sizes.fieldHeight. It is chained after the caller's modifier.
    val modifierComposed = modifier.then(
        Modifier.sizeIn(minHeight = sizes.fieldHeight)
    )

    // A null trailing icon or prefix turns into a null slot, so the decoration lays out nothing
    // for it. The trailing icon is also given the state and the trailingIconVisible flag.
    BasicTextField(
        value = state.value,
        onValueChange = onValueChange,
        modifier = modifierComposed,
        enabled = state.enabled,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        onTextLayout = onTextLayout,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor),
        decorationBox = { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = state.value,
                innerTextField = innerTextField,
                enabled = state.enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = state.error != null,
                placeholder = {
                    TextFieldHintLabel(
                        state = state,
                        colors = colors,
                        interactionSource = interactionSource,
                        hint = hint
                    )
                },
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon?.let { icon ->
                    { TextFieldTrailingIcon(state, icon, trailingIconVisible) }
                },
                prefix = prefix?.let { { TextFieldPrefixLabel(it) } },
                // The error message is shown as the supporting text
                supportingText = state.error?.let { { TextFieldSupportingLabel(it) } },
                colors = colors.toTextFieldColors(),
                contentPadding = contentPadding,
                container = {
                    OutlinedTextFieldDefaults.ContainerBox(
                        enabled = state.enabled,
                        isError = state.error != null,
                        interactionSource = interactionSource,
                        colors = colors.toTextFieldColors(),
                        shape = shape,
                        focusedBorderThickness = border.focusedBorderWidth,
                        unfocusedBorderThickness = border.unfocusedBorderWidth
                    )
                }
            )
        }
    )
}

/**
 * Supplies the placeholder for the decoration box, which decides when it is visible. It uses the
 * same base style as the input text but swaps in a placeholder color.
 */
@Composable
private fun TextFieldHintLabel(
    modifier: Modifier = Modifier,
    state: TextFieldUiState,
    colors: OutlinedTextFieldColors,
    interactionSource: InteractionSource,
    hint: String?
) {
    // The color depends on the enabled flag, the error and the shared interaction source, so it
    // follows the field's own focus state rather than a separate one.
    val placeholderColor by colors.placeholderColor(state.enabled, state.error != null, interactionSource)
    val textStyle = LocalTextStyle.current
        .merge(VelvarenTheme.typography.bodySmall)
        .copy(color = placeholderColor)
    // A null hint emits nothing, which leaves the placeholder slot empty.
    if (hint != null) {
        Text(
            text = hint,
            modifier = modifier,
            style = textStyle
        )
    }
}

/**
 * Renders the field with every default and a change handler that ignores input, so the shown text
 * always stays state.value.
 */
@Composable
private fun Preview(state: TextFieldUiState) {
    TextField(
        state = state,
        onValueChange = { },
        hint = "Text Field"
    )
}
