/*
 * Renders an outlined search text field with a leading search icon and, only while the query is
 * non-empty, a trailing clear button. The field's text and enabled flag come from the given
 * TextFieldUiState. Typing and clearing both report through the same onValueChange callback, with
 * clearing sending null rather than an empty string. Icon images and descriptions come from
 * SearchBarResources, and tints come from the theme colors.
 */
package com.velvaren.syvazo.ui.compose.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The caller's modifier comes first and 12dp of bottom padding is appended after it. maxLines
 * defaults to a single line.
 */
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    label: String,
    state: TextFieldUiState,
    maxLines: Int = 1,
    onValueChange: (String?) -> Unit
) = OutlinedTextField(
    modifier = modifier.padding(bottom = 12.dp),
    value = state.value,
    enabled = state.enabled,
    onValueChange = onValueChange,
    label = { Text(label) },
    leadingIcon = { SearchIcon() },
    trailingIcon = {
        if (state.value.length > 0) {
            // Clearing the query reports a null value
            val onClick = remember(onValueChange) { { onValueChange(null) } }
            // A 48dp button with 12dp padding on each side leaves 24dp for the icon, the same size
            // as the leading search icon.
            SearchQueryClearIcon(
                Modifier
                    .size(48.dp)
                    .padding(12.dp),
                onClick
            )
        }
    },
    maxLines = maxLines,
)


@Composable
private fun SearchIcon() {
    val modifier = Modifier.size(24.dp)
    val contentDescription: String = SearchBarResources.Texts.searchIconContentDescription()
    val painter: Painter = SearchBarResources.Painters.searchIcon()
    val tint: Color = VelvarenTheme.colors.iconTint
    Icon(painter, contentDescription, modifier, tint)
}

@Composable
private fun SearchQueryClearIcon(modifier: Modifier = Modifier, onClick: () -> Unit) =
    IconButton(onClick = onClick, modifier) {
        val painter = SearchBarResources.Painters.searchQueryClearIcon()
        val label = SearchBarResources.Texts.searchQueryClearIconContentDescription()
        val tint = VelvarenTheme.colors.clearIconTint
        Icon(
            painter = painter,
            contentDescription = label,
            tint = tint,
        )
    }
