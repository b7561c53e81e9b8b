package com.velvaren.syvazo.ui.compose.textfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * An outlined text field showing [state]'s text: [label] above it, [hint] while it is empty, and
 * the state's error below it (the field is then drawn as in error); disabled when the state is.
 */
@Composable
fun OutlinedTextField(
    modifier: Modifier = Modifier,
    state: TextFieldUiState,
    onValueChange: (String) -> Unit,
    label: String,
    hint: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textAlign: TextAlign? = null,
) {
    androidx.compose.material3.OutlinedTextField(
        modifier = modifier,
        value = state.value,
        onValueChange = onValueChange,
        enabled = state.enabled,
        textStyle = LocalTextStyle.current.copy(textAlign = textAlign ?: TextAlign.Unspecified),
        label = { Text(label) },
        placeholder = { Text(hint) },
        supportingText = state.error?.let { error -> { TextFieldSupportingLabel(error) } },
        isError = state.error != null,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
    )
}
