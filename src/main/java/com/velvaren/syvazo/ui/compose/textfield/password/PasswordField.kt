/*
 * Draws a password text field with a trailing button that shows or hides the text. The visibility
 * flag lives in local remembered state and starts hidden. Each click flips the flag and then
 * reports the new value through onPasswordVisibilityChange. The flag and isAutofillEnabled
 * together choose the visual transformation, and the trailing icon colors come from the theme on
 * top of the primary field colors.
 */
package com.velvaren.syvazo.ui.compose.textfield.password

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.velvaren.syvazo.ui.compose.textfield.TextField
import com.velvaren.syvazo.ui.compose.textfield.TextFieldDefaults
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun PasswordField(
    modifier: Modifier = Modifier,
    state: TextFieldUiState,
    onValueChange: (String) -> Unit,
    label: String,
    isAutofillEnabled: Boolean = true,
    keyboardActions: KeyboardActions = KeyboardActions(),
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    onPasswordVisibilityChange: (Boolean) -> Unit = {}
) {
    // This is remembered local state, so it goes back to hidden whenever the composable leaves
    // composition.
    val isPasswordVisible = remember { mutableStateOf(false) }

    val visualTransformation = passwordVisualTransformation(
        isPasswordVisible.isPasswordVisible,
        isAutofillEnabled
    )

    // Only the trailing icon colors change; every other color comes from the primary defaults.
    val colors = TextFieldDefaults.primary().copy(
        focusedTrailingIcon = VelvarenTheme.colors.icon,
        unfocusedTrailingIcon = VelvarenTheme.colors.icon,
    )

    TextField(
        modifier = modifier,
        state = state,
        onValueChange = onValueChange,
        hint = label,
        trailingIcon = {
            PasswordVisibilityIcon(
                visible = isPasswordVisible.value,
                onClick = {
                    isPasswordVisible.value = !isPasswordVisible.value
                    onPasswordVisibilityChange(isPasswordVisible.value)
                }
            )
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        colors = colors,
    )
}

/**
 * Visible text is shown plain. Hidden text uses Compose's PasswordVisualTransformation when
 * autofill is enabled and MaskVisualTransformation when it is not.
 */
private fun passwordVisualTransformation(
    isPasswordVisible: Boolean,
    isAutofillEnabled: Boolean
): VisualTransformation =
    if (isPasswordVisible)
        VisualTransformation.None
    else if (isAutofillEnabled)
        PasswordVisualTransformation()
    else
        MaskVisualTransformation

@Composable
private fun PasswordVisibilityIcon(
    modifier: Modifier = Modifier,
    visible: Boolean,
    onClick: () -> Unit
) {
    val description = null

    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // The icon follows the current state: an open eye while the text is shown, a crossed-out
        // eye while it is hidden.
        Icon(
            imageVector = if (visible) Icons.Outlined.Visibility else Icons.Outlined.VisibilityOff,
            contentDescription = description
        )
    }
}

/**
 * Another name for the state's value, read when choosing the transformation; writing it sets value
 * directly.
 */
private var MutableState<Boolean>.isPasswordVisible: Boolean
    get() = value
    set(value) {
        this.value = value
    }
