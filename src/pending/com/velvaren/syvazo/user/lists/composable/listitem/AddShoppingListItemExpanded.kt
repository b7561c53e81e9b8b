/*
 * Shows a row with a name field and an add button for creating a new shopping list, visible only
 * while the item is not collapsed. The typed text and its error message are held locally. A click
 * on the button checks the text with isNameAcceptable, passes it to state.onAddShoppingList when
 * accepted, and then sets the error from getNameErrorMessage. Both helpers test the same rules, so
 * a message appears exactly when the add was refused, except when the list of existing names is
 * null.
 */
package com.velvaren.syvazo.user.lists.composable.listitem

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.ui.compose.textfield.TextField
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.user.lists.composable.AddIcon
import com.velvaren.syvazo.user.lists.viewmodel.UserShoppingListsResources
import com.velvaren.syvazo.user.shoppinglist.view.viewentity.NewUserShoppingListItemUiState

@Composable
internal fun AddShoppingListItemExpanded(
    modifier: Modifier = Modifier,
    collapsed: Boolean,
    state: NewUserShoppingListItemUiState,
) {
    AnimatedVisibility(
        visible = collapsed.not(),
        enter = slideInVertically() + fadeIn(),
        exit = slideOutVertically() + fadeOut(),
    ) {
        // Created inside the animated content, so the text and error live only while that content
        // is composed, and rememberSaveable keeps them across configuration changes.
        val nameText = rememberSaveable {
            mutableStateOf("")
        }
        val nameError = rememberSaveable {
            mutableStateOf<String?>(null)
        }

        val resources = UserShoppingListsResources(
            context = LocalContext.current,
        )

        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Any edit clears the error, so a message stays only until the user changes the text
            // after a refused click.
            TextField(
                modifier = Modifier.weight(1f),
                uiState = TextFieldUiState.empty.copy(
                    textValue = nameText.value,
                    errorText = nameError.value,
                ),
                onTextChanged = {
                    nameText.value = it
                    nameError.value = null
                },
                label = UserShoppingListsResources.Texts.enterListNameLabel,
            )

            Spacer(
                modifier = Modifier.width(8.dp),
            )

            Surface(
                modifier = Modifier
                    .wrapContentWidth()
                    .clickable {
                        // The same current text feeds both the check and the new ShoppingListName,
                        // and the field is not cleared after an add.
                        if (isNameAcceptable(state.shoppingListNames, nameText.value, resources)) {
                            state.onAddShoppingList(
                                ShoppingListName(nameText.value),
                            )
                        }
                        // Runs after every click, accepted or not. With a non-null list, an
                        // accepted name yields null here, which clears an older message.
                        nameError.value = getNameErrorMessage(state.shoppingListNames, ShoppingListName(nameText.value), resources)
                    },
                shape = VelvarenTheme.shapes.rounded(),
                color = VelvarenTheme.colors.defaultBorder,
            ) {
                Box(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(
                            all = 14.dp,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    AddIcon(
                        selected = false,
                    )
                }
            }
        }
    }
}

private fun getNameErrorMessage(
    shoppingListNames: List<ShoppingListName>?,
    shoppingListName: ShoppingListName,
    resources: UserShoppingListsResources,
) = when {
    // Checks run in this order, so a name already in the list gets the exists message even if it
    // is also blank or forbidden. A null list skips this check entirely, so the result may be null
    // even though nothing was added.
    shoppingListNames?.contains(shoppingListName) == true -> {
        resources.listExistsErrorMessage
    }

    shoppingListName.name.isBlank() -> {
        resources.listEmptyErrorMessage
    }

    resources.restrictions.isNameAllowed(shoppingListName.name).not() -> {
        resources.listForbiddenErrorMessage
    }

    else -> null
}

/**
 * Returns false whenever shoppingListNames is null. Otherwise the name must be absent from the
 * list, not blank, and allowed by the restrictions.
 */
private fun isNameAcceptable(
    shoppingListNames: List<ShoppingListName>?,
    text: String,
    resources: UserShoppingListsResources,
) = shoppingListNames != null &&
        shoppingListNames.contains(ShoppingListName(text)).not() &&
        text.isNotBlank() &&
        resources.restrictions.isNameAllowed(text)
