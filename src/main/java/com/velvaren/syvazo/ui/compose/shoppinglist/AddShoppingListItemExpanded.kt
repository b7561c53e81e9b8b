/*
 * Shows a row with a name field and an add button while the item is expanded. Input is cut to 40
 * characters. Any edit clears the current error. A tap on the button checks the name against the
 * existing list names, blankness and a name pattern. Only a name with no error reaches
 * state.submit; otherwise the message appears on the field.
 */
package com.velvaren.syvazo.ui.compose.shoppinglist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.ui.compose.textfield.TextField
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun AddShoppingListItemExpanded(
    modifier: Modifier = Modifier,
    isCollapsed: Boolean,
    state: AddToShoppingListItemUiState.NewShoppingListItemUiState
) {
    AnimatedVisibility(
        visible = !isCollapsed,
        enter = slideInVertically().plus(fadeIn()),
        exit = slideOutVertically().plus(fadeOut())
    ) {
        // Both values live inside the animated content, so they survive configuration changes
        // while the row is shown. They are dropped once the row leaves composition, and reopening
        // starts empty.
        var name by rememberSaveable { mutableStateOf("") }
        var nameError by rememberSaveable { mutableStateOf<String?>(null) }
        // Built again on every recomposition from the current context. It supplies the button
        // label and the validation messages.
        val resources = AddToShoppingListResources(LocalContext.current)

        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The field's state is rebuilt from the empty template on each recomposition, so name
            // and nameError are its only source of value and error.
            TextField(
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 12.dp),
                state = TextFieldUiState.getEmpty().copy(
                    value = name,
                    error = nameError
                ),
                onValueChange = {
                    name = it.take(40)
                    nameError = null
                },
                hint = AddToShoppingListResources.Texts.shoppingListHint()
            )
            Spacer(modifier = Modifier.width(8.dp))
            Surface(
                modifier = Modifier
                    .wrapContentWidth()
                    .clickable {
                        // Wraps the raw text unchanged. The duplicate check below compares these
                        // wrappers by equality, and the submitted string is read back from the
                        // wrapper.
                        val newName = ShoppingListName(name)
                        nameError = findNameError(state.listNames, newName, resources)
                        // A non-null error skips submit and is shown through the field state until
                        // the next edit.
                        if (nameError == null) {
                            state.submit(newName.value)
                        }
                    },
                shape = VelvarenTheme.shapes.button,
                color = VelvarenTheme.colors.onSecondary
            ) {
                // The padding is 13 dp on the sides and 14 dp top and bottom.
                Box(
                    modifier = Modifier.padding(13.dp, 14.dp, 13.dp, 14.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = resources.addButtonText
                    )
                }
            }
        }
    }
}

// Returns the validation message for the entered name, or null when the name can be submitted.
private fun findNameError(
    names: List<ShoppingListName>?,
    name: ShoppingListName,
    resources: AddToShoppingListResources
): String? {
    // The checks run in order and the first match wins. A duplicate is caught before blankness,
    // and blankness before the pattern. A blank name returns the placeholder text rather than the
    // error message. A null names list skips the duplicate check, so names null with input "  "
    // yields placeholderText.
    val errorMessage = when {
        names?.contains(name) == true -> {
            resources.errorMessage
        }

        name.value.isBlank() -> {
            resources.placeholderText
        }

        // Any non-blank name the pattern rejects gets the same message as a duplicate.
        !resources.nameRegex.matches(name.value) -> {
            resources.errorMessage
        }

        else -> {
            null
        }
    }
    return errorMessage
}

/**
 * Renders the expanded row, forced open with isCollapsed false, inside a Surface for the given
 * state.
 */
@Composable
private fun Preview(state: AddToShoppingListItemUiState.NewShoppingListItemUiState) {
    Surface {
        AddShoppingListItemExpanded(
            isCollapsed = false,
            state = state
        )
    }
}
